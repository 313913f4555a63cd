/*
 * Plain data holder for one designer, read and written through public fields with no accessors.
 * The numeric fields goodlevel and rz each sit beside a String field of the same name with a CN
 * suffix. Three int counts and the facePic, priceRange, shen and city strings make up the rest.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

/**
 * 设计师信息的Bean
 */
public class TDesigner {
    public int uid;
    public String nick;
    public int goodlevel;
    public String goodlevelCN;
    public int rz;
    public String rzCN;

    public int yuyueNum;
    public int qiandanNum;
    public int appraiseNum;

    public String facePic;
    public String priceRange;
    public String shen;
    public String city;

    /**
     * Lists every field in declaration order, wrapping String values in single quotes.
     */
    @Override public String toString() {
        return "TDesigner{"
                + "uid="
                + uid
                + ", nick='"
                + nick
                + '\''
                + ", goodlevel="
                + goodlevel
                + ", goodlevelCN='"
                + goodlevelCN
                + '\''
                + ", rz="
                + rz
                + ", rzCN='"
                + rzCN
                + '\''
                + ", yuyueNum="
                + yuyueNum
                + ", qiandanNum="
                + qiandanNum
                + ", appraiseNum="
                + appraiseNum
                + ", facePic='"
                + facePic
                + '\''
                + ", priceRange='"
                + priceRange
                + '\''
                + ", shen='"
                + shen
                + '\''
                + ", city='"
                + city
                + '\''
                + '}';
    }
}
