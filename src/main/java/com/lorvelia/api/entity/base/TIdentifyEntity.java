/*
 * Holds a user's identification badge data: type, sub-category, status, time, picture,
 * description, title and level image. The nested IdentificationType interface defines the integer
 * type codes. Those codes drive two derived reads: whether the badge marks a designer, and which
 * author-type label a report uses. The label mapping exists twice, as a static method that takes a
 * type and an instance method that reads the field. Both have identical cases, so any change to
 * one needs the same change in the other.
 */
package com.lorvelia.api.entity.base;

import android.text.TextUtils;

public class TIdentifyEntity extends TBaseEntity {

    private String indexIdentityType;
    public String identificationPic;    //标识头像
    public String identificationDesc;   // 标识描述
    public String identificationHead;    //标识头衔
    private String levelImage;   //标识徽章
    public int identificationType;  //标识类型
    public int identificationStatus;
    public int identificationTime;
    public int subCategory; //子集类型

    //标识验证类型判断
    public interface IdentificationType {

        public static final int IDENTIFICATION_OFFICIAL = 1;  //官方认证

        public static final int IDENTIFICATION_PERSONAL = 2;  //个人认证

        public static final int IDENTIFICATION_ORGANIZATION = 3;  //机构认证（注册公司）

        public static final int IDENTIFICATION_BRAND = 4;  //品牌认证

        public static final int IDENTIFICATION_INSPECTOR = 5;  //验证师认证

        public static final int IDENTIFICATION_DESIGNER = 6;  //设计师认证
        /**
         * Interface fields are implicitly public static final, so these unmarked codes are
         * constants just like the ones declared above.
         */
        int IDENTIFICATION_HOME = 10; //专家主页
        int IDENTIFICATION_DESIGNER_P2 = 11;// P2新设计师标识
        int IDENTIFICATION_BRAND_P2 = 12;// P2新品牌标识
        int IDENTIFICATION_OFFICIAL_P2 = 13;// P2新官方标识
        int IDENTIFICATION_COMPANY = 14;// 设计公司标识
    }

    public String getIndexIdentityType() {
        return indexIdentityType;
    }

    public void setIndexIdentityType(String indexIdentityType) {
        this.indexIdentityType = indexIdentityType;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public int getIdentificationTime() {
        return identificationTime;
    }

    public void setIdentificationTime(int identificationTime) {
        this.identificationTime = identificationTime;
    }


    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public String getIdentificationPic() {
        return identificationPic;
    }

    public void setIdentificationPic(String identificationPic) {
        this.identificationPic = identificationPic;
    }


    public String getIdentificationHead() {
        return identificationHead;
    }

    public void setIdentificationHead(String identificationHead) {
        // A null or empty title is replaced by the fixed string "www", so this setter never stores
        // an empty value. The public field can still be assigned directly, which bypasses this
        // rule.
        if (TextUtils.isEmpty(identificationHead)) {
            this.identificationHead = "www";
        } else {
            this.identificationHead = identificationHead;
        }
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
    }

    /**
     * Returns true for the designer code 6 and the P2 designer code 11. All other codes return
     * false, including company 14.
     */
    public boolean isDesignerIdentification() {
        return identificationType == TIdentifyEntity.IdentificationType.IDENTIFICATION_DESIGNER
                ||
                identificationType == TIdentifyEntity.IdentificationType.IDENTIFICATION_DESIGNER_P2
                ;
    }
    /**
     * Official codes (1, 13) and brand codes (4, 12) return at once. Designer (6, 11), home (10)
     * and company (14) set their label and break. Any other code, such as personal 2 or an unset
     * 0, falls through to "com_user".
     */
    public static String getReportAuthorType(int identificationType) {
        String authorType = "com_user";
        switch (identificationType) {
            case IdentificationType.IDENTIFICATION_OFFICIAL:
            case IdentificationType.IDENTIFICATION_OFFICIAL_P2:
                return "official";
            case IdentificationType.IDENTIFICATION_BRAND:
            case IdentificationType.IDENTIFICATION_BRAND_P2:
                return "brand";
            case IdentificationType.IDENTIFICATION_DESIGNER:
            case IdentificationType.IDENTIFICATION_DESIGNER_P2:
                authorType = "t8t_designer";
                break;
            case IdentificationType.IDENTIFICATION_HOME:
                authorType = "KOL";
                break;
            case IdentificationType.IDENTIFICATION_COMPANY:
                authorType = "cmp";
                break;
        }
        return authorType;
    }
    /**
     * Applies the same mapping to this entity's identificationType; for example, a type of 12
     * yields "brand" and 5 yields "com_user".
     */
    public String getReportAuthorType() {
        String authorType = "com_user";
        switch (identificationType) {
            case IdentificationType.IDENTIFICATION_OFFICIAL:
            case IdentificationType.IDENTIFICATION_OFFICIAL_P2:
                return "official";
            case IdentificationType.IDENTIFICATION_BRAND:
            case IdentificationType.IDENTIFICATION_BRAND_P2:
                return "brand";
            case IdentificationType.IDENTIFICATION_DESIGNER:
            case IdentificationType.IDENTIFICATION_DESIGNER_P2:
                authorType = "t8t_designer";
                break;
            case IdentificationType.IDENTIFICATION_HOME:
                authorType = "KOL";
                break;
            case IdentificationType.IDENTIFICATION_COMPANY:
                authorType = "cmp";
                break;
        }
        return authorType;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }
}
