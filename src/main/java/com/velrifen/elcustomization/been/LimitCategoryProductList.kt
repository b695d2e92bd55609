package com.velrifen.elcustomization.been

/** A page of a category's timed-auction products. */
class LimitCategoryProductList
