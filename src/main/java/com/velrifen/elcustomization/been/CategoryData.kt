package com.velrifen.elcustomization.been

/** A sub-category in the category screen: its name, picture and how many items it holds. */
data class CategoryData(val categoryName: String = "", val categoryImage: String = "", val productCount: Int = 0)
