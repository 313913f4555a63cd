/*
 * Holds the designer list inside the page: initView adds either the PK list fragment or the plain
 * list fragment to the fragment container, chosen by isPKPage, and onStartRefresh passes a refresh
 * to whichever child is attached.
 */
package com.lorvelia.housekeeper.designer.fragment;

import android.view.View;

import com.lorvelia.housekeeper.R;

import app.ucenter.page.FragmentDelegate;

public class DesignerListPagerHolder extends FragmentDelegate implements View.OnClickListener {


    private TDesignerPureListFragment pureListFragment;
    private TDesignerPureListPKFragment pureListPKFragment;
    /**
     * Must be set through setPKPage before initView, which reads it once to pick the child
     * fragment.
     */
    private boolean isPKPage;


    public DesignerListPagerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView() {
        if (isPKPage) {
            pureListPKFragment = TDesignerPureListPKFragment.newInstance();
            fragment.getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, pureListPKFragment)
                    .commit();
        } else {
            pureListFragment = TDesignerPureListFragment.newInstance();
            fragment.getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, pureListFragment)
                    .commit();
        }
    }

    public void onDestroyView2() {

    }

    public void setPKPage(boolean PKPage) {
        isPKPage = PKPage;
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public void onStartRefresh() {
        super.onStartRefresh();
        // isAdded skips a child that has been created but is not attached yet, or no longer.
        if (pureListFragment != null && pureListFragment.isAdded()) {
            pureListFragment.onReFresh();
        }
        if (pureListPKFragment != null && pureListPKFragment.isAdded()) {
            pureListPKFragment.onReFresh();
        }

    }
}
