/*
 * Represents a country entry with a name, a dialing code, an English name and pinyin, and orders
 * entries for a grouped list. The language is read once as each object is built. getInitial and
 * compareTo switch on it, using the English name when it ends in "en" and pinyin otherwise.
 */
package com.velrifen.elcustomization.been;

import core.framework.app.language.LanguageUtils;

public class CountryCodeBeen  implements Comparable<CountryCodeBeen>{

    private String name;
    private String tel;
    private String en;
    private String pinyin;

    /**
     * Captured per instance at construction, so a later language change affects only objects
     * created afterwards.
     */
    private String language = LanguageUtils.INSTANCE.getLanguage();

    public String getEn() {
        return en;
    }

    public String getInitial(){
        if(language.endsWith("en")){
            // substring(0,1) throws on an empty or null name.
            return en.substring(0,1);
        }
        else {
            return pinyin.substring(0,1);
        }
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getTel() {
        return tel;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public int compareTo(CountryCodeBeen countryCodeBeen) {
        if (pinyin.equals(countryCodeBeen.pinyin)) {
            return 0;
        }
        // Example: "#x" against "Chad" returns 1, so entries marked with # sort after every
        // unmarked one; the # test uses pinyin in both languages.
        boolean isMyStartWithSign = pinyin.startsWith("#");
        boolean isOtherStartWithSign = countryCodeBeen.pinyin.startsWith("#");
        if (isMyStartWithSign ^ isOtherStartWithSign) {
            //一方是#，一方不是#的情况下
            return isMyStartWithSign ? 1 : -1;
        }
        if (language.endsWith("en")){
            return getEn().compareTo(countryCodeBeen.getEn());
        }
        else {
            return getPinyin().compareTo(countryCodeBeen.getPinyin());
        }
    }
}
