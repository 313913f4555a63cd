/*
 * Lazy-loaded fragment that lists PK company cases. The argument constructor builds the entities
 * into mData and records the footer image URL, the single-case flag and whether a head item
 * exists. When the view is created, onCreateLazyView finds the RecyclerView, builds the adapter
 * and scroll listeners, then binds mData with a footer; this order matters because each step uses
 * fields set by the one before. Scrolling posts a one-time PKCaseEvent, reports each head item's
 * exposure once and records scroll depth for getPageDepth. Tapping the footer image checks login,
 * requests a bid and shows a claim dialog on success.
 */
package com.lorvelia.housekeeper.welnovik.pk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.community.util.OnScrollListenerVisibleTrack;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.entity.TCompanyCaseItem;
import com.lorvelia.housekeeper.welnovik.entity.TPKCaseSingle;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;
import common.ToastUtils;
import dialog.CommonDialog;
import app.lib.event.bus.EventDispatcher;
import events.CloseBottomViewEvent;
import imageload.ImageLoader;
import netcallback.ResponseCallback;
import app.lanratix.PKCaseEvent;

public class TCompanyCaseFragment extends TMUIBaseFragment {
    /**
     * Set on the first idle scroll away from the top, so the PKCaseEvent and float exposure are
     * sent once per fragment instance.
     */
    private boolean isSendPKCaseEvent = false;
    private RecyclerView mRecyclerView;
    private TCompanyCaseAdapter mAdapter;
    /**
     * The adapter is given this same list through setNewData, so mData must be filled before
     * initData runs.
     */
    private final List<MultiItemEntity> mData = new ArrayList<>();
    private View footerView;
    /**
     * Built on the first successful claim and reused afterwards.
     */
    private CommonDialog mFabiaoDialog;
    private String bottomImgUrl;
    private LinearLayoutManager linearLayoutManager;
    private ScrollDepthCalculator mScrollDepthCalculator;
    private boolean isSingleCase;
    /**
     * Set by the argument constructor when any entity is a head item; it drives
     * getMarginTopForBanner.
     */
    private boolean hasHeadType;

    public TCompanyCaseFragment() {
    }

