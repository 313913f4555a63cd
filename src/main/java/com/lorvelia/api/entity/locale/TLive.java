/*
 * Holds the editable fields of a live record, from text values to TBaseFilter choices with
 * per-field lock flags, and serializes the whole object to JSON with Gson. isAllFieldNull reports
 * a blank form, isImportantChange reports whether any of three key fields is set, and setInfoFixed
 * locks four fields at once.
 */
package com.lorvelia.api.entity.locale;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvelia.api.entity.filter.TBaseFilter;

import java.io.Serializable;

public class TLive implements Serializable {
    public String liveId;
    public String userId;
    public String projectId;
    public String progressId;
    public String liveName;
    public String cover;
    public String ownerName;
    public String cityName;
    public String cityId;
    public String latitude;
    public String longitude;
    public String area;
    public String budget;
    public String time;
    public int coverWidth;
    public int coverHeight;
    public boolean isCityFixed;
    public boolean isAreaFixed;
    public boolean isCommunityFixed;
    public TBaseFilter community;
    public TBaseFilter homeType;
    public TBaseFilter style1;
    public TBaseFilter style2;
    public TBaseFilter corpType;
    public TBaseFilter company;
    public String zx_type;
    /** The city of the picked community, handed back with the saved live. */
    public String cummityCity;
    public boolean isCompanyFixed;

    public int decorationType;
    /**
     * Starts as the string "0", so this field is non-null even on a fresh object.
     */
    public String createLive = "0";

    /**
     * Only eight fields are checked; homeType, style2, corpType, time and the id fields can be set
     * while this still returns true.
     */
    public boolean isAllFieldNull() {
        return TextUtils.isEmpty(budget)
                && TextUtils.isEmpty(liveName)
                && TextUtils.isEmpty(cover)
                && TextUtils.isEmpty(cityName)
                && TextUtils.isEmpty(area)
                && community == null
                && company == null
                && style1 == null;
    }

    public boolean isImportantChange() {
        // Tests for null, not emptiness, so an area of "" already counts as a change.
        return community != null || area != null || homeType != null;
    }

    public void setInfoFixed() {
        isAreaFixed = true;
        isCityFixed = true;
        isCommunityFixed = true;
        isCompanyFixed = true;
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }

}
