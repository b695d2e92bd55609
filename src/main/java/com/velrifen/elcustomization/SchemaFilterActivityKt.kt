@file:JvmName("SchemaFilterActivityKt")

package com.velrifen.elcustomization

/**
 * infoId
 * */
internal const val INFO_ID_KEY = "infoId"
