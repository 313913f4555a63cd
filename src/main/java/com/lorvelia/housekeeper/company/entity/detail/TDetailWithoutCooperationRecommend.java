/*
 * Groups the recommended companies with no partnership into one list item of view type 18. Its
 * companyList JSON array is read into mCompanyList.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 未合作的伙伴推荐
 */
public class TDetailWithoutCooperationRecommend implements MultiItemEntity {

    /**
     * Starts as an empty list, so it is never null unless the JSON sets it to null.
     */
    @SerializedName("companyList")
    public List<TDetailWithoutCooperationRecommendItem> mCompanyList = new ArrayList<>();


    @Override
    public int getItemType() {
        return 18;
    }
}
