package com.velrifen.elcustomization.been

/** What a time-limited lot's bottom bar offers the user. */
class LimitBottomButtonBean
