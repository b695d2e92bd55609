package com.velrifen.elcustomization.been

/** A page of a synchronous auction's sessions; nothing in the build reads its fields yet. */
class SyncSessionsList
