/*
 * Plain holder for one around-company search entry; every field is a String and each has a getter
 * and a setter.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TSearchAroundCompanyValue {
    private String id;

    private String cname;

    private String headPhoto;

    private String security;

    @Expose
    @SerializedName("case")
    private String caseNum;

    private String star;

    private String mouth;

    public String getCaseNum() {
        return caseNum;
    }

    public String getCname() {
        return cname;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getId() {
        return id;
    }

    public String getMouth() {
        return mouth;
    }

    public String getSecurity() {
        return security;
    }

    public String getStar() {
        return star;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
