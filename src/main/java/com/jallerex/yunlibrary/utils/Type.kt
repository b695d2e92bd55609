package com.jallerex.yunlibrary.utils

/**
 * A choice with its code sent to the server ([type], e.g. "sfz") and its label ([name], e.g. "身份证").
 */
data class Type(val type: String, val name: String)
