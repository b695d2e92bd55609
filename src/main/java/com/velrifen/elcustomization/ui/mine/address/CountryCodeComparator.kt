/*
 * Orders country code entries by delegating to CountryCodeBeen's own compareTo, which the dialog
 * uses to sort its list.
 */
package com.velrifen.elcustomization.ui.mine.address

import com.velrifen.elcustomization.been.CountryCodeBeen
import java.util.Comparator

object CountryCodeComparator : Comparator<CountryCodeBeen> {
    override fun compare(o1: CountryCodeBeen, o2: CountryCodeBeen): Int {
        return o1.compareTo(o2)
    }

}
