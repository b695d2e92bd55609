package com.velrifen.elcustomization.been

/** A synchronized live room's state, as loaded for the room. */
class SyncLiveBeen
