/*
 * Holds the texts shown for an identity type: its name, description and highlighted description, a
 * creation time, identification text, a button label with its route, and an assistant uid.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public class TIdentityIntroduction {
    private String identityTypeName;
    private String identityTypeDesc;
    /**
     * The creation time is kept as a string; nothing here parses it.
     */
    private String createTime;
    /**
     * Public with no accessor, unlike the private fields around it, so callers read and write it
     * directly.
     */
    public String identityTypeHighlightedDesc;
    private String identificationDesc;
    private String identityInfoButton;
    private String identityInfoRoute;
    /**
     * Public int read directly; it is 0 until assigned.
     */
    public int assistantUid;
    public String getIdentityTypeName() {
        return identityTypeName;
    }

    public void setIdentityTypeName(String identityTypeName) {
        this.identityTypeName = identityTypeName;
    }

    public String getIdentityTypeDesc() {
        return identityTypeDesc;
    }

    public void setIdentityTypeDesc(String identityTypeDesc) {
        this.identityTypeDesc = identityTypeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
    }

    public String getIdentityInfoButton() {
        return identityInfoButton;
    }

    public void setIdentityInfoButton(String identityInfoButton) {
        this.identityInfoButton = identityInfoButton;
    }

    public String getIdentityInfoRoute() {
        return identityInfoRoute;
    }

    public void setIdentityInfoRoute(String identityInfoRoute) {
        this.identityInfoRoute = identityInfoRoute;
    }
}
