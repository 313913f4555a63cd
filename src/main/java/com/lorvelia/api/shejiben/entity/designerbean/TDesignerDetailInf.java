/*
 * Holds a designer's detail data in public fields: profile strings, numeric level and count
 * fields, the isFocus int and a list of TDesignerCase entries. Unlike in TDesigner, uid is a
 * String here. toString concatenates every field, and caseList prints through each TDesignerCase's
 * own toString.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

import java.util.List;

/**
 * 设计师详情信息
 */
public class TDesignerDetailInf {

    public int appraiseNum;
    /**
     * May be null when never set; toString then prints caseList=null.
     */
    public List<TDesignerCase> caseList;
    //设计师名字
    public String nick;
    public String facePic;
    public String phoneNum400;
    public String extensionNum;
    public String feeRand;
    /**
     * goodlevel and rz are ints, each beside a String field of the same name with a CN suffix.
     */
    public int goodlevel;
    public String goodlevelCN;
    public int rz;
    public String rzCN;
    public int fansNum;
    public int yuyueNum;
    public int qiandanNum;
    public int goodAppraise;
    public String haopinglv;
    /**
     * This is a String, while TDesigner and TDesignerCase keep uid as an int, so ids must be
     * converted when moving between them.
     */
    public String uid;
    public String city;
    public String shen;
    public String sjsUrl;
    //是否关注
    public int isFocus;
    public String spaceTags;

    /**
     * Lists all 22 fields in declaration order.
     */
    @Override public String toString() {
        return "TDesignerDetailInf{"
                + "appraiseNum="
                + appraiseNum
                + ", caseList="
                + caseList
                + ", nick='"
                + nick
                + '\''
                + ", facePic='"
                + facePic
                + '\''
                + ", phoneNum400='"
                + phoneNum400
                + '\''
                + ", extensionNum='"
                + extensionNum
                + '\''
                + ", feeRand='"
                + feeRand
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
                + ", fansNum="
                + fansNum
                + ", yuyueNum="
                + yuyueNum
                + ", qiandanNum="
                + qiandanNum
                + ", goodAppraise="
                + goodAppraise
                + ", haopinglv='"
                + haopinglv
                + '\''
                + ", uid='"
                + uid
                + '\''
                + ", city='"
                + city
                + '\''
                + ", shen='"
                + shen
                + '\''
                + ", sjsUrl='"
                + sjsUrl
                + '\''
                + ", isFocus='"
                + isFocus
                + '\''
                + ", spaceTags='"
                + spaceTags
                + '\''
                + '}';
    }
}
