/*
 * A choice handler that does nothing with the number it receives.
 */
package com.lanvalix.cn.ui

internal object CertificationStatusSuccessIgnore : (Int) -> Unit { override fun invoke(choice: Int) { } }
