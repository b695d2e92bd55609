package com.velrifen.elcustomization.been

/** Carried by its parent bean; nothing reads its fields yet. */
class SessionsLabberRule
