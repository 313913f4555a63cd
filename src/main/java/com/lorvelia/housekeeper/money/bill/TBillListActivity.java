/*
 * Shows a paged list of bill records from BillPresenter, with a floating month header
 * (mHeaderLayout) pinned above the RecyclerView. While scrolling, the row under the list's top
 * edge supplies a TBillHeader through its money_bill_type_header tag, and the header is redrawn
 * only when that row's month content description changes. The next section header row pushes the
 * floating one upward. The action-bar menu opens a type filter popup and the header's filter icon
 * opens a date picker; both clear the header tag, reload from page 1 and clear mFirstLoad, which
 * decides which empty-state text appears.
 */
package com.lorvelia.housekeeper.money.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListActivity2;
import com.lorvelia.im.utils.TDoubleClickHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TBillFilterBean;
import com.lorvelia.housekeeper.money.bean.TBillHeader;
import com.lorvelia.housekeeper.money.bean.TBillItem;
import com.lorvelia.housekeeper.money.bean.TBillItemBean;

import app.filter.DatePickDialog;
import app.filter.TransactionFilterPopup;
import app.util.toast.TsdkLogger;

import java.util.List;

import pagestatus2.PageStatusConfig;

/**
 * 账单流水列表
 */
public class TBillListActivity extends TBaseMvpListActivity2<BillPresenter, TBillItemBean> implements TBillListAdapter.BillActionListener, BillView {

    /**
     * 第一次加载
     */
    private boolean mFirstLoad = true;

    private View mPopHelp; // popWindow 锚点

    /**
     * Floating month header. Its content description holds the month string on display, and its
     * money_bill_type_header tag holds the TBillHeader last shown, or null after a filter change
     * so that onLoadBillList re-seeds it from the new first item.
     */
    private RelativeLayout mHeaderLayout;
    private TextView mHeaderDate; // 头布局 时间
    private TextView mHeaderExpenses; // 头布局 支出
    private TextView mHeaderIncome; // 头布局 收入
    private ImageView mHeaderFilter; // 头布局 筛选

