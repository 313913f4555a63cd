package com.lorvelia.im.repository.entity;

/**
 * A designer in the designer search list, with whether the user picked it to send.
 */
public class TDesignerInfo {

    private int id;
    private String name;
    private String headImgUrl;
    private int workExper;
    private String positionName;
    private Boolean isCheck = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getWorkExper() {
        return workExper;
    }

    public void setWorkExper(int workExper) {
        this.workExper = workExper;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
