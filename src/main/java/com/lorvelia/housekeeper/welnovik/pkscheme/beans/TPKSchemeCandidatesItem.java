/*
 * Candidates card. It holds its own copy of the participating companies plus the matching flag,
 * which picks the card title in TPKSchemeCandidatesProvider; getItemType returns TYPE_CANDIDATES.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import java.util.ArrayList;
import java.util.List;

public class TPKSchemeCandidatesItem extends TBasePKSchemeItem {

    public List<TDataPKSchemeDetail.ParticipationCompanyVO> participationCompanyList = new ArrayList<>();
    public boolean isShow = false;
    public int isSchemeMatching;

    public TPKSchemeCandidatesItem(List<TDataPKSchemeDetail.ParticipationCompanyVO> voList, int isSchemeMatching) {
        participationCompanyList.clear();
        participationCompanyList.addAll(voList);
        this.isSchemeMatching = isSchemeMatching;
    }

    @Override
    public int getItemType() {
        return TBasePKSchemeItem.TYPE_CANDIDATES;
    }
}
