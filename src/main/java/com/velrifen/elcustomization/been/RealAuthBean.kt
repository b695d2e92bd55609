package com.velrifen.elcustomization.been

/** The account's real-name check, as the server returns it. */
class RealAuthBean
