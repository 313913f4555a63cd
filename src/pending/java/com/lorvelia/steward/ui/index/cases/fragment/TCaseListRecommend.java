/*
 * Fills the list type with "1" before the first case-list request.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

public class TCaseListRecommend extends TCaseListBaseFragment {
    @Override
    public void getType() {
        type = "1";
    }
}
