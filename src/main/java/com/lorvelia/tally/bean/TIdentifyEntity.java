/*
 * Identity and verification fields that subclasses such as TComment inherit, mostly as public
 * fields, with a few private ones reached through accessors. Numeric identification type codes are
 * turned into author-type label strings by two methods that share one code table. One is static
 * and takes any code; the other reads this object's identificationType. A third check reports
 * designer status using the same two codes the table labels t8t_designer. The setter for
 * identificationHead replaces an empty value with a fixed placeholder.
 */
package com.lorvelia.tally.bean;

import android.text.TextUtils;

/**
 * Desc 装修身份信息
 */
public class TIdentifyEntity extends TBaseEntity {

    public int identificationStatus;
    public String identificationDesc;
    public String identificationPic;
    public int identificationTime;

    public int identificationType;
    public String identificationHead;
    private String indexIdentityType;
    private String levelImage;
    public int subCategory;

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public String getIdentificationHead() {
        return identificationHead;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public int getIdentificationTime() {
        return identificationTime;
    }

    public int getIdentificationType() {
        return identificationType;
    }
    public String getIndexIdentityType() {
        return indexIdentityType;
    }
    public String getLevelImage() {
        return levelImage;
    }
    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
    }

    /**
     * After this setter runs, the field is never null or empty: TextUtils.isEmpty treats both null
     * and "" as empty and stores "www" instead. Direct writes to the public field, and Gson's
     * reflective field filling, skip this substitution.
     */
    public void setIdentificationHead(String identificationHead) {
        if (TextUtils.isEmpty(identificationHead)){
            this.identificationHead="www";
        }else{
            this.identificationHead = identificationHead;
        }
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public void setIdentificationTime(int identificationTime) {
        this.identificationTime = identificationTime;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }
    public void setIndexIdentityType(String indexIdentityType) {
        this.indexIdentityType = indexIdentityType;
    }
    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    /**
     * Maps a user type code to a label. For example, 12 gives "brand" and 10 gives "KOL". Any
     * unlisted code, including 0 and negatives, falls to default and yields "com_user", so the
     * result is never the empty initial value.
     */
    public static String getReportAuthorType(int userType){
        String author_type = "";
        switch (userType){
            case 1:
            case 13:
                author_type = "official"; // 官方
                break;
            case 4:
            case 12:
                author_type = "brand"; // 品牌商
                break;
            case 6:
            case 11:
                author_type = "t8t_designer"; // T8T设计师
                break;
            case 10:
                author_type = "KOL"; // KOL
                break;
            case 14:
                author_type = "cmp";
                break;
            default:
                author_type = "com_user"; // 普通用户
                break;
        }
        return author_type;
    }



    /**
     * Same table as the static version, keyed by identificationType, so it returns what
     * getReportAuthorType(identificationType) would; when a code changes, both switches must
     * change together.
     */
    public String getReportAuthorType() {
        String author_type = "";
        switch (identificationType) {
            case 1:
            case 13:
                author_type = "official"; // 官方
                break;
            case 4:
            case 12:
                author_type = "brand"; // 品牌商
                break;
            case 6:
            case 11:
                author_type = "t8t_designer"; // T8T设计师
                break;
            case 10:
                author_type = "KOL"; // KOL
                break;
            case 14:
                author_type = "cmp";
                break;
            default:
                author_type = "com_user"; // 普通用户
                break;
        }
        return author_type;
    }

    /**
     * 是否是设计师身份(包含t8t 和 jv)
     */
    public boolean  isDesignerIdentification(){
        // True only for codes 6 and 11, the same pair the author-type table labels t8t_designer,
        // so this check and that table must be kept in step.
        if(identificationType==6||identificationType==11){
            return true;
        }
        return false;
    }

}