    @Override
    protected FragmentType getFragmentType() { return FragmentType.ANDROID_X_LAZY;}
    @Override
    public int getContentLayoutId() { return R.layout.fragment_company_case;}

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // initViews sets mRecyclerView, initRecyclerView uses it and creates mAdapter, and
        // initData needs mAdapter.
        initViews();
        initRecyclerView();
        initData();
    }

    @Override
    protected void onResumeLazy() { super.onResumeLazy();   }

    /**
     * Before the lazy view exists, mAdapter and linearLayoutManager are null and both steps do
     * nothing. A negative position skips the banner but still scrolls the list to the top.
     */
    public void setBannerPosition(int position) {
        if (mAdapter != null && position >= 0) {
            mAdapter.scrollBannerTo(position);
        }
        setListToTop();
    }

    private void clickFabiaoButton() {
        AppWidgetClickEvent.build().setWidgetUid("take_pk_plan_float")
                .setWidgetTitle("申请领取我家PK方案")
                .putString(CompanyCaseTracker.getIdKey(), CompanyCaseTracker.getPageName())
                .putString(CompanyCaseTracker.getTypeKey(), "PKCase")
                .report();
        // If login is not valid, nothing further happens in this method.
        LoginChecker.checkLoginWithCallback(getActivity(), new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                TCaseAPI.fetchPkUserBid(getActivity(), CompanyCaseTracker.getPageName(), new ResponseCallback<TPKFabiaoBean>() {
                    @Override
                    public void onSuccess(TPKFabiaoBean response) {
                        // Both callbacks call hideLoadView, so any loading view is cleared whether
                        // the request succeeds or fails.
                        hideLoadView();
                        EventDispatcher.getDefault().post(new CloseBottomViewEvent());
                        // The same page id and type keys are passed to the dialog, so its show and
                        // click events carry the tracking fields used by the float button.
                        Bundle bundle = new Bundle();
                        bundle.putString(CompanyCaseTracker.getIdKey(), CompanyCaseTracker.getPageName());
                        bundle.putString(CompanyCaseTracker.getTypeKey(), "PKCase");
                        showFabiaoDialog(response.qrCodeRoute, bundle);
                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoadView();
                        // For any error code other than 10000, the bottom view is closed and a
                        // failure exposure is reported. For 10000 only the toast below is shown.
                        if (error.getCode()!=10000) {
                            EventDispatcher.getDefault().post(new CloseBottomViewEvent());
                            AppWidgetShowEvent.build().setWidgetUid("take_fail_toast")
                                    .setWidgetTitle("领取失败")
                                    .putString(CompanyCaseTracker.getIdKey(), CompanyCaseTracker.getPageName())
                                    .putString(CompanyCaseTracker.getTypeKey(), "PKCase")
                                    .report();
                        }
                        ToastUtils.show(error.getMessage());
                    }
                });
            }

            @Override
            public void onLoginInvalid() {

            }
        });

    }

    private View getFooterView() {
        // The footer is inflated once, without a parent, and initFaBiao runs only on that first
        // inflation.
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_company_case_footer, null);
            initFaBiao(footerView);
        }
        return footerView;
    }

    private void initData() {
        mAdapter.setNewData(mData);
        // Removing footers first keeps a repeated initData call from adding the same footer twice.
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(getFooterView());
    }

    private void initFaBiao(View footerView) {
        // With no image URL the claim block is never made visible or given a click listener.
        if (TextUtils.isEmpty(bottomImgUrl)) {
            return;
        }
        footerView.findViewById(R.id.cons_id_fabiao).setVisibility(View.VISIBLE);
        ImageView imageView = footerView.findViewById(R.id.btn_claim_scheme);
        ImageLoader.with(imageView).load(bottomImgUrl).roundedCorners(10).into(imageView);
        // The debounced listener drops rapid repeat taps, so one tap starts one login check and
        // request.
        imageView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View view) {
                clickFabiaoButton();
            }
        });
    }

    private void initRecyclerView() {
        // isSingleCase comes from the argument constructor and is passed on to the banner
        // provider.
        mAdapter = new TCompanyCaseAdapter(isSingleCase);
        mRecyclerView.setAdapter(mAdapter);
        // With no item animator, updates redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) is true only when the list is no longer at its top,
                    // so this fires once the user has scrolled down and stopped.
                    if (!isSendPKCaseEvent && recyclerView.canScrollVertically(-1)) {
                        isSendPKCaseEvent = true;
                        EventDispatcher.getDefault().post(new PKCaseEvent(2));
                        AppWidgetShowEvent.build().setWidgetUid("take_pk_plan_float")
                                .setWidgetTitle("申请领取我家PK方案")
                                .putString(CompanyCaseTracker.getIdKey(), CompanyCaseTracker.getPageName())
                                .putString(CompanyCaseTracker.getTypeKey(), "PKCase")
                                .report();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                MultiItemEntity multiItemEntity = mAdapter.getItem(position);
                // Type 0 entities are cast to head items; the isShow flag on the shared
                // caseCommonItem limits the exposure report to once per item.
                if (multiItemEntity.getItemType()==0) {
                    TCompanyCaseItem.TCompanyCaseHeadItem headItem = (TCompanyCaseItem.TCompanyCaseHeadItem) multiItemEntity;
                    if (headItem.caseCommonItem.isShow) {
                        return;
                    }
                    // Single-case mode is decided by which activity is on top when the item
                    // becomes visible.
                    boolean isSinglePage = ActivityUtils.getTopActivity() instanceof TPKCaseSingleActivity;
                    CompanyCaseTracker.reportLearnMoreClick(isSinglePage,"appWidgetShow",headItem.caseCommonItem);
                    headItem.caseCommonItem.isShow = true;
                }
            }
        });
        mScrollDepthCalculator = new ScrollDepthCalculator();
        mRecyclerView.addOnScrollListener(mScrollDepthCalculator);
    }

    private void initViews() {
        mRecyclerView = findViewById(R.id.rv_company_scheme);
    }

    /**
     * Returns 0 until the lazy view has created the calculator.
     */
    public float getPageDepth() {
        if (mScrollDepthCalculator == null) {
            return 0;
        }
        return mScrollDepthCalculator.getPageDepth();
    }

    /**
     * Estimates how far down the content the user has reached. It sums the signed dy values into a
     * running offset and keeps the largest offset seen. For example, scrolls of +300, +200 and
     * -400 leave the total at 100 and the max at 500.
     */
    public static class ScrollDepthCalculator extends RecyclerView.OnScrollListener {
        int maxScrollDepth = 0;  // Max scroll depth at any point
        int totalScrollDepth = 0; // Total continuous scroll depth
        int recyclerViewHeight = 0; // Total height of the RecyclerView's content
        boolean isSendPKCaseEvent;

        // This method gives the scroll depth as a fraction of the RecyclerView height, rounded to two decimals
        public float getPageDepth() {
            // With max 500 and a range of 2000, 0.25 × 100 = 25 gives 0.25. Before any scroll both
            // values are 0, 0/0 is NaN and Math.round(NaN) returns 0, so the result is 0.0. The
            // range includes the visible height, so scrolling to the very bottom gives less than
            // 1: for content 2000 and a viewport of 800 it gives 0.6.
            return Math.round(((float)maxScrollDepth / (float)recyclerViewHeight) * 100) / (float)100;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Accumulate the scroll depth continuously (even in upward direction)
            totalScrollDepth += dy;

            // Get the total height of the entire RecyclerView content (including off-screen items)
            recyclerViewHeight = recyclerView.computeVerticalScrollRange();

            // Track the maximum scroll depth reached
            maxScrollDepth = Math.max(maxScrollDepth, totalScrollDepth);

            Log.d("ScrollDepth", "Total Scroll Depth: " + totalScrollDepth);
            Log.d("ScrollDepth", "Max Scroll Depth: " + maxScrollDepth);
            Log.d("ScrollDepth", "RecyclerView Height: " + recyclerViewHeight);
        }
    }

    private void setListToTop() {
        if (mRecyclerView != null && linearLayoutManager != null) {
            // The null check on mRecyclerView makes this a no-op before the lazy view exists.
            linearLayoutManager.scrollToPosition(0);
        }
    }

    private void showFabiaoDialog(String fabiaoUrl, Bundle tracker) {
        // The click lambdas capture fabiaoUrl and tracker from the call that builds the dialog.
        // Later calls reuse this dialog and those captured values.
        if (mFabiaoDialog == null) {
            CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
            builder.setContentLayout(R.layout.base_dialog_claim_scheme_v2)
                    .setClickListener(R.id.btn_confirm_claim_scheme, view -> {
                        AppWidgetClickEvent.build().setWidgetUid("take_succeed_pop")
                                .setWidgetTitle("点击加微信")
                                .putAll(tracker)
                                .report();
                        mFabiaoDialog.dismiss();
                        TRoute.go(fabiaoUrl);
                    })
                    .setClickListener(R.id.iv_close_claim_scheme, view -> {
                        AppWidgetClickEvent.build().setWidgetUid("take_succeed_pop")
                                .setWidgetTitle("关闭")
                                .putAll(tracker)
                                .report();
                        mFabiaoDialog.dismiss();
                    }).setCancelable2(false);
            mFabiaoDialog = builder.build();
        }
        // Returning here while the dialog is showing also skips the success exposure, so it is
        // reported once per display.
        if (mFabiaoDialog.isShowing()) {
            return;
        }
        mFabiaoDialog.show();
        //弹窗两边预留宽度处理
        Window window = mFabiaoDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set after show so it applies to the live window. At density 3 on a 1080px
        // screen, 40dp is 120px and the dialog is 960px wide, leaving 20dp on each side.
        lp.width = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(40);
        window.setAttributes(lp);
        AppWidgetShowEvent.build().setWidgetUid("take_succeed_pop")
                .setWidgetTitle("领取成功")
                .putAll(tracker)
                .report();
    }

    public int getMarginTopForBanner() {
        // At density 3 this is 180px; without a head item 70dp more is added, giving 130dp or
        // 390px.
        int topMargin = DensityUtil.dp2px(60);
        //以上是固定距离，若不存在头部条目，补齐头部的距离
        if (!hasHeadType) {
            topMargin += DensityUtil.dp2px(70);
        }
        return topMargin;
    }

    public int getMarginTopForHead() {
        // 240 - 60 - 25 = 155dp, which is 465px at density 3.
        return DensityUtil.dp2px(240 - 60 - 25);
    }

    public TCompanyCaseFragment(List<TPKCaseSingle> mPKCaseSingleList,
                                int caseId,
                                TPKCaseSingle caseSingle,
                                String bottomImgUrl,
                                boolean isSingleCase) {
        // Entities are built from the selected case, the full case list and caseId. The scan below
        // stops at the first head item it finds; with no entities, hasHeadType stays false.
        List<MultiItemEntity> itemEntityList = TCompanyCaseItem.newInstance(caseSingle, mPKCaseSingleList, caseId);
        this.bottomImgUrl = bottomImgUrl;
        this.isSingleCase = isSingleCase;
        if (!CollectionUtils.isEmpty(itemEntityList)) {
            mData.addAll(itemEntityList);
            for (MultiItemEntity itemEntity : mData) {
                if (itemEntity instanceof TCompanyCaseItem.TCompanyCaseHeadItem) {
                    hasHeadType = true;
                    break;
                }
            }
        }
    }

}
