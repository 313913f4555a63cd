/*
 * Fills the list type with "2" before the first case-list request.
 */
package com.lorvelia.steward.ui.index.cases.fragment;

public class TCaseListAllFragment extends TCaseListBaseFragment {

    @Override
    public void getType() {
        type = "2";
    }
}
