package com.velrifen.elcustomization.been

/** An auction house to pick at the start: its [token] is kept, its [abbre] shown, its [langue] applied. */
data class SelectAuctionBeen(val token: String = "", val abbre: String = "", val langue: String = "")
