/*
 * Shows a company's owner diaries as a paged list that can be narrowed by stage and switched
 * between two sort orders. onCreate resolves the company id and name from the intent, inflates the
 * layout, builds the views and the PagingManager in initView, then starts the first load.
 * PagingManager calls back into request for each page and into the FirstLoadListener methods for
 * the page status. Stage options are fetched once. Picking or clearing a stage, toggling the sort
 * icon and tapping retry all restart paging from page 1 with the current selectedFilter and
 * sortType.
 */
package com.lorvelia.housekeeper.company.plana;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.filter.FilterCallback;
import com.obtenor.tmui.common.filter.FilterItem;
import com.obtenor.tmui.common.filter.FilterPopupController;
import com.obtenor.tmui.common.provider.TMUIHeaderItem;
import com.obtenor.tmui.common.provider.TMUISpaceItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.company.decoration.entity.TLabelFilter;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookListWrapper;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryChannelTabListAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ResponseCallback;

import common.DensityUtil;

import common.ToastUtils;

import pagestatus2.PageStatusConfig;

import java.util.ArrayList;
import java.util.List;

/***
 * 商家主日记
 ***/
@Route(path = "/locale/diary/company/list/plana")
public class TDiaryListForCompanyActivity extends TCompanyBaseActivity implements DataRequester, FirstLoadListener, View.OnClickListener {
    /**
     * Page numbers start at 1. The pager is configured with this value, and requestDiaryList
     * compares against it to tell a first load from a later one.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Page size given to the pager and also sent on every request.
     */
    private static final int PAGE_SIZE = 20;

    private TextView tvStep, tvDiaryNum;
    private View mFilterLine, mRootView;
    private FilterPopupController filterHelper;
    private ImageView ivSortIcon;
    /**
     * Sort mode sent with each page request: 0 while the sort icon is unselected, 1 while it is
     * selected.
     */
    private int sortType = 0;
    private RecyclerView mRecyclerView;
    /**
     * Created in initView and null before then, which resetPage and onCreate guard against.
     */
    private PagingManager helper;
    private DiaryChannelTabListAdapter mAdapter;

    /**
     * Stage chosen in the filter popup, or null when none is selected. Its type id becomes the
     * step parameter.
     */
    private TBaseFilter selectedFilter;//已选的数据
    /**
     * Kept as text because it may arrive as a string or an int extra; see onCreate.
     */
    private String mCompanyId;//商家ID
    private String companyName    ;

    @Override
    protected boolean hideTitleWithStatus() {
        return false;
    }

