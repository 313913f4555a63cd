/*
 * Holds the display data of a decoration-company card as final fields, filled in one step from a
 * mutable Builder. Callers chain the Builder's setters, each of which returns the same Builder,
 * and then call build(), which passes the Builder to the constructor so it can copy every value
 * across. Text fields that were never set come out null and counts that were never set come out 0,
 * since nothing checks or defaults them.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

public class FlowDecorationCompanyBean extends FlowCommonItem {

    private final String coverImg;                 //资源位图

    private final String companyName;              //公司名称

    private final String companyLogo;              //公司logo

    private final int caseNum;                     //案例数

    private final int fieldNum;                    //活动覆盖城市

    private final String tag;                      //开工标签 图片

    private final String smallIconImg;             //ToC  TB 标签 图片

    /**
     * Copies each Builder field once. The Builder holds only strings and ints, so changing or
     * reusing it after build() leaves this bean unchanged.
     */
    public FlowDecorationCompanyBean(Builder builder) {
        coverImg = builder.coverImg;
        companyName = builder.companyName;
        companyLogo = builder.companyLogo;
        caseNum = builder.caseNum;
        fieldNum = builder.fieldNum;
        tag = builder.tag;
        smallIconImg = builder.smallIconImg;
    }

    public int getCaseNum() {
        return caseNum;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getFieldNum() {
        return fieldNum;
    }

    public String getSmallIconImg() {
        return smallIconImg;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Mutable staging object whose fields start as null or 0. Each setter overwrites the previous
     * value, so the last call for a field wins.
     */
    public static class Builder {

        private String coverImg;                 //资源位图

        private String companyName;              //公司名称

        private String companyLogo;              //公司logo

        private int caseNum;                     //案例数

        private int fieldNum;                    //活动覆盖城市

        private String tag;                      //开工标签 图片

        private String smallIconImg;             //ToC  TB 标签 图片

        public Builder() {
        }

        public Builder coverImg(String coverImg) {
            this.coverImg = coverImg;
            return this;
        }

        public Builder companyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public Builder companyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
            return this;
        }

        public Builder caseNum(int caseNum) {
            this.caseNum = caseNum;
            return this;
        }

        public Builder fieldNum(int fieldNum) {
            this.fieldNum = fieldNum;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder smallIconImg(String smallIconImg) {
            this.smallIconImg = smallIconImg;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a new bean from the Builder's current
         * values.
         */
        public FlowDecorationCompanyBean build() {
            return new FlowDecorationCompanyBean(this);
        }

    }
}
