package com.lorvelia.api.entity.locale;

/** The filter of the diary (live) list: whose diaries, of which kind, of which company. */
public class TLocaleDiaryParameter {
    private String uid;
    private String type;
    private String companyId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