    @Override
    public void initView() {
        mRootView = findView(R.id.root_view);
        tvStep = findView(R.id.tv_step);
        tvStep.setOnClickListener(this);
        tvDiaryNum = findView(R.id.tv_diary_num);
        mFilterLine = findView(R.id.filter_line);
        ivSortIcon = findView(R.id.iv_select_sort);
        ivSortIcon.setOnClickListener(this);
        mRecyclerView = findView(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter and its load-more view, plus the requester and listener, must be in place
        // before startFirstLoad runs in onCreate.
        mAdapter = new DiaryChannelTabListAdapter();
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        PagingConfig config = PagingConfig.builder()
                .setFirstPage(FIRST_PAGE)
                .setPageSize(PAGE_SIZE)
                .setRequester(this)
                .setListener(this)
                .build();
        helper = new PagingManager(config, mRecyclerView, mAdapter);
        initListener();
        // Stage options are fetched alongside the list, and the stage button only works once this
        // returns successfully.
        loadFilterData();
    }

    private void initListener() {
        TLinearDividerItemDecoration itemDecoration = new TLinearDividerItemDecoration(DividerItemDecoration.VERTICAL);
        itemDecoration.setDividerColor(ResourcesCompat.getColor(getResources(), R.color.color_ebecf5, null));
        itemDecoration.setDividerStartOffset(DensityUtil.dp2px(15));
        itemDecoration.setDividerEndOffset(DensityUtil.dp2px(15));
        itemDecoration.setDividerSize(AppUtils.dpToPx(this, 0.5f));
        mRecyclerView.addItemDecoration(itemDecoration);

        // Rows carrying an ad entity are ignored. Other rows open the detail page and report a
        // click with the row position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TDiaryDetail detail = mAdapter.getItem(position);
            if (detail != null && detail.getAdEntity() == null) {
                toDiaryDetail(detail);
                uploadItemEvent("appWidgetClick", detail.getDiaryVO(), position);
            }
        });
    }

    private void loadFilterData() {
        TDiaryApi.getCompanyChannelOptions(this, new ResponseCallback<TFilterConfigs>() {
            @Override
            public void onSuccess(TFilterConfigs entity) {
                // Without options the stage button is hidden, and filterHelper stays null.
                if (entity == null) {
                    tvStep.setVisibility(View.GONE);
                    return;
                }
                List<MultiItemEntity> filterItems = new ArrayList<>();
                filterItems.add(new TMUIHeaderItem("根据装修阶段选择"));
                // Every stage option gets the same highlight color, then is added after the header
                // item and before a 12 dp spacer.
                for (TLabelFilter data : entity.stageOptions) {
                    data.setFilterBgColor("#FF5B2A");
                }
                filterItems.addAll(entity.stageOptions);
                filterItems.add(new TMUISpaceItem(DensityUtil.dp2px(12)));
                filterHelper = new FilterPopupController(TDiaryListForCompanyActivity.this, mFilterLine);
                filterHelper.setVerticalPadding(0);
                filterHelper.setListener(new FilterCallback() {
                    @Override
                    public void onItemChanged(int groupPos, FilterItem selectItem) {
                        tvStep.setSelected(false);
                        // A deselected item, or one that is not a TBaseFilter, clears the stage so
                        // the next request sends step 0.
                        selectedFilter = selectItem.isSelected() ? (selectItem instanceof TBaseFilter ? ((TBaseFilter) selectItem) : null) : null;
                        tvStep.setText(selectItem.isSelected() ? selectItem.getValue() : "选阶段");
                        // Any change restarts the list from page 1 under the new filter.
                        resetPage();
                    }

                    @Override
                    public void onAllSelectedChanged(boolean selected) {
                        // Keeps tvStep's selected state in step with the popup being open; onClick
                        // reads that state to choose between show and dismiss.
                        tvStep.setSelected(selected);
                        mFilterLine.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                    }
                });
                filterHelper.bindFilterDataSingleModeCancelable(filterItems);
            }

            @Override
            public void onError(ApiError error) {
                // A failed options request hides the stage button, just like an empty one.
                tvStep.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public Bundle onLifeBundle() {
        // Built fresh without the parent bundle, and cmp_id is stored as a string here.
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", mCompanyId);
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        return bundle;
    }

    @Override
    public void request(int page, int pageSize) {
        // The pager's pageSize argument is not used. PAGE_SIZE is sent instead, which matches the
        // size the pager was configured with.
        requestDiaryList(page);
    }

    private void requestDiaryList(int page) {
        // Step 0 is sent when no stage is selected or the stage has an empty type id. Otherwise
        // the type id is parsed as an int, so "3" becomes step 3.
        int step = 0;
        if (selectedFilter != null && !TextUtils.isEmpty(selectedFilter.getTypeId())) {
            step = Integer.parseInt(selectedFilter.getTypeId());
        }
        TDiaryApi.getCompanyChannelPage(this, mCompanyId, page, PAGE_SIZE, step, sortType, new ResponseCallback<TDiaryBookListWrapper>() {
            @Override
            public void onSuccess(TDiaryBookListWrapper entity) {
                // A null body or list on the first page shows the empty view and a count of (0);
                // on a later page the pager is fed an empty list so loaded items stay shown.
                if (entity == null || entity.getList() == null) {
                    if (page == FIRST_PAGE) {
                        showEmptyView();
                        tvDiaryNum.setText("(0)");
                    } else {
                        helper.onPagingLoadSuccess(new ArrayList<>());
                    }
                } else {
                    // The count shows the server total wrapped in parentheses, so a total of 37
                    // displays as (37).
                    helper.onPagingLoadSuccess(entity.getList());
                    String num = "(" + entity.getTotal() + ")";
                    tvDiaryNum.setText(num);
                }
            }

            @Override
            public void onError(ApiError error) {
                helper.onPagingLoadFail();
            }
        });
    }

    public void toDiaryDetail(TDiaryDetail detail) {
        Intent intent = new Intent(this, TLocaleDetailActivity.class);
        // The scene id is passed as a string under localeid, alongside the diary id and owner id.
        intent.putExtra("localeid", String.valueOf(detail.getSceneId()));
        intent.putExtra("diary_id", detail.getDiaryVO().getId());
        intent.putExtra("ownerid", detail.getOwnerId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_step) {
            // The popup exists only after stage options have loaded, so taps before then, or after
            // a failed load, do nothing.
            if (filterHelper == null) return;
            if (tvStep.isSelected()) {
                filterHelper.dismiss();
            } else {
                filterHelper.show();
            }
        } else if (view.getId() == R.id.iv_select_sort) {
            // An open stage popup is closed before the list reloads.
            if (filterHelper != null) {
                filterHelper.dismiss();
            }
            boolean isSelected = ivSortIcon.isSelected();
            // Toggles the sort: an unselected icon becomes selected with sortType 1, and a
            // selected one becomes unselected with sortType 0.
            sortType = isSelected ? 0 : 1;
            ivSortIcon.setSelected(!isSelected);
            ToastUtils.show(sortType == 1 ? "切换为时间排序" : "切换为默认排序");
            resetPage();
        }
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    private void resetPage() {
        if (helper == null) return;
        // Shows the loading state first, then restarts paging from FIRST_PAGE with the current
        // filter and sort.
        showLoadView();
        helper.resetPaging();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        pageStatusConfig.setEmptyText("暂无符合条件的日记");
        pageStatusConfig.setEmptySubText("没找到呢，换个筛选条件试试");
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        return pageStatusConfig;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        resetPage();
        // Restarts from page 1 and returns true.
        return true;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_fragment_list_for_index);
        setActionBarTitle("全部业主日记");
        // The id is read as a string extra first. When that is empty the int extra is used, so an
        // id missing from both becomes "0".
        mCompanyId = getIntent().getStringExtra("companyId");
        if (ObjectUtil.isEmpty2(mCompanyId)) {
            mCompanyId = getIntent().getIntExtra("companyId", 0) + "";
        }
        companyName = getIntent().getStringExtra("companyName");
        // initView must follow setContentView, because it looks up views from that layout.
        initView();
        if (helper != null) {
            // The first load starts only once initView has built the pager.
            helper.startFirstLoad();
        }
    }

    /**
     * Reports one widget event for the diary list with the caller's event name, tagging the
     * position, the diary id and nickname, and the company id and name.
     */
    public void uploadItemEvent(String event, TDiaryDetail detail, int position) {
        AppWidgetEvent.build(event)
                .setPageUid(TDiaryListForCompanyActivity.class)
                .setWidgetUid("diary_list")
                .setWidgetIndex(String.valueOf(position))
                .putString("diary_type", "sheet")//日记类型
                .putString("diary_id", detail.getId())
                .putString("diary_tag", "latest")
                .putString("diary_title", detail.getNickname())
                .putString("cmp_id", mCompanyId)
                .putString("cmp_type", "cmp")
                .putString("cmp_title", companyName)
                .putString("page_class", "old_page")
                .report();
    }
}
