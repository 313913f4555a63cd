/*
 * Serializable proposal list entry with public display fields and one accessor that picks which
 * image to show.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import java.io.Serializable;

public class TProposalListBean implements Serializable {
    public String label;
    public String reportUrl;
    public String houseType;
    public String projectId;
    public int area;
    public String imageUrl;
    public String title;
    public String introduction;
    public boolean hasShow;
    String webpThumb;

    /**
     * Returns webpThumb when it is non-null and non-empty, otherwise imageUrl, which may itself be
     * null.
     */
    public String getImgUrl() {
        if (!TextUtils.isEmpty(webpThumb)) {
            return webpThumb;
        } else{
            return imageUrl;
        }
    }
}
