package com.velrifen.elcustomization.been

/** A top category in the category screen: its name and its sub-categories. */
data class Category(val categoryName: String = "", val categoryList: List<CategoryData> = listOf())
