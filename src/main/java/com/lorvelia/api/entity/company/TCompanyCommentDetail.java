/*
 * Holds one comment's author photo, user name, yid, company id com_id, an int zxbyh and a list of
 * TCompanyCommentDetailValue entries. Each field is reached through a plain getter and setter.
 */
package com.lorvelia.api.entity.company;

import java.util.List;

public class TCompanyCommentDetail {


    /**
     * com_id : 3765
     * zxbyh : 5
     */


    private String headPhoto;
    private String userName;
    private String yid;
    private String com_id;

    /**
     * Stays null when the data has no comment entries and setComment was never called.
     */
    private List<TCompanyCommentDetailValue> comment;

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    public void setComment(List<TCompanyCommentDetailValue> comment) {
        this.comment = comment;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public void setZxbyh(int zxbyh) {
        this.zxbyh = zxbyh;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public String getYid() {
        return yid;
    }

    public List<TCompanyCommentDetailValue> getComment() {
        return comment;
    }

    public String getCom_id() {
        return com_id;
    }

    public int getZxbyh() {
        return zxbyh;
    }

    /**
     * It is declared after its accessors, which makes no difference to the methods above.
     */
    private int zxbyh;

    /**
     * The comment list is printed through its own toString, while zxbyh, an int, is wrapped in
     * single quotes like the string fields.
     */
    @Override
    public String toString() {
        return "TCompanyCommentDetail{" +
                "headPhoto='" + headPhoto + '\'' +
                ", userName='" + userName + '\'' +
                ", yid='" + yid + '\'' +
                ", comment=" + comment +
                ", com_id='" + com_id + '\'' +
                ", zxbyh='" + zxbyh + '\'' +
                '}';
    }


}
