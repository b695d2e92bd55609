package com.velrifen.elcustomization.been

/** What the server read from an ID card picture. */
class OcrInfo
