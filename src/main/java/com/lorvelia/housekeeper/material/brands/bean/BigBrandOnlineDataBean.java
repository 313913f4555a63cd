/*
 * Combines the big-brand sub-category list with the paged brand content
 * (BigBrandOnlineContentBean) into one serializable payload.
 */
package com.lorvelia.housekeeper.material.brands.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 【头部】可能感兴趣(大品牌)
 */
@Keep
public class BigBrandOnlineDataBean implements Serializable {

    public List<SubCategoryBean> subCategoryList; // 分类
    public BigBrandOnlineContentBean bigOnlineBrandPageResult; //内容(可能感兴趣 和所有品牌列表)

}
