/*
 * Vote card. It copies the companies' vote tallies into its own list and keeps the vote state and
 * activity tag; getItemType returns TYPE_VOTE. The list passed in must be non-null because addAll
 * reads it.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import java.util.ArrayList;
import java.util.List;

public class TPKSchemeVoteItem extends TBasePKSchemeItem {

    public List<TDataPKSchemeDetail.CompanyVoteVO> companyVoteList = new ArrayList<>();
    public boolean isShow = false;
    public boolean voteState;
    public long activityTag;

    public TPKSchemeVoteItem(List<TDataPKSchemeDetail.CompanyVoteVO> companyVoteList, boolean voteState, long activityTag) {
        this.companyVoteList.clear();
        this.companyVoteList.addAll(companyVoteList);
        this.voteState = voteState;
        this.activityTag = activityTag;
    }

    @Override
    public int getItemType() {
        return TBasePKSchemeItem.TYPE_VOTE;
    }
}
