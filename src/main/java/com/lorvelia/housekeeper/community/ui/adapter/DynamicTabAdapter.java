/*
 * Builds one pager page per dynamic tab by resolving the tab's target route into a fragment. The
 * tab list is copied once in the constructor, so getCount and getItem always read that snapshot.
 * getItem rewrites web-view routes from the common tab path to the home tab path and passes the
 * tab title to home pages. A route that resolves to nothing falls back to a fragment showing the
 * empty layout.
 */
package com.lorvelia.housekeeper.community.ui.adapter;

import app.util.toast.TsdkLogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.index.home.planB.HomePage;

import java.util.ArrayList;
import java.util.List;

public class DynamicTabAdapter extends FragmentStatePagerAdapter {
    
    /**
     * A private copy made in the constructor and never changed afterwards, so later edits to the
     * caller's list do not reach the pager.
     */
    private final List<AppDynamicTab> appDynamicTabs;
    
    public DynamicTabAdapter(@NonNull FragmentManager fm, List<AppDynamicTab> dynamicTabs) {
        // With this behavior only the page being shown is moved to the resumed state. Neighbouring
        // pages that are kept stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        appDynamicTabs = new ArrayList<>(dynamicTabs);
    }
    
    @Override
    public int getCount() {
        return appDynamicTabs == null ? 0 : appDynamicTabs.size();
    }
    
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager passes a position from 0 to getCount() - 1.
        AppDynamicTab dynamicTab = appDynamicTabs.get(position);
        String route = dynamicTab.getTargetUrl();
        TsdkLogger.infoTagged("DynamicTabAdapter>", "getItem route: " + route);
        // Example: "/common/tab/webview?u=1" becomes "/home/tab/webview?u=1". String.replace
        // changes every occurrence of "common/tab". Empty routes, and routes without the web-view
        // segment, are passed through unchanged.
        Fragment fragment = TRoute.build(!TextUtils.isEmpty(route)&&route.contains("common/tab/webview")? route.replace("common/tab","home/tab"):route);
        if (fragment instanceof HomePage) {
            ((HomePage) fragment).setTabTitle(dynamicTab.getTitle());
        }
        // getItem must not return null, so a route that builds no fragment gets an EmptyFragment
        // instead.
        return fragment == null ? new EmptyFragment() : fragment;
    }
    
    /**
     * Placeholder page that inflates the community empty layout and switches straight to its empty
     * state.
     */
    public static class EmptyFragment extends TBaseUiFragment {
        
        @Override
        public int getContentLayoutId() {
            return R.layout.community_layout_empty;
        }
        
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Runs after the base view setup so the empty view can be shown inside it.
            showEmptyView();
        }
    }
    
}
