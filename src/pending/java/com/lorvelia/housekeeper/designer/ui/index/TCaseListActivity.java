/*
 * Hosts two case-list fragments behind a toggle: index 0 is the recommend list and index 1 is the
 * full list with filter headers. The chosen tab is kept in preferences. Opening a header panel
 * fills a shared filter list from one option group and shows an overlay grid; tapping an option
 * marks it selected, sets the header text and hands the option to the visible fragment.
 * Pull-to-refresh callbacks from the fragments drive the load animation. initIntentData must run
 * before initView, because initView gives the grid the adapter built there, and initData relies on
 * both.
 */
package com.lorvelia.housekeeper.designer.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.design.netsdk.entity.config.TFilterParameter;
import com.lorvelia.design.netsdk.entity.config.TFilterParameterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.designer.adapter.FilterAdapter;
import com.lorvelia.housekeeper.designer.base.BaseActivity;
import com.lorvelia.housekeeper.designer.base.PullRefreshListener;
import com.lorvelia.housekeeper.designer.util.FilterParameterLoader;
import com.lorvelia.housekeeper.designer.util.PrefsUtils;
import com.lorvelia.housekeeper.designer.view.TFragmentToggle;
import com.lorvelia.housekeeper.designer.view.TGridView;
import com.lorvelia.housekeeper.designer.view.TItemSelectLayout;
import com.lorvelia.housekeeper.designer.view.TLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class TCaseListActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullRefreshListener, TCaseBaseFragment.RefreshCallback {
    /**
     * Swaps fragments inside id_case_list_content; its current index is what gets saved to
     * preferences.
     */
    private FragmentSwitcher mHelper;
    private TFragmentToggle mToggle;
    private TItemSelectLayout mRightSelect;
    /**
     * Header that filter picks apply to. It is only assigned when tab 1 is shown, so filter
     * actions assume that tab has been selected.
     */
    private TItemSelectLayout mCurrentSelect;
    private RelativeLayout mFilterView;
    /**
     * Backing list of the grid adapter. It is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private List<TFilterParameter> mFilterList;
    private FilterAdapter mFilterAdapter;
    private TGridView mFilterGridView;
    private View mTopView;
    /**
     * Option groups: index 0 holds styles and index 1 holds space types, matching PARAM_TYPE_STYLE
     * and PARAM_TYPE_TYPE. Header toggles use the same indexes.
     */
    private List<List<TFilterParameter>> mAllParams;
    /**
     * Initial header titles, taken from the first option of each group.
     */
    private String[] mRightTitle = new String[2];
    /**
     * Last option applied to a fragment; picking the same instance again does not reload.
     */
    private TFilterParameter mFilterParameter;
    private FilterSelectListener mItemClickImpl;
    private TCaseRecommendFragment mRecommendFragment;
    private TCaseAllFragment mAllFragment;
    private View mRefreshAnimateView;
    private TLoadLayout mTLoadLayout;
    private String mTubatuUid;
    public static final int PARAM_TYPE_STYLE = 0;
    /**
     * Used as the option-group index for the space-type group.
     */
    public static final int PARAM_TYPE_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar.hide();
        setContentView(R.layout.activity_case_list2);
        // Read once here and exposed through getmTubatuUid.
        mTubatuUid = getIntent().getStringExtra("tubatu_uid");
        initGif();
    }

    private void initGif() {
        // The banner is shown only when both the image extra and the link extra are non-empty.
        String gifUrl = getIntent().getStringExtra("git_img");
        final String gifLinkUrl = getIntent().getStringExtra("git_url");

        ImageView gifImg = (ImageView) findViewById(R.id.img_gif);

        if (!(TextUtils.isEmpty(gifUrl)) && !(TextUtils.isEmpty(gifLinkUrl))) {
            if (gifImg != null) {
                // Glide loads the image URL into the banner view.
                Glide.with(this).load(gifUrl).into(gifImg);

                if (!TextUtils.isEmpty(gifLinkUrl))
                    gifImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            Intent intent = new Intent();
                            // Opens the page through an implicit action rather than a class, so
                            // some activity must be registered for "com.lorvelia.web.op" or
                            // startActivity will throw.
                            intent.setAction("com.lorvelia.web.op");
                            // The target page reads these extras: the link, an empty title, the
                            // noTitle flag and the isPush flag.
                            intent.putExtra("COLLECT_TYPE", 0);
                            intent.putExtra("url", gifLinkUrl);
                            intent.putExtra("title", "");
                            intent.putExtra("noTitle", true);
                            intent.putExtra("isPush", true);
                            startActivity(intent);
                        }
                    });
            }
        }
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // Both groups come from the home-case filter of the loaded collection.
        TFilterParameterCollection collection = FilterParameterLoader.getInstance().getFilterCollection(context);
        mAllParams = new ArrayList<>();
        mAllParams.add(collection.getHomeCaseFilter().getStyle());
        mAllParams.add(collection.getHomeCaseFilter().getSpaceType());
        mFilterList = new ArrayList<>();
        mFilterAdapter = new FilterAdapter(mFilterList);
        mItemClickImpl = new FilterSelectListener();
        // Each group must have at least one option, or get(0) throws.
        mRightTitle[0] = mAllParams.get(0).get(0).getName();
        // Resets the group so that only its first option is flagged as selected.
        clearSelect(mAllParams.get(0));
        mRightTitle[1] = mAllParams.get(1).get(0).getName();
        clearSelect(mAllParams.get(1));
    }

    @Override
    public void initView() {
        mToggle = (TFragmentToggle) findView(R.id.id_toggle_pic);
        mHelper = new FragmentSwitcher(getSupportFragmentManager(), R.id.id_case_list_content);
        mToggle.setFragmentHelper(mHelper);

        mRightSelect = (TItemSelectLayout) findView(R.id.id_case_right_select);
        mTopView = findView(R.id.id_case_list_top);

        mFilterView = (RelativeLayout) findView(R.id.id_case_list_filter_view);
        mFilterGridView = (TGridView) findView(R.id.id_case_list_filter_grid_view);
        mFilterGridView.setAdapter(mFilterAdapter);
        mFilterGridView.setOnItemClickListener(this);

        mRightSelect.setOnItemOnClickListener(mItemClickImpl);
        mFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the dimmed overlay hides it and collapses the current header, so the
                // overlay and the panel close together.
                v.setVisibility(View.GONE);
                mCurrentSelect.collapse();
            }
        });
        findView(R.id.id_case_list_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mRefreshAnimateView = findView(R.id.id_refresh_animation);
        mTLoadLayout = (TLoadLayout) mRefreshAnimateView.findViewById(R.id.id_load_layout);
    }

    @Override
    public void initData() {
        mRightSelect.setTitle(mRightTitle);
        mToggle.setOnFragmentFetchListener(this);
        // Restores the last tab, or 0 when nothing is saved, before the fragments are read below.
        mHelper.setCurrentItem(PrefsUtils.getInt("TCaseListFragment", 0));
        updateFragment(mHelper.getCurrentItem());
        // The casts require the switcher to hold the recommend fragment at 0 and the full-list
        // fragment at 1.
        mRecommendFragment = (TCaseRecommendFragment) mHelper.getFragment(0);
        mAllFragment = (TCaseAllFragment) mHelper.getFragment(1);
        // Both fragments report refresh progress back to this activity through the callbacks
        // below.
        mRecommendFragment.setRefreshCallback(this);
        mAllFragment.setRefreshCallback(this);
    }

    @Override
    public void onFragmentSelected(int position) {
        // Saves the tab so that initData reopens it next time.
        PrefsUtils.putInt("TCaseListFragment", position);
        updateFragment(position);
    }

    private void updateFragment(int position) {
        // Tab 0 hides the filter headers and tab 1 shows them. Each tab logs its own event, and
        // other positions change nothing.
        switch (position) {
            case 0:
                mRightSelect.setVisibility(View.GONE);
                iEvent.onEvent("3001225_48_18_3316");
                break;
            case 1:
                mRightSelect.setVisibility(View.VISIBLE);
                mCurrentSelect = mRightSelect;
                iEvent.onEvent("3001225_48_18_3317");
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Compares by reference. Re-tapping the applied option only restores the header text and
        // does not reload.
        if (mFilterList.get(position) == mFilterParameter) {
            //不重复选择
            mCurrentSelect.setItemText(mFilterParameter.getName());
        } else {
            // Moves the selection flag before the new option is recorded and applied.
            setItemSelect(position);
            mFilterParameter = mFilterList.get(position);
            TCaseBaseFragment fragment = (TCaseBaseFragment) mHelper.getFragment(mHelper.getCurrentItem());
            // The fragment is prepared from the activity before the filter is applied to it.
            fragment.initFromActivity();
            mCurrentSelect.setItemText(mFilterParameter.getName());
            // The fragment gets the header index (which group) together with the chosen option.
            fragment.applyFilter(mCurrentSelect.getSelectPosition(), mFilterParameter);
        }
    }

    /**
     * Starts or stops the load layout's spinner; the refresh and stopRefresh callbacks map onto
     * it.
     */
    public void shawProgressAnimation(boolean show) {
        if (show) {
            mTLoadLayout.startLoading();
            return;
        }
        mTLoadLayout.stopLoading();
    }

    /**
     * Passes only the pull ratio to the load layout; the page argument is not used here.
     */
    public void setRefreshStatus(float ratio, int page) {
        mTLoadLayout.setTranslate(ratio);
    }

    @Override
    public void refresh() {
        shawProgressAnimation(true);
    }

    @Override
    public void stopRefresh() {
        shawProgressAnimation(false);
    }

    @Override
    public void onRatioChange(float maxDrag, float drag, int page, float viewTranslate) {
        // Follows the pull only while the top view is not shifted. For example, a drag of 60 with
        // a maximum of 120 gives a ratio of 0.5.
        if (ViewCompat.getTranslationY(mTopView) == 0f) {
            mRefreshAnimateView.setTranslationY(viewTranslate);
            setRefreshStatus(drag / maxDrag, page);
        }
    }

    /**
     * Opens and closes the filter overlay when a header panel toggles, and fills the grid with
     * that header's option group.
     */
    private class FilterSelectListener implements TItemSelectLayout.ItemSelectListener {

        @Override
        public void onSelectPanelToggle(boolean isShow, int topToggle) {

            // The overlay's visibility always follows the panel, and the grid is refilled only
            // when the panel opens.
            mFilterView.setVisibility(isShow ? View.VISIBLE : View.GONE);
            if (isShow) {
                if (topToggle == 0) {
                    iEvent.onEvent("3001225_48_18_3320");
                } else {
                    iEvent.onEvent("3001225_48_18_3321");
                }
                // Refills the shared list from the toggled group and then tells the adapter it
                // changed.
                mFilterList.clear();
                mFilterList.addAll(mAllParams.get(topToggle));
                mFilterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps a single selection within the group of the current header: every flag is cleared, then
     * the tapped index is set.
     */
    private void setItemSelect(int position) {
        for (TFilterParameter parameter : mAllParams.get(mCurrentSelect.getSelectPosition())) {
            parameter.setSelect(false);
        }
        mAllParams.get(mCurrentSelect.getSelectPosition()).get(position).setSelect(true);
    }

    /**
     * Leaves only the first option selected; an empty list ends with nothing selected.
     */
    private void clearSelect(List<TFilterParameter> list) {
        for (TFilterParameter parameter : list) {
            parameter.setSelect(false);
        }
        if (list.size() > 0) {
            list.get(0).setSelect(true);
        }
    }

    public String getmTubatuUid() {
        return mTubatuUid;
    }
}
