/*
 * Shows ask search results as one tab of a search screen, paging them from the "/search/list/v2"
 * request built with the search term in the fragment arguments. The term and search method read in
 * onAttach go into every card click and card-show report, together with the shared mAllRows count.
 * The base list view is wrapped in a frame layout that also holds an ask button, which goes
 * through a login check before opening the ask-question screen. Load failures and an empty first
 * page put a status view in the adapter's empty slot, and the failure view retries when tapped.
 */
package com.lorvelia.housekeeper.newask.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.CompareQaClickEvents;
import com.lorvelia.housekeeper.base.util.CompareQaShowEvents;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyPageListAdapter;
import com.lorvelia.housekeeper.newask.ui.TAskAddQuestionActivity;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskNewListAdapter;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskBasePageListViewModel;
import com.lorvelia.housekeeper.newask.ui.viewmodel.TAskNewListViewModel;
import com.lorvelia.housekeeper.newask.utils.AppWidgetEvents;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.ask.api.AskListRequest;

public class TSearchAskMainTabFragment extends TAskBasePageListFragment<TAskMainItemBean.TAskItemBean>  implements TSearchTabInterface<String> {

    /**
     * Sent with every click and show report to identify the query that produced the card.
     */
    private String mSearchKey;
    private String mSearchMethod;
    /**
     * Static, so one value is shared by every instance of this tab; it is passed as the row count
     * in both click and show reports.
     */
    public static int mAllRows = 0;
    @Override
    public TAskNewListViewModel getViewModel() {
        // Reads the "key" argument directly, so arguments must be set before the view model is
        // first requested or getArguments() returns null and this throws. ViewModelProviders keeps
        // one TAskNewListViewModel per fragment, so the factory and its request are used only when
        // that instance is first created.
        return ViewModelProviders.of(this, new TAskBasePageListViewModel.TParamsNewInstanceFactory(new AskListRequest("/search/list/v2", getArguments().getString("key")))).get(TAskNewListViewModel.class);
    }

    /**
     * Sets only title, type id, page type and position through the base setters; the caller must
     * still supply the "key" argument that getViewModel and onAttach read.
     */
    public static TSearchAskMainTabFragment newInstance(int typeId, String title, int pageType, int pos) {
        TSearchAskMainTabFragment taskHomeFragment = new TSearchAskMainTabFragment();
        taskHomeFragment.setTitle(title);
        taskHomeFragment.setTypeId(typeId);
        taskHomeFragment.setPageType(pageType);
        taskHomeFragment.setPosition(pos);
        return taskHomeFragment;
    }

    @Override
    public void OnItemClickListener(EasyPageListAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> adapter, View view, int position) {
        // getItem may return null, in which case the click is ignored with no report and no
        // navigation.
        TAskMainItemBean.TAskItemBean clickTAskItemBean = adapter.getItem(position);
        if (clickTAskItemBean != null) {
            String title = getPageTitle() != null ? getPageTitle().toString() : null;
            CompareQaClickEvents.reportQaCardClick(TSearchAskMainTabFragment.class, position, title, clickTAskItemBean.askId, clickTAskItemBean.subject, mSearchMethod, mSearchKey, mAllRows);

            goAskDetail(clickTAskItemBean.askWebUrl);
        }
    }

    @Override
    public EasyPageListAdapter getAdapter() {
        // Turns off pull-to-refresh as a side effect of adapter creation, so mSwipeRefreshLayout
        // must already exist when the base class calls this.
        mSwipeRefreshLayout.setEnabled(false);
        TAskNewListAdapter searchAdapter =new TAskNewListAdapter(mContext, this);
        searchAdapter.setmFromSearchFlag(true); //首页搜搜
        return searchAdapter;
    }

    @Override
    public String getTabTile() {
        // Fixed tab label returned to the search tab host.
        return "问答";
    }


    @Override
    public View greateEmptyView() {
        // Keeps the base empty view; loadFail and onFirstEmpty put their own status views in its
        // place.
        return super.greateEmptyView();
    }

