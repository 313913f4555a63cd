/*
 * Shows one company's diaries page by page, using the company id and name from the intent extras,
 * and closes with a toast if the id is empty. getDiaryList fetches the next page behind a loading
 * flag. A successful page is appended, an empty page ends load-more, and a failure rolls back the
 * page counter and shows a retry message in the empty view. Tapping a row opens the diary detail
 * screen, and clicks and row shows are reported with the company fields that onLifeBundle also
 * supplies.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.DefaultLoadMoreView;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils.ToastUtil;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookListWrapper;
import com.lorvelia.housekeeper.diary.ui.adapter.TDiaryListAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

@Route(path = "/locale/diary/company/list")
public class TDiaryListForCompanyActivity extends TBaseUiActivity implements TDiaryListAdapter.DiaryDetailListener {
    private ProgressBar mProgressBar;
    private TextView mTvStatus;
    private RecyclerView mRecyclerView;
    private TDiaryListAdapter mAdapter;

    private String mCompanyId;
    private String companyName;

    /**
     * Guards against overlapping requests; mPage holds the last page requested.
     */
    private boolean mIsLoading;
    private int mPage;
    private int mPageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_fragment_list_for_index, true);
        // The page size is fixed at 30 for every request.
        mPageSize = 30;
        mCompanyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");

        if (TextUtils.isEmpty(mCompanyId)) {
            ToastUtil.show("参数错误");
            finish();
            return;
        }

        initView();
        netInit();

    }

    private void initView(){
        mRecyclerView = findView(com.raltedex.live.R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TDiaryListAdapter();
        DefaultLoadMoreView loadMoreView = new DefaultLoadMoreView();
        mAdapter.setLoadMoreView(loadMoreView);
        // The empty view reuses the load-more row layout; its progress bar and text together show
        // loading, end or error states.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.diary_item_load_more, mRecyclerView, false);
        mTvStatus = emptyView.findViewById(R.id.tv_msg);
        mProgressBar = emptyView.findViewById(R.id.pb_loading);
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setToDiaryDetailListener(this);
        initListener();
    }


    private void netInit() {
        getDiaryList(true);
    }

    private void initListener() {
        // 配置分割线
        TLinearDividerItemDecoration decoration = new TLinearDividerItemDecoration(1);
        decoration.setDividerColor(ResourcesCompat.getColor(getResources(), R.color.color_ebecf5, null));
        decoration.setDividerStartOffset(DensityUtils.dp2px(15));
        decoration.setDividerEndOffset(DensityUtils.dp2px(15));
        decoration.setDividerSize(DensityUtil.dip2px(this, 0.5f));
        mRecyclerView.addItemDecoration(decoration);

        //空白页面的点击事件
        mAdapter.getEmptyView().setOnClickListener((v) -> {
            showLoadingEmptyView(false);
            netInit();
        });

        //设置加载更多的监听
        mAdapter.setOnLoadMoreListener(() -> {
            getDiaryList(false);
        }, mRecyclerView);

        // 列表项的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TDiaryDetail detailList = mAdapter.getItem(position);
            // Entries that carry an ad entity neither open details nor report a click.
            if (detailList != null && detailList.getAdEntity() == null) {
                toDiaryDetail(detailList);
                uploadItemEvent("appWidgetClick", detailList.getDiaryVO(), position);
            }
        });
    }

    private void hideLoadingEmptyView() {
        mProgressBar.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);
    }

    /**
     * With noMore true the spinner is hidden and only the end-of-list text stays.
     */
    private void showLoadingEmptyView(boolean noMore) {
        mProgressBar.setVisibility(View.VISIBLE);
        mTvStatus.setVisibility(View.VISIBLE);
        if(noMore)
            mProgressBar.setVisibility(View.GONE);

        mTvStatus.setText(noMore?"没有更多了":"努力加载中");
    }

    private void getDiaryList(boolean scrollToTop) {
        if (!mIsLoading) {
            mIsLoading = true;
            // The counter goes up before the request, so the first call asks for page 1. If page 3
            // fails, mPage falls back to 2 and the next call asks for page 3 again.
            int page = ++mPage;
            TDiaryApi.getCompanyDiaryList(this, mCompanyId, page, mPageSize, new ResponseCallback<TDiaryBookListWrapper>() {
                @Override
                public void onSuccess(TDiaryBookListWrapper wrapper) {
                    if (null != mAdapter) {
                        // A null or empty page ends load-more and rolls back the counter, so a
                        // later request asks for the same page.
                        if (wrapper == null || wrapper.getList() == null || wrapper.getList().size() <= 0) {
                            mAdapter.loadMoreEnd(false);
                            mPage--;
                        } else {
                            mAdapter.loadMoreComplete();
                            mAdapter.addLatestDiary(wrapper.getList());
                            if (scrollToTop) {
                                mRecyclerView.scrollToPosition(0);
                            }
                        }


                        mAdapter.changeDiaryDataSet(2);

                        // The empty view stays hidden while the adapter's latest list has entries;
                        // otherwise it shows the end text.
                        if (mAdapter.getLatestList().size() > 0) {
                            hideLoadingEmptyView();
                        } else {
                            showLoadingEmptyView(true);
                        }
                    }
                    // The flag is cleared even when the adapter is null, so later loads are not
                    // blocked.
                    mIsLoading = false;
                }

                @Override
                public void onError(ApiError exception) {
                    mIsLoading = false;
                    mPage--;
                    mProgressBar.setVisibility(View.GONE);
                    mTvStatus.setText("加载失败，请点击重试");
                    // A network type of 0 replaces the generic failure text with one that asks the
                    // user to check the connection.
                    if (0 == DensityUtil.getNetworkType(TDiaryListForCompanyActivity.this)) {
                        mTvStatus.setText("网络未连接，请检查网络连接后点击重试");
                    }
                    if(null != mAdapter) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        }
    }

    @Override
    public void toDiaryDetail(TDiaryDetail item) {
        // The detail screen receives the scene id as a string, the diary id and the owner id.
        Intent intent = new Intent(this, TLocaleDetailActivity.class);
        intent.putExtra("localeid", String.valueOf(item.getSceneId()));
        intent.putExtra("diary_id",item.getDiaryVO().getId());
        intent.putExtra("ownerid", item.getOwnerId());
        startActivity(intent);
    }

    @Override
    public void onItemShow(TDiaryDetail detailEntity, int position) {
        uploadItemEvent("appWidgetShow", detailEntity.getDiaryVO(), position);
    }

    /**
     * Reports one widget event at the row's position: the diary id and the nickname as title, plus
     * the company id, name and type.
     */
    public void uploadItemEvent(String eventCode, TDiaryDetail item, int position) {
        AppWidgetEvent.build(eventCode)
                .setPageUid(TDiaryListForCompanyActivity.class)
                .setWidgetUid("diary_list")
                .setWidgetIndex(String.valueOf(position))
                .putString("diary_type", "sheet")
                .putString("diary_id",item.getId())
                .putString("diary_tag", "latest")
                .putString("diary_title", item.getNickname())
                .putString("cmp_id", mCompanyId)
                .putString("cmp_type","cmp")
                .putString("cmp_title",companyName)
                .report();
    }
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id",mCompanyId);
        bundle.putString("cmp_title",companyName);
        bundle.putString("cmp_type","cmp");
        return bundle;
    }
}
