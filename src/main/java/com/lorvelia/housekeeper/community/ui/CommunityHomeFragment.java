/*
 * Builds the community home screen from two view holders added to a fragment-bound delegate
 * manager. It forwards this fragment's lazy lifecycle events (resume, stop, visibility change,
 * detach) to that manager.
 */
package com.lorvelia.housekeeper.community.ui;

import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;

import app.community.home.CommunityHomeHolder;
import app.community.home.CommunityTabHolder;
import app.ucenter.page.DelegateManager;
import app.ucenter.page.FragmentDelegateManager;

public class CommunityHomeFragment extends TRealLazyAndroidXFragment {
    public static final int defaultIndex = 0;

    private DelegateManager viewBinderHelper;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.community_fragment_home);
        CommunityHomeHolder communityHomeHolder = new CommunityHomeHolder(getContentView());
        CommunityTabHolder communityTabHolder = new CommunityTabHolder(getContentView());
        // The manager is created only here, so each callback below checks it for null in case it
        // runs before the lazy view exists.
        viewBinderHelper = new FragmentDelegateManager(this);
        viewBinderHelper.addDelegate(communityHomeHolder);
        viewBinderHelper.addDelegate(communityTabHolder);
        // Started after both delegates are added, so each of them receives the start.
        viewBinderHelper.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (viewBinderHelper != null) {
            viewBinderHelper.onDestroy();
        }
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        if (viewBinderHelper != null) {
            viewBinderHelper.onStop();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (viewBinderHelper != null) {
            viewBinderHelper.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are passed on as hidden-state changes carrying the new visible flag.
        if (viewBinderHelper != null) {
            viewBinderHelper.onHiddenChanged(isVisibleToUser);
        }
    }

    /**
     * Arguments are an empty Bundle; nothing is read from them in this class.
     */
    public static CommunityHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunityHomeFragment fragment = new CommunityHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