    @Override
    public void loadFail() {
        // The base handling runs first, then the status text is cleared so only the failure view
        // below carries the message.
        super.loadFail();
        mTextLoadStatus.setText("");
        // Inflated with no parent, so the layout root's own layout params are dropped and a new
        // view is built on every failure.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.tmui_common_page_multi_status, null, false);
        ((ImageView) emptyView.findViewById(R.id.iv_tip)).setImageResource(R.drawable.base_ui_err_default_pic);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("加载失败，请点击重试");
        // Without an adapter the view is built but never shown, though it still gets its click
        // listener.
        if (mEasyPageListAdapter != null)
            mEasyPageListAdapter.setEmptyView(emptyView, true);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the refresh on the recycler view with an 800 ms delay, e.g. a tap at t=0
                // starts the reload at t=800 ms; each tap schedules its own refresh.
                mRecycleView.postDelayed(() -> reloadData(), 800);
            }

            private void reloadData() {
                mViewModel.refersh();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are optional here; when absent, both search fields stay null and are reported
        // as null.
        if (getArguments() != null) {
            mSearchKey = getArguments().getString("key");
            mSearchMethod = getArguments().getString("extra_key_search_method");
        }
    }

    @Override
    public void onCreateAdapter() {
        super.onCreateAdapter();
        // Shows a refreshing status until the first load replaces it.
        mTextLoadStatus.setText("刷新中...");
        // Every tap on the ask button goes through goToAskPage, which reports the tap before any
        // login check.
        findView(R.id.layout_toask).setOnClickListener(v -> goToAskPage(v));
    }

    @Override
    protected void onCreateOnScrollVisibleTrack() {
        //滑动 埋点
        onScrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int pos) {
                // Skips positions beyond the adapter's current count, e.g. pos 10 with 10 items is
                // not reported.
                if ((mEasyPageListAdapter != null && pos < mEasyPageListAdapter.getItemCount())){

                    Object obj = mEasyPageListAdapter.getItem(pos);
                    // Null items and rows of other types are ignored.
                    if (obj != null && obj instanceof TAskMainItemBean.TAskItemBean) {
                        TAskMainItemBean.TAskItemBean clickTAskItemBean = (TAskMainItemBean.TAskItemBean) obj;
                        // each item is reported only once
                        if (!clickTAskItemBean.isEyeReport) {
                            ((TAskMainItemBean.TAskItemBean) mEasyPageListAdapter.getItem(pos)).isEyeReport = true;
                            String title = getPageTitle() != null ? getPageTitle().toString() : null;
                            CompareQaShowEvents.reportQaCardShow(TSearchAskMainTabFragment.class, pos, title, clickTAskItemBean.askId, clickTAskItemBean.subject, mSearchMethod, mSearchKey, mAllRows);
                        }
                    }
                }
            }
        };
    }


    @Override
    public void onFirstEmpty() {
        super.onFirstEmpty();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.tmui_common_page_multi_status, null, false);
        ((ImageView) emptyView.findViewById(R.id.iv_tip)).setImageResource(R.drawable.base_ui_emp_collect_nofound);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("没有找到相关内容哦～");
        if (mEasyPageListAdapter != null)
            mEasyPageListAdapter.setEmptyView(emptyView, true);
    }

    private void goToAskPage(View v) {
        // The tap is reported before the login check, so it counts even if the login is then
        // abandoned.
        AppWidgetEvents.buildAskButtonEvent(v, "appWidgetClick", TSearchAskMainTabFragment.class).report();
        // When checkLogin returns true a login is requested and the ask screen opens only from its
        // onSuccess callback; when it returns false the screen opens at once.
        if (TLoginRetardationActivity.checkLogin(mContext)) {

            LocationManager2.getInstance().getLoginHelper().requestLogin(new LoginStatusCallback() {
                @Override
                public void onSuccess() {
                    goToUri();
                }
            });
        } else {
            goToUri();
        }


    }




    private void goToUri() {
            TAskAddQuestionActivity.startActiviy(mContext, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecycleView.addItemDecoration(TSearchUtil.getRecyclerViewHead(16));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The base view gets MATCH_PARENT params because it is placed inside a FrameLayout, not
        // the container passed in.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Inflated against container without attaching, so the wrapper gets layout params that
        // suit the real parent while the fragment manager does the attaching.
        FrameLayout
                frameLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.ask_fragment_search_result, container, false);
        // Index 0 puts the list beneath the wrapper's own children, since a FrameLayout draws
        // later children on top.
        frameLayout.addView(view, 0);
        return frameLayout;

    }

    /**
     * Left empty: the request keeps the key it was built with, so a term passed here does not
     * reload this tab.
     */
    @Override
    public void refreshAllData(String s) {

    }
}
