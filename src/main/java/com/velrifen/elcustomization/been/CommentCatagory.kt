package com.velrifen.elcustomization.been

/** A news column. */
class CommentCatagory
