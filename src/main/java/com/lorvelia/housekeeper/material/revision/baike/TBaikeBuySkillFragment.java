/*
 * A lazily created tab fragment that shows a paged list of buy-skill items for the host activity's
 * category. onCreateLazyView registers on the event bus, reads the category, builds the list, the
 * paging manager and the view model, then starts the first load. The paging manager calls request,
 * the view model publishes results through LiveData, and handleBuySkillData passes them back to
 * the manager. That manager drives the onFirstLoad* callbacks. Item clicks open the item's route
 * and remember its position, so that a later like event can update that item's like state and
 * count.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import app.util.toast.TsdkLogger;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.material.revision.bean.BuySkillBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import common.DensityUtil;

@Route(path = "/material/baike/buyGuide")
public class TBaikeBuySkillFragment extends TRealLazyAndroidXFragment implements DataRequester, FirstLoadListener {

    private RecyclerView mRecyclerView;
    private TBaikeBuySkillAdapter mAdapter;
    private PagingManager pagingHelper;
    private TBaikeViewModel mViewModel;
    /**
     * Adapter position of the last clicked item, read by handleLikeStatus; it starts at 0.
     */
    private int mClickPosition;

    /**
     * Stays 0 unless the host is a TBaikeIndexActivity; it is sent with each data request and each
     * report.
     */
    private int categoryId;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_buy_skill);
        // The check keeps the fragment from being registered twice if the lazy view is created
        // again.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
        if (getActivity() instanceof TBaikeIndexActivity) {
            categoryId = ((TBaikeIndexActivity) getActivity()).getCategoryId();
        }
        // The order matters: initPageConfig needs the RecyclerView from initView, request needs
        // the view model from initViewModel, and initData needs the paging manager.
        initView();
        initPageConfig();
        initViewModel();
        initData();
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    private void initView() {
        mRecyclerView = findView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Adding the decoration only when none exists stops offsets from stacking if initView runs
        // again.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        //首位加高度，第一条边距基础10
                        outRect.top = DensityUtil.dp2px(10);
                    }
                    // Every item gets 10dp below and 15dp on each side; only position 0 also gets
                    // 10dp on top.
                    outRect.bottom = DensityUtil.dp2px(10);
                    outRect.left = DensityUtil.dp2px(15);
                    outRect.right = DensityUtil.dp2px(15);
                }
            });
        }
    }

    private void initData() {
        // Returns without loading if initPageConfig has not created the paging manager yet.
        if (pagingHelper == null) {
            return;
        }
        showLoadView();
        pagingHelper.resetPaging();
    }

    private void initPageConfig() {
        mAdapter = new TBaikeBuySkillAdapter(new ArrayList<>());
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        // Paging starts at page 1 with 10 items a page; this fragment is both the requester and
        // the first-load listener.
        PagingConfig h_ = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        pagingHelper = new PagingManager(h_, mRecyclerView, mAdapter);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(View view, int curPosition) {
                // Positions at or past the data size are ignored. The per-item hasReported flag
                // limits the show event to one report per item object.
                if (null != mAdapter && curPosition < mAdapter.getData().size()) {
                    BuySkillBean itemInfo = mAdapter.getItem(curPosition);
                    if (!itemInfo.hasReported) {
                        reportPoint("appWidgetShow", curPosition);
                        itemInfo.hasReported = true;
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null && !ObjectUtil.isEmpty2(mAdapter.getData())) {
                if (position < mAdapter.getItemCount()) {
                    // Saved so that a like event arriving after returning from the routed page
                    // updates this item.
                    mClickPosition = position;
                    TRoute.go(mAdapter.getData().get(position).router);
                    reportPoint("appWidgetClick", position);
                }
            }
        });
    }

    private void initViewModel() {
        mViewModel = new TBaikeViewModel();
        mViewModel.getBuySkillData().observe(this, this::handleBuySkillData);
    }

    private void handleBuySkillData(List<BuySkillBean> list) {
        // Each list from the view model is handed to the paging manager as the result of the page
        // it last requested.
        pagingHelper.onPagingLoadSuccess(list);
    }


    //每条信息流埋点
    private void reportPoint(String eventName, int position) {
        if (mAdapter != null) {
            List<BuySkillBean> mDatas = mAdapter.getData();
            if (mDatas != null && mDatas.size() > position) {
                BuySkillBean item = mDatas.get(position);
                AppWidgetEvent.build(eventName)
                        .setWidgetUid("info_list")
                        .setWidgetIndex(position + "")//第X条  （0，1，2）
                        .putString("content_id", item.bizId + "")
                        .putString("content_type", BaikeTypeMapper.mapCodeToType(item.moduleCode))
                        .putString("widget_target", categoryId + "")//品类ID
                        .report();
            }
        }
    }


    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadFail() {
        if (mAdapter == null) {
            return;
        }
        // Clears the list before showing the network error view, so stale items are not shown with
        // it.
        mAdapter.setNewData(null);
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    public void refreshData() {
        if (pagingHelper != null) {
            pagingHelper.resetPaging();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleLike(BooleanFlag flag) {
        if (flag != null) {
            // A null event is ignored; the flag carries the new like state.
            handleLikeStatus(flag.getFlag());
        }
    }

    private void handleLikeStatus(boolean isLike) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        // Skips the update when the position is out of range or the item already has this like
        // state, so repeated events do not change the count twice.
        if (mClickPosition < 0 || mClickPosition >= mAdapter.getItemCount() || mAdapter.getItem(mClickPosition).getLikeStatus() == isLike) {
            return;
        }
        BuySkillBean item = mAdapter.getItem(mClickPosition);
        item.praiseStatus = isLike ? "1" : "0";
        // For example, praiseNum 5 becomes 6 on a like; a later unlike restores 5 and praiseStatus
        // "0".
        item.praiseNum = isLike ? item.praiseNum + 1 : item.praiseNum - 1;
        mAdapter.notifyItemChanged(mClickPosition);
    }

    @Override
    public void request(int page, int pageSize) {
        // No request is made while the fragment is detached from an activity.
        if (getActivity() == null) {
            return;
        }

        // The result comes back asynchronously through the getBuySkillData observer registered in
        // initViewModel.
        mViewModel.requestBuySkillData(getActivity(), categoryId, page, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateLazyView.
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumed);
        TsdkLogger.warn("onVisibleToUserChanged ...");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        TsdkLogger.warn("setUserVisibleHint ...");
        // Each time the tab becomes visible, paging is reset so the list reloads.
        if (isVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "如何选材选购技巧TAB页");
        bundle.putString("bizlevel", "如何选材|如何选材百科详情页|如何选材选购技巧TAB页");
        bundle.putString("is_show", "1");
        // Attaches the category to the page-level tracking data, matching the item reports.
        bundle.putString("widget_target", categoryId + "");
        return bundle;
    }

}
