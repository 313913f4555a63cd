/*
 * Shows one company's scheme case in a two-column staggered list: banner, title and content,
 * participating companies and a vote card, all built from the shared detail data at the given case
 * index. A recommend header, the recommended flow items and a fixed footer follow. Setup is lazy:
 * onCreateLazyView finds the RecyclerView, creates the adapter and scroll listeners, then fills
 * the data, so initRecyclerView must run before initData. The scroll listeners ask the host
 * activity to show its bottom view on downward scrolls, report each card's exposure once, and
 * track the deepest scroll for getPageDepth. The host calls refreshVote, scrollBannerTo and
 * setListToTop to update a page that has already been built.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.util.OnScrollListenerVisibleTrack;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeBannerItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeCandidatesItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeContentItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeRecommendItem;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeVoteItem;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TCompanySchemeFragment extends TMUIBaseFragment {

    private TPKCaseDetailAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView footerView;

    /**
     * Backing list handed to the adapter; initData fills it once and reuses it on later calls
     * while it is non-empty.
     */
    private final List<FlowCommonItem> mData = new ArrayList<>();
    private final int isSchemeMatching;
    private final TDataPKSchemeDetail mDetailData;
    private final List<FlowCommonItem> mRecommendList;
    private final int collectionId;
    private final long activityTag;
    /**
     * Index into the detail data's companyCaseList that picks the case this page shows; an index
     * out of range leaves every case-specific card out.
     */
    private final int mCurrentIndex;
    /**
     * Position of the vote card in mData, set only when a vote list is present; refreshVote
     * replaces the item at this position.
     */
    private int voteItemIndex = 0;
    /**
     * Adapter position of the first recommended item, or -1 when there are none; exposure
     * reporting for recommendations counts only positions at or after it.
     */
    private int recommendStartIndex = -1;
    private ScrollDepthCalculator mScrollDepthCalculator;

    /**
     * All page state arrives as arguments and is kept in final fields, so each instance is bound
     * to one case index and one recommend list.
     */
    public TCompanySchemeFragment(int isSchemeMatching, TDataPKSchemeDetail detailData, List<FlowCommonItem> mRecommendList, int collectionId, long activityTag, int currentIndex) {
        this.isSchemeMatching = isSchemeMatching;
        this.mDetailData = detailData;
        this.mRecommendList = mRecommendList;
        this.collectionId = collectionId;
        this.activityTag = activityTag;
        this.mCurrentIndex = currentIndex;
    }

    /**
     * Creates the footer text view on first use and returns the same instance afterwards, so
     * repeated initData calls reattach a single view; it uses getContext and getResources, so it
     * must run after the fragment is attached.
     */
    private View getFooterView() {
        if (footerView == null) {
            footerView = new TextView(getContext());
            footerView.setBackgroundColor(getResources().getColor(R.color.color_F9FAF9));
            footerView.setText("-- 我是有底线的 --");
            footerView.setTextColor(Color.parseColor("#656866"));
            footerView.setGravity(Gravity.CENTER);
            footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            // Full width and a fixed height of 100dp, converted to pixels.
            footerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(100)));
        }
        return footerView;
    }

    /**
     * Builds the list only while mData is empty; on later calls it skips building and just rebinds
     * the existing list and resets the footer.
     */
    private void initData() {
        if (ObjectUtil.isEmpty2(mData)) {
            List<FlowCommonItem> data = new ArrayList<>();
            if (ObjectUtil.isNotEmpty(mDetailData)) {
                List<TDataPKSchemeDetail.CompanyCaseListBean> allCases = mDetailData.companyCaseList;
                // Case cards are added only if the index lies within the case list; for example,
                // index 2 with 2 cases adds none of the four cards, but recommendations are still
                // appended.
                if (ObjectUtil.isNotEmpty(allCases) && mCurrentIndex < allCases.size()) {
                    TDataPKSchemeDetail.CompanyCaseListBean item = allCases.get(mCurrentIndex);
                    if (ObjectUtil.isNotEmpty(item.caseImageVOList)) {
                        data.add(new TPKSchemeBannerItem(item.caseImageVOList, collectionId, activityTag, isSchemeMatching,item.similarity));
                    }
                    if (ObjectUtil.isNotEmpty(item.caseContent) || ObjectUtil.isNotEmpty(item.caseTitle)) {
                        data.add(new TPKSchemeContentItem(item.caseTitle, item.caseContent));
                    }
                    if (ObjectUtil.isNotEmpty(mDetailData.participationCompanyList)) {
                        data.add(new TPKSchemeCandidatesItem(mDetailData.participationCompanyList,isSchemeMatching));
                    }
                    if (ObjectUtil.isNotEmpty(mDetailData.companyVoteList)) {
                        data.add(new TPKSchemeVoteItem(mDetailData.companyVoteList, mDetailData.voteStatus, activityTag));
                        // The vote card is the last card added so far, so its position is size -
                        // 1; banner, content, candidates and vote give index 3.
                        voteItemIndex = data.size() - 1;
                    }
                }
            }
            // mData is filled from the local list only after every card has been built.
            mData.clear();
            mData.addAll(data);
            if (ObjectUtil.isNotEmpty(mRecommendList)) {
                // A header item for the recommend section goes before the recommended items.
                mData.add(new TPKSchemeRecommendItem());
                // After the header is added, the list size is the position of the first
                // recommended item; four cards plus the header give 5.
                recommendStartIndex = mData.size();
                for (FlowItem item : mRecommendList) {
                    // Each recommended item records the start position and the page flag as a
                    // comma-joined string, for example "5,1".
                    item.setBizs(recommendStartIndex + "," + isSchemeMatching);
                }
                mData.addAll(mRecommendList);
            }
        }
        mAdapter.setNewData(mData);
        // Removing the footers before adding one stops a second copy of the footer from stacking
        // up on repeated calls.
        mAdapter.removeAllFooterView();
        mAdapter.addFooterView(getFooterView());
    }

    /**
     * Creates the adapter and layout manager, then attaches three scroll listeners; mRecyclerView
     * must already have been found by initViews.
     */
    private void initRecyclerView() {
        mAdapter = new TPKCaseDetailAdapter(isSchemeMatching);
        mRecyclerView.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged in refreshVote redraws the item without a
        // change animation.
        mRecyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered layout from moving items between spans to fill
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) ask the host TPKSchemeActivity to show its
                // bottom view; any other host is ignored.
                if (dy > 0) {
                    if (getActivity() instanceof TPKSchemeActivity) {
                        ((TPKSchemeActivity) getActivity()).showBottomView();
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                //上报卡片曝光
                FlowCommonItem item = mAdapter.getItem(position);
                // Each recommended card is reported once, tracked by hasReport; the reported index
                // counts from 0 at the first recommended item, so position 7 with a start of 5
                // gives "2".
                if (recommendStartIndex > 0 && position >= recommendStartIndex && !item.hasReport) {
                    AppWidgetShowEvent.build().setWidgetUid("more_case_list")
                            .setWidgetTitle(item.getCover().title)
                            .setWidgetIndex((position - recommendStartIndex) + "")
                            .putString("content_type", "PKCase")
                            .putString("content_id", item.getContent().getId())
                            .putInt("page_tag", isSchemeMatching).report();
                    item.hasReport = true;
                }
                // Vote and candidates cards each carry their own isShow flag, so their exposure
                // events go out once per item instance.
                if (item instanceof TPKSchemeVoteItem) {
                    TPKSchemeVoteItem voteItem = (TPKSchemeVoteItem) item;
                    if (!voteItem.isShow) {
                        AppWidgetShowEvent.build().setWidgetUid("pk_case_card").setWidgetTitle("你喜欢哪个装修公司方案").putInt("page_tag", isSchemeMatching).report();
                        voteItem.isShow = true;
                    }
                } else if (item instanceof TPKSchemeCandidatesItem) {
                    TPKSchemeCandidatesItem candidatesItem = (TPKSchemeCandidatesItem) item;
                    if (!candidatesItem.isShow) {
                        // The reported title depends on whether isSchemeMatching is 1.
                        AppWidgetShowEvent.build().setWidgetUid("pk_cmp_card").setWidgetTitle(isSchemeMatching == 1 ? "提供装修方案的商家" : "参与此项目方案pk的商家").putInt("page_tag", isSchemeMatching).report();

                        candidatesItem.isShow = true;
                    }
                }
            }
        });
        // Kept in a field so that getPageDepth and setListToTop can read and reset it.
        mScrollDepthCalculator = new ScrollDepthCalculator();
        mRecyclerView.addOnScrollListener(mScrollDepthCalculator);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_company_scheme;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ANDROID_X_LAZY;
    }

    private void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_company_scheme);
    }

    /**
     * Returns 0 until the list has been set up; after that, returns the calculator's
     * deepest-scroll ratio.
     */
    public float getPageDepth() {
        if (mScrollDepthCalculator == null) {
            return 0;
        }
        return mScrollDepthCalculator.getPageDepth();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // Order matters: the view lookup feeds the adapter setup, and initData needs mAdapter.
        initViews();
        initRecyclerView();
        initData();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    /**
     * Reads mDetailData again, so changes made to that shared object since creation show up in the
     * new vote card; only that one position is redrawn.
     */
    public void refreshVote() {
        if (mAdapter != null) {
            TPKSchemeVoteItem voteItem = new TPKSchemeVoteItem(mDetailData.companyVoteList, mDetailData.voteStatus, activityTag);
            mData.set(voteItemIndex, voteItem);
            mAdapter.notifyItemChanged(voteItemIndex);
        }
    }

    public void scrollBannerTo(int position) {
        if (mAdapter != null) {
            mAdapter.scrollBannerTo(position);
        }
    }

    /**
     * Jumps the list to the top and clears the running scroll total, but keeps the max depth. The
     * banner moves by comparing the old and new page flags: a higher flag shows banner 0, a lower
     * flag passes Integer.MAX_VALUE to the banner provider, and equal flags leave it where it is.
     */
    public void setListToTop(int lastSchemeMatching, int isSchemeMatching) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        if (mScrollDepthCalculator != null) {
            mScrollDepthCalculator.totalScrollDepth = 0;
        }
        if (lastSchemeMatching < isSchemeMatching) {
            scrollBannerTo(0);
        } else if (lastSchemeMatching > isSchemeMatching) {
            scrollBannerTo(Integer.MAX_VALUE);
        }
    }

    /**
     * Tracks the scroll offset by summing each dy delta and keeps the largest value seen;
     * totalScrollDepth is package-visible so the fragment can reset it.
     */
    public static class ScrollDepthCalculator extends RecyclerView.OnScrollListener {
        int maxScrollDepth = 0;
        int totalScrollDepth = 0;
        int recyclerViewHeight = 0;

        public float getPageDepth(){
            // Divides the max depth by the scroll range and rounds to two decimals: 750 / 2000 =
            // 0.375, times 100 gives 37.5, which rounds to 38, and dividing by 100 gives 0.38.
            return Math.round((float)maxScrollDepth / recyclerViewHeight * 100) / 100F;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 累加滚动深度
            totalScrollDepth += dy;
            // The scroll range is re-read on every scroll because it can change as items are laid
            // out.
            recyclerViewHeight = recyclerView.computeVerticalScrollRange();
            // 更新最大滚动深度
            maxScrollDepth = Math.max(maxScrollDepth, totalScrollDepth);
            // 在日志中打印滚动深度
            Log.d("ScrollDepth", "Total Scroll Depth: " + totalScrollDepth);
            Log.d("ScrollDepth", "Max Scroll Depth: " + maxScrollDepth);
            Log.d("ScrollDepth", "RecyclerView Height: " + recyclerViewHeight);
        }
    }
}
