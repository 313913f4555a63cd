/*
 * City or town record with ids, a name, pinyin and a standard id. Its pinyin helpers never return
 * null, and getFirstChar gives a sortable initial.
 */
package com.lorvelia.contact.entity;

import android.text.TextUtils;

public class TCityInfo {

    private long cid;
    private int townId, cityId, isCity;
    private String townName, pinyin, tbtStandardId;

    public long getCid() {
        return cid;
    }

    public int getCityId() {
        return cityId;
    }

    public char getFirstChar() {
        // An empty or null pinyin gives 'A'; otherwise the first letter is upper-cased, so
        // "beijing" gives 'B'.
        return TextUtils.isEmpty(pinyin) ? 'A' : getPinyin().toUpperCase().charAt(0);
    }

    public int getIsCity() {
        return isCity;
    }

    public String getPinyin() {
        // Replaces a null pinyin with an empty string in the field itself, so later reads also see
        // "".
        if (pinyin == null) pinyin = "";
        return pinyin;
    }


    public String getTbtStandardId() {
        return tbtStandardId;
    }

    public int getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIsCity(int isCity) {
        this.isCity = isCity;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setTbtStandardId(String tbtStandardId) {
        this.tbtStandardId = tbtStandardId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Returns townName, which may be null if it was never set.
     */
    @Override
    public String toString() {
        return townName;
    }
}
