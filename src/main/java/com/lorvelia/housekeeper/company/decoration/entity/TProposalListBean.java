/*
 * A proposal card with an exposure flag, project details and a report link; getImgUrl decides
 * which of the two image fields to show.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class TProposalListBean implements Serializable {
    public boolean hasShow;//是否已曝光
    String webpThumb;
    public String imageUrl;
    public String title;
    public String introduction;
    public String projectId;//方案id
    public int area;//面积
    public String houseType;//户型
    public String reportUrl;//报告链接
    public String label;

    /**
     * Prefers webpThumb when it is non-empty, and otherwise returns imageUrl, which may itself be
     * null.
     */
    public String getImgUrl() {
        if (!TextUtils.isEmpty(webpThumb)) {
            return webpThumb;
        } else {
            return imageUrl;
        }
    }

}
