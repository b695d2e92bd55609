package com.velrifen.elcustomization.been

/** A page of auction products. */
class AuctionProductList
