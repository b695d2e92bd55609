package com.velrifen.elcustomization.been

/** A help-centre entry. */
class HelpCenter
