/*
 * Holds one company entry from the general search results, carrying counts and ratings mostly as
 * Strings, with security, isFallCity, hadcooperate and commentNum as ints. Gson annotations map
 * the JSON keys casenums, gdnum and commentnum onto caseNum, constructionNum and commentNum.
 * diaryNum, distance, scoreStar, commentNum and logoMsg are read only through getters, while
 * mShowFlag is a boolean with its own accessor pair.
 */
package com.lorvelia.api.entity.company;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TSearchCompanyValue {

    private String id;

    private String cname;

    private String headPhoto;

    /**
     * An int here, whereas TSearchAroundCompanyValue keeps security as a String.
     */
    private int security;

    @Expose
    @SerializedName("casenums")
    private String caseNum;

    private String star;

    private String mouth;

    private String koubei;

    private String viewnums;

    private int isFallCity;

    private String goodcommentRate;

    @SerializedName("gdnum")
    private String constructionNum;

    private int hadcooperate;

    private String diaryNum;

    private List<TCompany.LogoMsg> logoMsg;

    public List<TCompany.LogoMsg> getLogoMsg() {
        return logoMsg;
    }

    @SerializedName("commentnum")
    private int commentNum;    //点评数

    /**
     * A constant variable: the compiler inlines the value 1 into getGoodlevel and toString, so
     * both report 1 even if reflection writes another value into the field.
     */
    private final int goodlevel = 1;

    /**
     * Boolean flag read through ismShowFlag and written through setmShowFlag. Gson's default
     * naming ties it to the JSON key mShowFlag.
     */
    private boolean mShowFlag;

    private String distance;


    private float scoreStar;//获取星级

    public String getCaseNum() {
        return caseNum;
    }

    public String getCname() {
        return cname;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getConstructionNum() {
        return constructionNum;
    }

    public String getDiaryNum() {
        return diaryNum;
    }

    public String getDistance() {
        return distance;
    }

    public String getGoodcommentRate() {
        return goodcommentRate;
    }

    public int getGoodlevel() {
        return goodlevel;
    }

    public int getHadcooperate() {
        return hadcooperate;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getId() {
        return id;
    }

    public int getIsFallCity() {
        return isFallCity;
    }

    public String getKoubei() {
        return koubei;
    }

    public String getMouth() {
        return mouth;
    }

    public float getScoreStar() {
        return scoreStar;
    }

    public int getSecurity() {
        return security;
    }

    public String getStar() {
        return star;
    }

    public String getViewnums() {
        return viewnums;
    }

    public boolean ismShowFlag() {
        return mShowFlag;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setConstructionNum(String constructionNum) {
        this.constructionNum = constructionNum;
    }

    public void setGoodcommentRate(String goodcommentRate) {
        this.goodcommentRate = goodcommentRate;
    }

    public void setHadcooperate(int hadcooperate) {
        this.hadcooperate = hadcooperate;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFallCity(int isFallCity) {
        this.isFallCity = isFallCity;
    }

    public void setKoubei(String koubei) {
        this.koubei = koubei;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setViewnums(String viewnums) {
        this.viewnums = viewnums;
    }

    public void setmShowFlag(boolean mShowFlag) {
        this.mShowFlag = mShowFlag;
    }

    /**
     * Lists every field except constructionNum and mShowFlag. String values are quoted, so a null
     * String prints as 'null', while logoMsg prints through its list's own toString.
     */
    @Override
    public String toString() {
        return "TSearchCompanyValue{" +
                "id='" + id + '\'' +
                ", cname='" + cname + '\'' +
                ", headPhoto='" + headPhoto + '\'' +
                ", security=" + security +
                ", caseNum='" + caseNum + '\'' +
                ", star='" + star + '\'' +
                ", mouth='" + mouth + '\'' +
                ", koubei='" + koubei + '\'' +
                ", viewnums='" + viewnums + '\'' +
                ", isFallCity=" + isFallCity +
                ", goodcommentRate='" + goodcommentRate + '\'' +
                ", hadcooperate=" + hadcooperate +
                ", diaryNum='" + diaryNum + '\'' +
                ", logoMsg=" + logoMsg +
                ", commentNum=" + commentNum +
                ", goodlevel=" + goodlevel +
                ", distance='" + distance + '\'' +
                ", scoreStar=" + scoreStar +
                '}';
    }
}
