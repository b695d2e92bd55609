package com.velrifen.elcustomization.been

/** A goods row of the offline mall: picture, name and its estimate. */
data class MallListGoodBeen(val productImage: String = "", val productName: String = "", val itemEstPriceArr: ItemEstPriceArr = ItemEstPriceArr())
