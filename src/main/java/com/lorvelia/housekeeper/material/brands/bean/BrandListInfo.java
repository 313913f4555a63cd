/*
 * Flat serializable record for one brand in a brand list. It carries identity, category, company
 * text, report and like state, a placeholder flag, photos, a target link and logo dimensions kept
 * as strings, and it has no logic.
 */
package com.lorvelia.housekeeper.material.brands.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌列表模块数据
 */

public class BrandListInfo implements Serializable {

    public int brandId;
    public String headUrl;
    public String brandName;
    public String logoUrl;
    public int id;
    public int categoryId;
    public String brandCompanyName;
    public String brandIntroduction;

    public boolean isReported;
    public String likeNum;
    public boolean isEmpty;

    public String identificationPic;
    public String targetUrl;
    public List<String> picList;
    public String uid;

    public String logoWidth; //logo图片宽度
    public String logoHeight; //logo图片高度


}
