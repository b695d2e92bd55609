/*
 * Limits an input field to max characters through InputFilter.LengthFilter, adding nothing.
 */
package com.velrifen.elcustomization.ui.mine.setting

import android.text.InputFilter

class PhoneLengthFilter(max: Int) : InputFilter.LengthFilter(max) {
}