    /**
     * Created lazily on the first menu tap by showTagFiltrateDialog and reused afterwards, so its
     * items and default selection are read from the presenter only once.
     */
    private TransactionFilterPopup popWindow;
    /**
     * Kept from onCreatePageStatusConfig so that showEmptyView can swap its icon and texts; while
     * it is null, showEmptyView falls back to the base class.
     */
    private PageStatusConfig config;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TBillListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.money_activity_bill_list;
    }

    @Override
    public void initView() {
        mPopHelp = findViewById(R.id.money_bill_pop_helper);
        mHeaderLayout = (RelativeLayout) findViewById(R.id.bill_header_layout);
        mHeaderDate = (TextView) findViewById(R.id.bill_tv_header_date);
        mHeaderExpenses = (TextView) findViewById(R.id.bill_tv_header_expenses);
        mHeaderIncome = (TextView) findViewById(R.id.bill_tv_header_income);
        mHeaderFilter = (ImageView) findViewById(R.id.bill_iv_header_filter);
        // 滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                TsdkLogger.error("onScrollStateChanged");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The row touching the list's top-left pixel is the one under the floating header.
                // The adapter gives both header and detail rows a month content description and a
                // TBillHeader tag.
                View item = recyclerView.findChildViewUnder(0, 0);
                if (item != null && !TextUtils.isEmpty(item.getContentDescription())) {
                    // Redraw only on a month change, e.g. when scrolling from a March row into a
                    // February row. Detail rows may carry a null header tag, hence the type check.
                    if (!TextUtils.equals(mHeaderLayout.getContentDescription(), item.getContentDescription())
                            && item.getTag(R.id.money_bill_type_header) != null
                            && item.getTag(R.id.money_bill_type_header) instanceof TBillHeader) {
                        updateHeader((TBillHeader) item.getTag(R.id.money_bill_type_header));
                    }
                }
                // 下一个头部顶起悬浮头部
                View child = recyclerView.findChildViewUnder(0, mHeaderLayout.getHeight() + 1);
                if (child != null && child.getTag() != null) {
                    View topChild = child;
                    int top = topChild.getTop();
                    // Once the incoming header reaches the top, the floating one returns to its
                    // resting position.
                    if (top <= 0) {
                        mHeaderLayout.setTranslationY(0);
                        return;
                    }
                    // With a 100 px header and the next section header's top at 60, the offset is
                    // -40, sliding the floating header up so that the two rows meet edge to edge.
                    int offset = top - mHeaderLayout.getMeasuredHeight();
                    mHeaderLayout.setTranslationY(offset);
                } else {
                    mHeaderLayout.setTranslationY(0);
                }
            }
        });
        bindRightMenu();
    }

    /**
     * 创建adapter
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter wraps the presenter's own item list, so changes the presenter makes become
        // visible through notifyDataSetChanged in onLoadBillList. This activity receives the
        // detail and filter clicks.
        TBillListAdapter adapter = new TBillListAdapter(mPresenter.getBillItems());
        adapter.setOnItemClickListener(this);
        return adapter;
    }


    @Override
    protected int getRefreshLayoutId() {
        return -1;
    }

    @Override
    public void addRefreshAndRecyclerView(View contentView) {
    }

    @Override
    public void initData() {
        excute();
    }

    /**
     * 空布局
     */
    @Override
    public void showEmptyView() {
        // mFirstLoad stays true until a type or date filter is applied. The first empty state
        // therefore invites the user to start, and later ones suggest changing the filter. Status
        // 3 is passed with the updated config.
        if (config != null) {
            if (mFirstLoad) {
                config.setEmptyIcon(R.drawable.base_icon_no_data_bill);
                config.setEmptyText("还没有相关账单");
                config.setEmptySubText("去开启你的装修之旅吧");
            } else {
                config.setEmptyIcon(R.drawable.base_icon_no_data_search);
                config.setEmptyText("暂无符合条件的内容");
                config.setEmptySubText("没找到呢，换个筛选条件试试");
            }
            if (mPageStatusManager != null) {
                mPageStatusManager.switchStatus(3, config);
            }
        } else {
            super.showEmptyView();
        }
    }

    /**
     * 绑定右菜单
     */
    private void bindRightMenu() {
        // Without an action bar, no filter menu is bound.
        if (mBaseActionBar == null) {
            return;
        }
        mBaseActionBar.setShowRightTxt(true);
        TextView rightTxt = mBaseActionBar.getTvRight();
        if (rightTxt != null) {
            rightTxt.setText(getResources().getString(R.string.money_bill_filter_menu_txt));
            rightTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes sure the popup exists before toggling it; successive taps alternately
                    // show and dismiss it.
                    showTagFiltrateDialog();
                    if (popWindow.isShowing()) {
                        popWindow.dismiss();
                    } else {
                        popWindow.show();
                    }
                }
            });
        }
    }

    /**
     * 右上角筛选
     */
    private void showTagFiltrateDialog() {
        if (popWindow == null) {
            popWindow = new TransactionFilterPopup(this, mPopHelp);
            popWindow.setItems(mPresenter.getFilters())
                    .setListener(new TransactionFilterPopup.OnFilterSelectedListener() {
                        @Override
                        public void onFilterSelected(int position, TBillFilterBean filter) {
                            // Clearing the tag makes onLoadBillList re-seed the floating header
                            // from the first item of the filtered result.
                            mHeaderLayout.setTag(R.id.money_bill_type_header, null);
                            // A filtered query always restarts at page 1 with the chosen type
                            // code.
                            mPresenter.loadBillsOfType(mActivity, 1, filter.getCode());
                            if (mFirstLoad) {
                                mFirstLoad = false;
                            }
                        }
                    });
            popWindow.setDefaultSelection(mPresenter.getSelectedFilterIndex());
        }
    }

    /**
     * dialog
     */
    DatePickDialog datePickDialog;

    /**
     * 时间筛选
     */
    private void showTimeFiltrateDialog(final Context context) {
        // Built once with the context of the first call and reused, so its listener keeps that
        // context.
        if (datePickDialog == null) {
            datePickDialog = new DatePickDialog(context);
            datePickDialog.setListener(new DatePickDialog.DatePickDialogListener() {
                @Override
                public void onTimeRangeSelected(long fromTime, long toTime) {
                    // The dialog gives times in seconds; they are multiplied by 1000 only for the
                    // millisecond-based log formatting.
                    TsdkLogger.error("bill_fromTime:" + AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", fromTime * 1000) + " toTime:" + AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", toTime * 1000));
                    mHeaderLayout.setTag(R.id.money_bill_type_header, null);
                    // A range query from page 1 with no type code.
                    mPresenter.requestBills(context, 1, null, fromTime, toTime);
                    mFirstLoad = false;
                }

                @Override
                public void onTimeSelected(long time) {
                    TsdkLogger.error("bill_time:" + AppUtils.formatTime("yyyy-MM-dd HH:mm:ss", time * 1000));
                    mHeaderLayout.setTag(R.id.money_bill_type_header, null);
                    // A single time is sent as the start, with 0 as the end.
                    mPresenter.requestBills(context, 1, null, time, 0);
                    mFirstLoad = false;
                }
            });
        }
        datePickDialog.show();
    }

    /**
     * 设置头部相关内容
     */
    private void updateHeader(TBillHeader header) {
        // createTime is in seconds, hence the 1000L. The same month string becomes the layout's
        // content description, which onScrolled compares to detect a month change.
        String date = AppUtils.formatTime("yyyy年MM月", header.getCreateTime() * 1000L);
        mHeaderDate.setText(date);
        mHeaderExpenses.setText("支出 ￥" + header.getExpenses());
        mHeaderIncome.setText("收入 ￥" + header.getIncome());
        // The listener is replaced on every update. onFilterClick opens the date picker whichever
        // header is passed.
        mHeaderFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClick(header);
            }
        });
        mHeaderLayout.setContentDescription(date);
        mHeaderLayout.setTag(R.id.money_bill_type_header, header);
    }

    @Override
    public void onFail(String errMsg) {
        // Clears the loading flag and hides the footer before switching to the network-error page.
        isLoading = false;
        footView.setVisibility(View.GONE);
        mRefreshView.updateEmptyState();

        showNetErrorView();
    }

    @Override
    public boolean onRetryStatusClick(int which) {
        // Retry shows the loading page and re-runs the initial load; returning true marks the
        // click as handled.
        showLoadView();
        excute();
        return true;
    }

    @Override
    public void onFilterClick(TBillHeader header) {
        showTimeFiltrateDialog(mActivity);
    }

    @Override
    public void onItemClick(TBillItem item) {
        // clickIntercept filters out rapid repeat taps; the detail page opens only when it returns
        // true.
        if (TDoubleClickHelper.clickIntercept()) {
            TBillDetailActivity.start(this, item);
        }
    }

    @Override
    public void onLoadBillList(List<TBillItem> list) {
        showNormalView();

        if (!list.isEmpty()) {
            Object o = mHeaderLayout.getTag(R.id.money_bill_type_header);
            // No header is shown yet (first load or after a filter reset), so show the bar and
            // seed it from the first item if that item is a header row.
            if (o == null || !(o instanceof TBillHeader)) {
                mHeaderLayout.setVisibility(View.VISIBLE);
                TBillItem item = list.get(0);
                if (item != null && item instanceof TBillHeader) {
                    updateHeader((TBillHeader) item);
                }
            } else {
                // A header is already shown, so it is re-derived from the first fully visible row
                // to stay in step after a page is appended. Index 0 is skipped, and so is -1,
                // returned when no row is fully visible.
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int index = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                        index = manager.findFirstCompletelyVisibleItemPosition();
                    }
                    if (index > 0 && index < list.size()) {
                        TBillItem item = list.get(index);
                        TBillHeader headerBean = item.getBillHeader();
                        if (headerBean != null) {
                            updateHeader(headerBean);
                        }
                    }
                }
            }
        } else {
            // An empty page 1 means no records at all and shows the empty page; an empty later
            // page only hides the header.
            if (curPage == 1) {
                showEmptyView();
            }
            mHeaderLayout.setVisibility(View.GONE);
        }
        // The adapter shares the presenter's list, so this refresh shows whatever the presenter
        // now holds.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFiltersUpdate(List<TBillFilterBean> filters) {
    }

    @Override
    public void requestMoreData(int page) {
        // Paging requests go to the unfiltered loader with the page number from the base class.
        mPresenter.loadBills(mActivity, page);
    }

    @Override
    public BillPresenter createPresenter() {
        return new BillPresenter(this, this);
    }

    @Override
    public int onSuccessDatas(TBillItemBean baseEntity) {
        // Counts the presenter's accumulated items. Past one page the count switches to this
        // response's record count, e.g. with pageSize 20, 35 items held and 15 new records it
        // returns 15. A zero count shows the empty page.
        int size = (mPresenter != null && mPresenter.getBillItems() != null) ? mPresenter.getBillItems().size() : 0;
        if (size > pageSize) {
            size = baseEntity.getRecordOrderPageVOS().size();
        }
        if (size == 0) {
            showEmptyView();
        }
        return size;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Starts with the filtered-empty texts; showEmptyView later overwrites them depending on
        // mFirstLoad.
        config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无符合条件的内容");
        config.setEmptySubText("没找到呢，换个筛选条件试试");
        return config;
    }
}
