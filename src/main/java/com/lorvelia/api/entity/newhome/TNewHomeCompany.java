/*
 * Carries one company record found in the coms list of TNewHomeContentOfSingleFinishNodeDetails.
 * It is a flat bean that Gson fills by reflection and callers read through getters. Three fields
 * take snake_case JSON keys through @SerializedName, and the rest bind by their own field names.
 * Nothing is validated, so an absent int key reads 0 and an absent string reads null.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TNewHomeCompany implements Serializable {
    private String adds;
    private int casenum;//案例数
    private String city;
    private String cname;
    private int comid;
    /**
     * Bound to the key fz_city, so renaming the Java field leaves parsing intact, while editing
     * the annotation string changes which key fills it.
     */
    @SerializedName("fz_city")
    private int fzCity;
    @SerializedName("fz_tcode")
    private String fzTcode;
    private int gdnum;
    @SerializedName("head_url")
    private String headUrl;

    public String getAdds() {
        return adds;
    }

    public int getCasenum() {
        return casenum;
    }

    public String getCity() {
        return city;
    }

    public String getCname() {
        return cname;
    }

    public int getComid() {
        return comid;
    }

    public int getFzCity() {
        return fzCity;
    }

    public String getFzTcode() {
        return fzTcode;
    }

    public int getGdnum() {
        return gdnum;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public void setCasenum(int casenum) {
        this.casenum = casenum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setComid(int comid) {
        this.comid = comid;
    }

    public void setFzCity(int fzCity) {
        this.fzCity = fzCity;
    }

    public void setFzTcode(String fzTcode) {
        this.fzTcode = fzTcode;
    }

    public void setGdnum(int gdnum) {
        this.gdnum = gdnum;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
