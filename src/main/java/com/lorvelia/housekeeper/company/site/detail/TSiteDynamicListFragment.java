/*
 * Shows the scene report entries (AppSceneReportVO) of one site as a list fed by the
 * activity-scoped TSiteDetailXViewModel, reusing the comment list layout and its
 * comment_list_view. onCreateLazyView reads siteId, sets the layout and calls initView. initView
 * wires an adapter, a PagingManager and an observer that passes each detail result's report list
 * to the PagingManager, and the FirstLoadListener callbacks then choose the empty, error or normal
 * view. A scroll listener reports one show event per visible entry, and retry reloads through the
 * shared view model.
 */
package com.lorvelia.housekeeper.company.site.detail;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.entity.AppBasicSceneVO;
import com.lorvelia.housekeeper.company.entity.AppSceneReportVO;
import com.lorvelia.housekeeper.company.entity.TSiteDetailBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.page.keys.PageKeys;
import com.lorvelia.tianeye.annotation.TrackPage;
import common.CollectionUtils;
import common.DensityUtil;

@Route(path = "/site/dynamic/list")
@TrackPage
public class TSiteDynamicListFragment extends TCompanyLazyFragment implements FirstLoadListener {
    /**
     * Only used for the retry reload; show events take the site id from each item's sceneId
     * instead.
     */
    private int siteId;
    private RecyclerView mRecyclerView;
    private TSiteDetailXViewModel mViewModel;
    private TSiteDynamicListAdapter adapter;
    private PagingManager helper;

    public static TSiteDynamicListFragment newInstance(int siteId) {
        TSiteDynamicListFragment siteFragment = new TSiteDynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        siteFragment.setArguments(bundle);
        return siteFragment;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    protected void initParam(Bundle bundle) {
        siteId = bundle.getInt("siteId");
    }

    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.comment_list_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dp in pixels; the last row gets 20 dp below it, for example 60 px at density 3.0.
        final int unit = DensityUtil.dpToPx(1);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // adapter is assigned only after this decoration is added, hence the null guard.
                if (adapter == null) return;
                if (parent.getChildAdapterPosition(view) == adapter.getData().size() - 1) {
                    outRect.bottom = unit * 20;
                }
            }
        });
        adapter = new TSiteDynamicListAdapter(null);
        mRecyclerView.setAdapter(adapter);
        // The page size is 10, but each detail result passes its whole report list in one
        // onPagingLoadSuccess call, with full-page checking off.
        PagingConfig config = PagingConfig.builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setFullPageCheck(false)
                .setListener(this)
                .build();
        helper = new PagingManager<>(config, mRecyclerView, adapter);
        adapter.setLoadMoreView(null);
        // Uses the activity-scoped instance, so the detail loaded for the activity is shared with
        // any other caller using the same activity.
        mViewModel = ViewModelProviders.of(getActivity()).get(TSiteDetailXViewModel.class);
        mViewModel.getMSiteDetail().observe(this, (detailTDataResource -> {
            // Status 1 with data fills the list, status 2 goes to the fail path, and other
            // statuses leave the view unchanged.
            if (detailTDataResource.status == 1 && detailTDataResource.data != null) {
                TSiteDetailBean data = detailTDataResource.data;
                helper.onPagingLoadSuccess(data.getAppSceneReportVOs());
            } else if (detailTDataResource.status == 2) {
                helper.onPagingLoadFail();
            }
        }));
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int position) {
                // Skips positions that fall outside the current adapter data.
                if (CollectionUtils.isOutOfBounds(adapter.getData(), position)) return;
                AppSceneReportVO item = adapter.getData().get(position);
                // The shown flag is stored on the item, so each entry object is reported at most
                // once.
                if (item == null || item.getHasShow()) return;
                AppWidgetShowEvent.build()
                        .setWidgetUid("list")
                        .setWidgetIndex(String.valueOf(position))
                        .putString("widget_type", "实时播报")
                        .putInt("content_id", item.getId() == null ? 0 : item.getId())
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", item.getCompanyId() == null ? 0 : item.getCompanyId())
                        .putInt("site_id", item.getSceneId() == null ? 0 : item.getSceneId())
                        .putString("site_type", "site")
                        .report();
                item.setHasShow(true);
            }
        });
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            initParam(getArguments());
        }
        // siteId is read first, and the layout must be set before initView looks up
        // comment_list_view in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_site_comment_list);
        initView();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // cmp_id is added only when the detail, its scene and companyId are all non-null; the type
        // keys below are added on every call.
        if (mViewModel != null) {
            TSiteDetailBean data = mViewModel.getData();
            if (data != null) {
                AppBasicSceneVO appBasicSceneVO = data.getAppBasicSceneVO();
                if (appBasicSceneVO != null) {
                    Integer companyId = appBasicSceneVO.getCompanyId();
                    if (companyId != null) {
                        bundle.putInt("cmp_id", companyId);
                    }
                }
            }
        }
        bundle.putString("cmp_type", "cmp");
        bundle.putString(PageKeys.PAGE_TYPE, "review");
        bundle.putString("review_type", "review");
        return bundle;
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public boolean onRetryStatusClick(int view) {
        if (mViewModel != null) {
            // The reloaded result comes back through the observer registered in initView.
            mViewModel.getData(getActivity(), siteId);
        }
        return false;
    }
}
