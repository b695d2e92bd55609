package com.velrifen.elcustomization.been

/** The answer to a bid placed in a live room. */
class BidPriceResultBeen
