/*
 * Searches decoration articles for one module and shows the results page by page, with a
 * search-history list and hot-search tags on the index screen before a search. The moduleid extra
 * and the search-bar text go into every load. The presenter answers through the SearchView
 * callbacks, which fill datas, add or remove a result-count header, and switch the loading, error
 * and empty states. History has two modes tracked by state: a two-entry preview whose footer
 * expands it, and the full list whose footer clears it. onResume resets to the preview and reloads
 * history and hot searches.
 */
package com.lorvelia.steward.ui.strategy.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.steward.custom.bar.TSearchBarLayout;
import com.lorvelia.steward.ui.strategy.adapter.SearchHistoryAdapter;
import com.lorvelia.steward.ui.strategy.adapter.StrategyListAdapter;
import com.lorvelia.media.BasePresenter;
import com.lorvelia.steward.ui.strategy.detail.TDecorateDetailActivity;
import com.lorvelia.steward.ui.strategy.search.contract.SearchPresenter;
import com.lorvelia.steward.ui.strategy.search.contract.SearchView;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修知识搜索
 */
public class TDecorateSearchActivity extends BaseActivity implements AbsListView.OnScrollListener, TRefreshView.OnRefreshListener, TSearchBar.SearchBarListener,
        TSearchBarLayout.TextChangeListener, SearchView {

    /**
     * Footer modes read by showSearchHistory and by the footer click; onResume puts state back to
     * PART_HISTORY.
     */
    private static final int PART_HISTORY = 0; // 部分历史
    private static final int ALL_HISTORY = 1; // 全部历史

    /**
     * Results shared with searchAdapter and edited in place, so notifyDataSetChanged sees the
     * changes.
     */
    private List<TStrategy> datas;
    private StrategyListAdapter searchAdapter;
    private SearchHistoryAdapter historyAdapter;
    private SearchPresenter presenter;

    private LinearLayout mLayoutError;
    private TRefreshView mRefreshView;
    private ListView mListView;
    private RelativeLayout mLayoutLoading;
    private ListView mListHistory;
    private TTagFlowLayout mLayoutTag;
    private TSearchBar mSearchBar;
    private RelativeLayout mLayoutSearchDetail;
    private ScrollView mScrollIndex;
    private TextView mTxtSearchSize;
    /**
     * Inflated once and reused. It is removed from and re-added to mListHistory as history empties
     * and refills, and its icon and text change with state.
     */
    private View mListFooter;
    private ImageView mIconDelete;
    private TextView mTxtFooter;
    private int moduleid; // 搜索所属模块
    /**
     * Result-count header, attached only while results exist, which is why the result click
     * handler subtracts the header count.
     */
    private View mHeadView;
    private int state = PART_HISTORY;

    /**
     * Callers pass the module to search in; initData falls back to 1 when the extra is missing.
     */
    public static void startActivity(Activity activity, int moduleid) {
        Intent intent = new Intent(activity, TDecorateSearchActivity.class);
        intent.putExtra("moduleid", moduleid);
        activity.startActivity(intent);
    }

    /**
     * The cast selects the empty SearchPresenterImpl overload, so the presenter built in initData
     * stays in use.
     */
    public void setPresenter(BasePresenter basePresenter) {
        setPresenter((SearchPresenterImpl) basePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_strategy_search);
        actionBar.hide();

        // initData first, because initView binds searchAdapter and its listeners call the
        // presenter.
        initData();
        initView();
    }

    @Override
    public void initData() {
        moduleid = getIntent().getIntExtra("moduleid", 1);
        datas = new ArrayList<>();
        searchAdapter = new StrategyListAdapter(this, datas);
        presenter = new SearchPresenterImpl(this, this);
    }

    @Override
    public void initView() {
        mSearchBar = (TSearchBar) findViewById(R.id.search_bar);
        mSearchBar.setHintText("请输入需要搜索的装修知识");
        mSearchBar.setSearchBarListener(this);

        mListHistory = (ListView) findViewById(R.id.list_history);
        mListHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String keyword = historyAdapter.getKeyword(position);
                presenter.setKeyword(keyword);
                presenter.loadHistory();
                // The keyword is put into the search bar because refresh(), which does the
                // loading, reads the keyword from the bar, not from the presenter.
                mSearchBar.setHistory(keyword);

                mScrollIndex.setVisibility(View.GONE);
                mLayoutSearchDetail.setVisibility(View.VISIBLE);
                mRefreshView.startRefresh();
            }
        });
        mListFooter = LayoutInflater.from(this).inflate(R.layout.strategy_search_history_list_footer, null);
        mIconDelete = (ImageView) mListFooter.findViewById(R.id.icon_delete_hostory);
        mTxtFooter = (TextView) mListFooter.findViewById(R.id.txt_footer);
        mListFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                hideSoftInput();
                // ALL_HISTORY means the full list is shown, so the footer asks before clearing; in
                // PART_HISTORY the footer only expands the list.
                if (state == ALL_HISTORY) {
                    AppUtils.showTitledConfirmCancel(TDecorateSearchActivity.this, "提示", "您确定要清除全部历史吗？", new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            presenter.clearHistory();
                            historyAdapter.notifyDataSetChanged();
                            // After clearing, the footer is detached and the height recomputed so
                            // the list collapses.
                            mListHistory.removeFooterView(mListFooter);
                            refreshListView();
                        }
                    });
                } else if (state == PART_HISTORY) {
                    // showSearchHistory reads state, so switching it before loadHistory makes the
                    // next history list it receives show in full.
                    state = ALL_HISTORY;
                    presenter.loadHistory();
                }
            }
        });
        // Attached before the first setAdapter call in showSearchHistory; older Android releases
        // accept footer views only when added before an adapter is set.
        mListHistory.addFooterView(mListFooter);

        mLayoutTag = (TTagFlowLayout) findViewById(R.id.layout_tag);
        mScrollIndex = (ScrollView) findViewById(R.id.scroll_index);
        mLayoutSearchDetail = (RelativeLayout) findViewById(R.id.layout_search_detail);

        mRefreshView = (TRefreshView) findView(R.id.refresh_strategy_search);
        mListView = (ListView) findView(R.id.list_strategy_search);
        mListView.setAdapter(searchAdapter);
        mListView.setOnScrollListener(this);
        mLayoutLoading = (RelativeLayout) findView(R.id.layout_loading);
        mLayoutError = (LinearLayout) findView(R.id.linear_net_error);

        mRefreshView.setShowView(mListView);
        mRefreshView.setOnRefreshLister(this);

        mHeadView = View.inflate(this, R.layout.strategy_search_detail_header, null);
        mTxtSearchSize = (TextView) mHeadView.findViewById(R.id.txt_search_size);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Item positions are offset by the header count because mHeadView is added as a
                // list header whenever there are results. Taps on the header are ignored.
                int index = position - mListView.getHeaderViewsCount();
                // A negative index means the tap landed on mHeadView, so nothing opens.
                if (index < 0) return;
                TDecorateDetailActivity.startActivity(TDecorateSearchActivity.this, datas.get(index).getId(),
                        datas.get(index).getTitle(), datas.get(index).getTag());
            }
        });
    }

    private void search(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            presenter.setKeyword(keyword);
            presenter.loadHistory();

            mScrollIndex.setVisibility(View.GONE);
            mLayoutSearchDetail.setVisibility(View.VISIBLE);
            // No load is issued here; refresh(), this activity's refresh callback, calls loadData
            // with the bar's keyword.
            mRefreshView.startRefresh();
        } else {
            // An empty keyword clears the results and shows the prompt, but unlike onTextChange it
            // keeps the detail layout visible.
            setDataEmptyView("");
            if (mListView.getHeaderViewsCount() != 0) mListView.removeHeaderView(mHeadView);
            datas.clear();
            searchAdapter.notifyDataSetChanged();
            mRefreshView.updateEmptyState();
        }
    }

    public void setPresenter(SearchPresenterImpl presenterImpl) {
    }

    @Override
    public void showNoSearchHistory() {
        mListHistory.setVisibility(View.GONE);
    }

    @Override
    public void showSearchHistory(List<String> history) {
        // Null or empty history hides the list and detaches the footer.
        if (history != null && history.size() != 0) {
            // The footer may have been detached by a clear or an empty history, so it is re-added
            // before setAdapter.
            if (mListHistory.getFooterViewsCount() == 0) mListHistory.addFooterView(mListFooter);
            mListHistory.setVisibility(View.VISIBLE);

            if (state == ALL_HISTORY) {
                mIconDelete.setVisibility(View.VISIBLE);
                mTxtFooter.setText("清除搜索记录");
                historyAdapter = new SearchHistoryAdapter(this, history, presenter);

            } else if (state == PART_HISTORY) {
                // A preview only makes sense with more than two entries: 5 entries show the first
                // 2 with the expand footer, while 2 entries switch state to ALL_HISTORY and show
                // both with the clear footer.
                if (history.size() > 2) {
                    mIconDelete.setVisibility(View.GONE);
                    mTxtFooter.setText("全部搜索记录");
                    List<String> tmp = new ArrayList<>();
                    tmp.add(history.get(0));
                    tmp.add(history.get(1));
                    historyAdapter = new SearchHistoryAdapter(this, tmp, presenter);
                } else {
                    state = ALL_HISTORY;
                    mIconDelete.setVisibility(View.VISIBLE);
                    mTxtFooter.setText("清除搜索记录");
                    historyAdapter = new SearchHistoryAdapter(this, history, presenter);
                }
            }
            // A new adapter is set on each call, then refreshListView resizes the list to fit it.
            mListHistory.setAdapter(historyAdapter);
            refreshListView();

        } else {
            mListHistory.setVisibility(View.GONE);
            mListHistory.removeFooterView(mListFooter);
        }
    }

    @Override
    public void showHotSearch(List<TStrategy> list) {
        // onResume triggers hot search each time, so earlier tags are removed before new ones are
        // added.
        mLayoutTag.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 0;
        // The margins are raw pixels, not dp.
        params.rightMargin = 27;
        params.topMargin = 0;
        params.bottomMargin = 27;
        TextView txtTag;
        for (int i = 0; i < list.size(); i++) {
            txtTag = new TextView(this);
            txtTag.setText(list.get(i).getTitle());
            // Each tag carries its TStrategy so the click handler can read the article back from
            // the tapped view.
            txtTag.setTag(list.get(i));
            txtTag.setTextSize(13);
            txtTag.setTextColor(ContextCompat.getColor(this, R.color.main_color_2));
            txtTag.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.strategy_hot_search_tag, null));
            txtTag.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hideSoftInput();
                    TStrategy strategy = (TStrategy) v.getTag();
                    TDecorateDetailActivity.startActivity(TDecorateSearchActivity.this, strategy.getId(), strategy.getTitle(), strategy.getTag());
                }
            });
            mLayoutTag.addView(txtTag, params);
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen starts with the two-entry preview again.
        state = PART_HISTORY;
        presenter.loadHistory();
        presenter.loadHotSearch();
        super.onResume();
    }

    /**
     * Gives the history list a fixed height equal to its content so it shows every row without
     * scrolling itself. Each row and the attached footer are measured with unspecified specs
     * (measure(0, 0)), and dividers are added. For example, 3 rows of 100 px, an 80 px footer and
     * a 2 px divider give 300 + 80 + 2 × 2 = 384.
     */
    public void refreshListView() {
        if (historyAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < historyAdapter.getCount(); i++) {
                View listItem = historyAdapter.getView(i, null, mListHistory);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            if (mListHistory.getFooterViewsCount() != 0) {
                mListFooter.measure(0, 0);
                totalHeight += mListFooter.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = mListHistory.getLayoutParams();
            params.height = totalHeight + (mListHistory.getDividerHeight() * (historyAdapter.getCount() - 1));
            mListHistory.setLayoutParams(params);
        }
    }

    @Override
    public void refresh() {
        hideNetErrorView();
        // true asks for the first page; the keyword comes from the search bar.
        presenter.loadData(moduleid, mSearchBar.getSearchKeyword(), true);
    }

    @Override
    public void onDataLoadSuccess(int total, int page, List<TStrategy> list) {
        Log.e("test", "onDataLoadSuccess : " + list.size());
        if (list != null && list.size() != 0) {
            // The header is attached once, on the first non-empty result.
            if (mListView.getHeaderViewsCount() == 0) mListView.addHeaderView(mHeadView);
            mTxtSearchSize.setText(total + "条");
            // Page 1 replaces the rows; later pages append to them.
            if (page == 1) datas.clear();
            datas.addAll(list);
            Log.e("test", "datas : " + datas.size());
            searchAdapter.notifyDataSetChanged();
        } else {
            if (mListView.getHeaderViewsCount() != 0) mListView.removeHeaderView(mHeadView);
            // Only an empty first page clears the rows and shows the empty message with the
            // keyword; an empty later page leaves the rows.
            if (page == 1) {
                setDataEmptyView(mSearchBar.getSearchKeyword());
                datas.clear();
                searchAdapter.notifyDataSetChanged();
            }
        }
        hideLoadView();
    }

    @Override
    public void onDataLoadError(String msg) {
        hideLoadView();
        showNetErrorView();
    }

    public void setDataEmptyView(String keyword) {
        SpannableStringBuilder tvSSB;
        if (!TextUtils.isEmpty(keyword)) {
            // The prefix is six characters, so 0–6 gets one colour, the keyword 6 to 6 + length
            // another, and the suffix the rest. For a 2-character keyword the spans are 0–6, 6–8
            // and 8–11.
            tvSSB = new SpannableStringBuilder("暂时没有找到" + keyword + "的文章");
            tvSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#34c083")), 6, keyword.length() + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tvSSB.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), keyword.length() + 6, tvSSB.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            tvSSB = new SpannableStringBuilder("请输入需要搜索的装修知识");
        }
        mRefreshView.setEmptyContent(R.drawable.empty_search, tvSSB);
    }

    @Override
    public void showLoadView() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadView() {
        // The refresh view's empty state is updated only while refreshing; the loading overlay is
        // then hidden if shown.
        if (mRefreshView.isRefreshing()) mRefreshView.updateEmptyState();
        if (mLayoutLoading.getVisibility() == View.VISIBLE) mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorView() {
        mLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetErrorView() {
        if (mLayoutError.getVisibility() == View.VISIBLE) mLayoutError.setVisibility(View.GONE);
    }

    @Override
    public void onTextChange(String text) {
        // Clearing the text resets the results and returns to the index screen; non-empty text
        // does nothing until onSearch.
        if (TextUtils.isEmpty(text)) {
            setDataEmptyView("");
            if (mListView.getHeaderViewsCount() != 0) mListView.removeHeaderView(mHeadView);
            datas.clear();
            searchAdapter.notifyDataSetChanged();
            mRefreshView.updateEmptyState();

            mScrollIndex.setVisibility(View.VISIBLE);
            mLayoutSearchDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClearInput() {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pages in more results once ten or fewer rows remain past the first visible one, e.g. 25
        // rows with row 16 at the top gives 9.
        if (totalItemCount > 0 && totalItemCount - firstVisibleItem <= 10) {
            presenter.loadData(moduleid, mSearchBar.getSearchKeyword(), false);
        }
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSearch(String keyword, boolean isKeyWord) {
        search(keyword);
        if (isKeyWord) {
            hideSoftInput();
        }
    }
}
