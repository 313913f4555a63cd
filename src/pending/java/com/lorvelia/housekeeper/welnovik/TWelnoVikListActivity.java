package com.lorvelia.housekeeper.welnovik;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;

import activity.stack.ActivityStack;

/**
 * 筛选条件跳转
 */
@Route(path = "/welnovik/list/act")
public class TWelnoVikListActivity extends TBaseUiActivity {

    private TWelnoVikListFragment mFragment;
    private TMUIActionBar mBaseUiHelper;

    public void initBaseUiListener() {
        // The title bar is the base screen's own (setContentView with a bar).
        mBaseUiHelper = getBaseActionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationBarConfigHolder.getInstance().getStyle().setTitleTypeface(Typeface.DEFAULT_BOLD)
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#222222"));

        setContentView(R.layout.pic_recommentdetail_activity, true);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // With a filter extra the filtered result list is shown; without it the full case list
        // fragment is used.
        if (getIntent().hasExtra(TFilterResultListFragment.FILTER)) {
            initBaseUiListener();

            TBaseFilter filter = (TBaseFilter) getIntent().getSerializableExtra(TFilterResultListFragment.FILTER);
            int filterType = getIntent().getIntExtra(TFilterResultListFragment.FILTER_TYPE, -1);


            // Leaves when the filter or its type is missing, since the result fragment needs both;
            // the transaction is still committed empty.
            if (filter == null || filterType == -1) {
                finish();
            } else {
                String value = filter.getValue();
                // Drops everything up to and including the first "#", so "#modern" becomes the
                // title "modern".
                if (value.startsWith("#")) {
                    value = value.substring(value.indexOf("#") + 1);
                }

                if (this.mBaseUiHelper != null)
                    this.mBaseUiHelper.setTitle(value);

                TFilterResultListFragment resultListFragment = TFilterResultListFragment.newInstance(filterType, filter);
                ft.replace(R.id.pic_fragment, resultListFragment);
            }
        } else {
            mFragment = new TWelnoVikListFragment();
            ft.replace(R.id.pic_fragment, mFragment);
        }

        // Commits in both branches, including the finishing one.
        ft.commit();

        // Pushed here and popped in onDestroy, so each created instance stays on the case stack
        // until it is destroyed.
        ActivityStack.ofCase().push(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.ofCase().pop();
        super.onDestroy();
    }
}
