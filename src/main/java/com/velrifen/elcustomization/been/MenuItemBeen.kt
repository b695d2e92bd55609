package com.velrifen.elcustomization.been

/** One entry of the "mine" menu: its icon (-1: show [count] instead), title and badge count. */
data class MenuItemBeen(val icon: Int?, val titleResource: Int, var count: Int = 0)
