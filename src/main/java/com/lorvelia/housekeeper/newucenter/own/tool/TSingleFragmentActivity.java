/*
 * Hosts one fragment under an optional title bar: onCreate inflates the layout, places the
 * fragment built by createFragment into the body container, then looks up the action bar and sets
 * its title from getActionBarTitle. Subclasses supply the fragment and the title;
 * replaceWithFragment can later swap in another fragment, and mFragment always points to the
 * latest one.
 */
package com.lorvelia.housekeeper.newucenter.own.tool;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

/**
 * Description Single Fragment壳子，包含标题栏
 */
public abstract class TSingleFragmentActivity extends TBaseUiActivity {

    /**
     * The last fragment handed to the fragment manager; null until onCreate runs.
     */
    Fragment mFragment;

    public Fragment getFragment() {
        return mFragment;
    }

    protected int getLayoutResId() {
        return R.layout.ucenter_activity_homepage_subpage;
    }

    protected TMUIActionBar mTBaseActionBar;

    protected abstract String getActionBarTitle();

    protected void initActionBar() {
        mTBaseActionBar = findViewById(R.id.action_bar_single_fragment);
        if (mTBaseActionBar != null) {
            mTBaseActionBar.setTitle(getActionBarTitle());
        }
    }

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Runs after setContentView so the fl_single_fragment_body container exists; passing null
        // makes replaceWithFragment call createFragment.
        replaceWithFragment(null);
        initActionBar();
    }

    public void replaceWithFragment(Fragment fragment) {
        if (fragment == null) {
            mFragment = createFragment();
        } else {
            mFragment = fragment;
        }
        // commit is asynchronous, so the fragment's views are not ready when this returns,
        // although mFragment and getFragment already reflect it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_single_fragment_body, mFragment).commit();
    }

    protected void setActionBarVisibility(boolean isVisible) {
        if (mTBaseActionBar != null) {
            mTBaseActionBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    protected void updateActionBarTitle() {
        if (mTBaseActionBar != null && mTBaseActionBar.getTvTitle() != null) {
            mTBaseActionBar.getTvTitle().setText(getActionBarTitle());
        }
    }
}
