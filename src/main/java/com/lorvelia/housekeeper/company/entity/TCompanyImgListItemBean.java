/*
 * Image list item holding a URL and an id string. Both are final and set once in the constructor,
 * and the item reports type 0.
 */
package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TCompanyImgListItemBean implements MultiItemEntity {



    private final String imgUrl;
    private final String imgId;

    public TCompanyImgListItemBean(String imgUrl, String imgId) {
        this.imgUrl = imgUrl;
        this.imgId = imgId;
    }

    public String getId() {
        return imgId;
    }

    public String getUrl() {
        return imgUrl;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
