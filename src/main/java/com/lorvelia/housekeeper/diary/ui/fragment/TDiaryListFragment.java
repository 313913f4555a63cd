/*
 * Shows one channel's diary list as a paged single-column list. The channel code and two ad keys
 * are read from the arguments before DiaryListPaging is created and attached. That delegate builds
 * the adapter, hands it back through setAdapter and loads pages. After the first non-empty page,
 * its callback calls requestRecommendBooks, and for the "recommend" channel up to three
 * recommended books are inserted as a row at position 0. Pull-to-refresh and the retry status both
 * reset paging, and each item scrolled into view reports a show event once.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import app.util.toast.TsdkLogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.entity.TDiaryBookRecommend;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.paging.BasePagingDelegate;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ApiCallback;

import java.util.List;

import common.DensityUtil;

/**
 * @Description: 日记本列表
 */
@Route(path = "/locale/diary/list")
public class TDiaryListFragment extends TRealLazyAndroidXFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Created in initData; the refresh listener and the scroll tracker only reach it when they
     * fire, after setup.
     */
    private BasePagingDelegate<TDiaryDetail> pagingPlugin;

    /**
     * Assigned by DiaryListPaging.onCreateAdapter through setAdapter, not in this class's own
     * setup.
     */
    private DiaryChannelTabListAdapter mAdapter;

    /**
     * 区分频道
     */
    private String wholeCode;
    private String adKey4;
    private String adKey9;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.diary_fragment_list);
        // initView must run before initListener, which uses the refresh layout. initData runs last
        // so the arguments are read before paging starts.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            wholeCode = getArguments().getString("wholeCode");
            adKey4 = getArguments().getString("adKey4");
            adKey9 = getArguments().getString("adKey9");
        }
        // The fragment is passed both as owner and as the reference object handed to the base
        // delegate.
        pagingPlugin = new DiaryListPaging(this, this);
        pagingPlugin.attach(mAttachContext);
    }

    private void initListener() {
        // Reloads from the first page; DiaryListCallback.onEnd stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> pagingPlugin.resetPaging());
    }

    private void initView() {
        mSwipeRefreshLayout = findView(R.id.refresh_layout);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));
        mRecyclerView = findView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mAttachContext, RecyclerView.VERTICAL, false));
        TLinearDividerItemDecoration divider = new TLinearDividerItemDecoration(RecyclerView.VERTICAL);
        divider.setDividerColor(ResourcesCompat.getColor(getResources(), R.color.color_ebecf5, null));
        divider.setDividerStartOffset(DensityUtil.dp2px(15));
        divider.setDividerEndOffset(DensityUtil.dp2px(15));
        divider.setDividerSize(AppUtils.dpToPx(mAttachContext, 0.5f));
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visibleView, int position) {
                // Exceptions from the lookup or the report are caught and dropped, so one bad item
                // does not stop scroll tracking.
                try {
                    DiaryChannelTabListAdapter adapter = (DiaryChannelTabListAdapter) pagingPlugin.getAdapter();
                    if (adapter == null) return;
                    TDiaryDetail item = adapter.getItem(position);
                    // Missing items, items with ad entities and items already reported are
                    // skipped; hasShown on the item limits the show event to once per loaded item.
                    if (item == null || item.getAdEntities() != null || item.isHasShown()) return;
                    item.setHasShown(true);
                    // The index is shifted by one when hasRecommendBook is set, matching the click
                    // report in DiaryListPaging.
                    AppWidgetShowEvent.build()
                            .setWidgetUid("diary_list")
                            .putAll(item.getReportBundle())
                            .setWidgetIndex(adapter.hasRecommendBook ? String.valueOf(position - 1) : String.valueOf(position))
                            .putString("diary_type", "sheet")
                            .putString("diary_id", item.getDiaryVO().getId())
                            .putString("content_title", item.hasProducts ? "装修清单" : "")
                            .report();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * 请求推荐日记本内容
     */
    private void reqRecommendBookList() {
        // Only the "recommend" channel fetches recommended books.
        if (wholeCode != null && TextUtils.equals(wholeCode, "recommend")) {
            TDiaryApi.getRecommendDiaryBooks(mAttachContext, new ApiCallback<List<TDiaryBookRecommend>>() {
                @Override
                public void onError(ApiError error) {
                    // A failure is only logged; the list stays as already loaded.
                    TsdkLogger.debug("请求日记本推荐内容失败: " + error.getMessage());
                }

                @Override
                public void onSuccess(List<TDiaryBookRecommend> recommendList, int totalPage) {
                    if (recommendList != null && recommendList.size() > 0) {
                        TDiaryDetail diaryDetail = new TDiaryDetail();
                        // At most three books are kept; e.g. five results keep the first three
                        // through subList, a view backed by the returned list.
                        if (recommendList.size() > 3) {
                            diaryDetail.bookRecommendList = recommendList.subList(0, 3);
                        } else {
                            diaryDetail.bookRecommendList = recommendList;
                        }
                        // The recommendation row is a TDiaryDetail holding only bookRecommendList,
                        // put above the first page; scrolling to 0 brings it into view.
                        mAdapter.getData().add(0, diaryDetail);
                        mAdapter.notifyItemInserted(0);
                        mRecyclerView.scrollToPosition(0);
                    }
                }
            });
        }
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows the loading state, then reloads from the first page.
        showLoadView();
        pagingPlugin.resetPaging();
        return true;
    }

    @Override
    public BaseQuickAdapter<?, ?> getPageStatusBaseQuickAdapter() {
        return pagingPlugin.getAdapter();
    }

    SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    DiaryChannelTabListAdapter getAdapter() {
        return mAdapter;
    }

    void setAdapter(DiaryChannelTabListAdapter adapter) {
        mAdapter = adapter;
    }

    String getWholeCode() {
        return wholeCode;
    }

    String getAdKey4() {
        return adKey4;
    }

    String getAdKey9() {
        return adKey9;
    }

    void requestRecommendBooks() {
        // Called by DiaryListCallback after a non-empty first page; the channel check happens in
        // reqRecommendBookList.
        reqRecommendBookList();
    }

}
