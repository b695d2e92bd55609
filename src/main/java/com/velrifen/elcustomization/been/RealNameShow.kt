package com.velrifen.elcustomization.been

/** What the server shows of the account's real name. */
class RealNameShow
