/*
 * Shows one project's contracts in three tabs and fills all of them from a single request.
 * onViewCreated reads the project id from the arguments and the starting tab from the host
 * activity's intent, then builds the tab strip, the pager and the three child fragments before
 * loading. In loadData's response, onSuccessResponse hands each list to its child, while the
 * serialized service list, notice message and knowledge text go only to the waiting tab. A reload
 * comes from pull-to-refresh, the reload tap, a child's refresh, an activity result with request
 * code 200, or an event that sets needRefresh for the next onResume.
 */
package com.lorvelia.housekeeper.newhome.compact;

import com.lorvelia.housekeeper.base.util.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TCompactList;
import com.lorvelia.api.entity.newhome.TNewHomeItemService;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import tabtitle.TabTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import tabindicator.TabIndicatorBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.ActionConfig;

public class TCompactFragment extends TBaseUiFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mRefreshView;
    private ViewPager mViewPager;
    /**
     * Tab index that onSuccessResponse selects after each successful response: taken from the
     * intent's "index" extra, or set to 1 or 2 by onEvent.
     */
    private int mCurrentItem;
    /**
     * Set by onEvent and checked in onResume; onSuccessResponse clears it, so one event causes at
     * most one extra reload per successful response.
     */
    private boolean needRefresh;

    private TCompactItemFragment mWaitFragment;
    private TCompactItemFragment mSignFragment;
    private TCompactItemFragment mCancelFragment;
    /**
     * Created lazily on the first response that carries a service list, then reused for later
     * reloads.
     */
    private Gson mGson;

    /**
     * The -1 sentinel survives only when no arguments bundle exists; onViewCreated then shows an
     * error tip and builds nothing else.
     */
    private int mProjectId = -1;

    /**
     * The id is stored under "yid", the key onViewCreated reads back.
     */
    protected static TCompactFragment newInstance(int projectId) {
        TCompactFragment wFragment = new TCompactFragment();

        Bundle args = new Bundle();
        args.putInt("yid", projectId);
        wFragment.setArguments(args);
        return wFragment;
    }

    /**
     * mRefreshView is null when onViewCreated skipped initView because the project id was -1,
     * hence the check.
     */
    private void stopLoading() {
        hideLoadView();
        if (mRefreshView != null) {
            mRefreshView.setRefreshing(false);
        }
    }

    /**
     * Needs initView to have run first, because mViewPager is assigned there.
     */
    public void initData() {
        mWaitFragment = TCompactItemFragment.newInstance(TCompactItemFragment.WAIT);
        mSignFragment = TCompactItemFragment.newInstance(TCompactItemFragment.SIGN);
        mCancelFragment = TCompactItemFragment.newInstance(TCompactItemFragment.CANCEL);
        List<TCompactItemFragment> list = new ArrayList<>();
        // Order must match the titles in initView: position 0 is waiting, 1 signed, 2 cancelled.
        // onEvent's indexes 1 and 2 depend on it.
        list.add(mWaitFragment);
        list.add(mSignFragment);
        list.add(mCancelFragment);
        TCompactPagerAdapter adapter = new TCompactPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // With a limit of 3 and only 3 pages, all pages stay alive, so setDataList reaches every
        // child, not just the visible one.
        mViewPager.setOffscreenPageLimit(list.size());

    }

    public void initView(View view) {
        mRefreshView = view.findViewById(R.id.compact_refresh);
        mViewPager = view.findViewById(R.id.compact_vp);
        List<String> titles = new ArrayList<>();
        titles.add("待签署");
        titles.add("已签署");
        titles.add("已终止");
        mRefreshView.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshView.setOnRefreshListener(this);
        TabIndicatorBuilder tabBuilder = new TabIndicatorBuilder();
        // The tab count comes from the titles list, so titles and adapter pages must stay the same
        // length.
        tabBuilder
                .setActivity(getActivity())
                .setIndicator((MagicIndicator) findView(R.id.tab_layout))
                .setViewPager(mViewPager)
                .setCallback(new TabIndicatorBuilder.TabCallback() {
                    @Override
                    public int getTabCount() {
                        return titles.size();
                    }

                    @Override
                    public void onTitleSet(TabTitleView titleView, int index) {
                        titleView.setText(titles.get(index));
                    }

                })
                .bind();
    }

    public void loadData() {
        NewHomeApi api = new NewHomeApi();
        api.loadContractCompact(this, 1, 0, mProjectId, new ResponseCallback<TAllInOneWrapper<TCompactList>>() {
            @Override
            public void onSuccess(TAllInOneWrapper<TCompactList> response) {
                if (response != null) {
                    // Only code 1 is treated as success; any other code shows the server message,
                    // if present, in a dialog, followed by the error tip.
                    if (response.getCode() == 1) {
                        Log.e("TCompactFragment", "onSuccess() ben>>  with: response = [" + response + "]");
                        // Called before the null check on purpose, so a null payload still reaches
                        // the empty-data tip in onSuccessResponse.
                        onSuccessResponse(response.getData());
                        if (response.getData() == null) {
                            return;
                        }
                        // Empty-string defaults mean the waiting tab gets "" rather than null.
                        // Example: isShow 0 and signNoticeFlag 1 gives json "", knowledge "" and
                        // msg set to the notice message.
                        String json = "";
                        String msg = "";
                        String knowledge = "";
                        if (response.getData().getIsShow() == 1 && response.getData().getServiceAssurance() != null) {
                            List<TNewHomeItemService> serceList = response.getData().getServiceAssurance().getServceList();
                            if (serceList != null) {
                                if (mGson == null) {
                                    mGson = new Gson();
                                }
                                // Serialized to a string so TCompactItemFragment can pass it on as
                                // a route string extra.
                                json = mGson.toJson(serceList);
                            }
                            knowledge = response.getData().getServiceAssurance().getKnowledge();
                        }

                        if (response.getData().getSignNoticeFlag() == 1) {
                            msg = response.getData().getSignNoticeMessage();
                        }
                        // Only the waiting tab receives these values; the other two tabs keep
                        // null.
                        if (mWaitFragment != null) {
                            mWaitFragment.setJsonUserService(json, msg, knowledge);
                        }
                    } else {
                        stopLoading();
                        if (response.getMsg() != null && response.getMsg().getContent() != null) {
                            AppUtils.showTipDialog(getContext(), response.getMsg().getContent());
                        }
                        showTipView("", R.drawable.base_ui_err_un_connect);
                    }
                } else {
                    stopLoading();
                    showTipView("", R.drawable.base_ui_err_un_connect);
                }
            }

            @Override
            public void onError(ApiError e) {
                stopLoading();
                showTipView("网络请求错误\n请稍后点击重试", R.drawable.base_ui_err_un_connect);
            }
        });
    }

    /**
     * With data, it stops loading and replaces the lists of all three children. Without data, it
     * shows the empty tip. Either way it reselects mCurrentItem, so a tab chosen by the intent or
     * by an event is applied once the data arrives.
     */
    public void onSuccessResponse(TCompactList response) {
        if (response != null) {
            stopLoading();
            mWaitFragment.setDataList(response.getUnSignList());
            mSignFragment.setDataList(response.getSignList());
            mCancelFragment.setDataList(response.getCancelList());
        } else {
            showTipView("数据为空", R.drawable.base_ui_emp_comment);
        }
        needRefresh = false;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(mCurrentItem);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code TCompactItemFragment passes when it opens the contract detail
        // screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            showLoadView();
            onRefresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_compact, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectId = bundle.getInt("yid");
        }
        Intent intent = null;
        if (getActivity() != null) {
            intent = getActivity().getIntent();
        }
        if (intent != null) {
            // Defaults to the first tab when the extra is absent.
            mCurrentItem = intent.getIntExtra("index", 0);
        }
        initBaseUi(true, true);
        if (mProjectId == -1) {
            showTipView("加载页面有误,请退出重试", R.drawable.base_ui_err_un_connect);
        } else {
            initView(view);
            initData();
            showLoadView();
            loadData();
            // EventBus throws if the same subscriber registers twice, so registration is guarded.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        showLoadView();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onViewCreated; when the id was -1 nothing was
        // registered and the check skips this.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig action) {
        // Select the target tab and reload on the next resume
        if (11 == action.getType()) {
            mCurrentItem = 1;
            needRefresh = true;
            EventBus.getDefault().post(new ActionConfig(10));
        } else if (12 == action.getType()) {
            mCurrentItem = 2;
            needRefresh = true;
            EventBus.getDefault().post(new ActionConfig(10));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when an event asked for it; loadData leaves needRefresh set until a
        // successful response arrives.
        if (needRefresh) {
            loadData();
        }
    }
}
