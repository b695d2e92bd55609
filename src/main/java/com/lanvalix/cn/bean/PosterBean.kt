/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class PosterBean : Serializable
