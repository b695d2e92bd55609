/*
 * A concrete ArrayList type holding CountryCodeBeen entries.
 */
package com.velrifen.elcustomization.been

class CountryCodeListBeen : ArrayList<CountryCodeBeen>()
