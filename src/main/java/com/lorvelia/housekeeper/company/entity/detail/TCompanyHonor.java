/*
 * Wraps the Ranking list from TCompanyFirstPagerData as a multi-type list item with item type 22.
 * The list reference is fixed at construction, and getRankingList returns that same reference.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TCompanyHonor  implements MultiItemEntity, Serializable {

    private final List<TCompanyFirstPagerData.Ranking> rankingList;

    public TCompanyHonor(List<TCompanyFirstPagerData.Ranking> rankingList){
        this.rankingList = rankingList;
    }

    @Override
    public int getItemType() {
        return 22;
    }

    public List<TCompanyFirstPagerData.Ranking> getRankingList(){
        return rankingList;
    }
}
