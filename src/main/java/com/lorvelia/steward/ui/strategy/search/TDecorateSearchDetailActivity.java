/*
 * Shows the strategy articles that match a search query, with a count header above the list and an
 * empty-state message when nothing matches. The query and module id come in as intent extras set
 * by startActivity. onCreate runs initData before initView because initView attaches the adapter
 * and the search text that initData prepares. It then starts a refresh, whose refresh() callback
 * asks the presenter for a fresh first page; onScroll asks for further pages. The presenter
 * answers through onDataLoadSuccess or onDataLoadError. Page 1 replaces the shared datas list,
 * while later pages append to it. Clearing the query empties the list and shows the input prompt.
 */
package com.lorvelia.steward.ui.strategy.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.strategy.TStrategy;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.custom.bar.TSearchBarLayout;
import com.lorvelia.steward.ui.strategy.adapter.StrategyListAdapter;
import com.lorvelia.steward.ui.strategy.detail.TDecorateDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class TDecorateSearchDetailActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,TRefreshView.OnRefreshListener,TSearchBarLayout.TextChangeListener, SearchDetailContract.PhotoView {
    private RelativeLayout mLayoutLoading;
    private ListView mListView;
    private TRefreshView mRefreshView;
    private LinearLayout mLayoutError;
    private SearchDetailContract.SearchPresenter presenter;

    private StrategyListAdapter adapter;
    private List<TStrategy> datas;
    private String key;
    private int moduleid;//搜索频道
    private TSearchBarLayout mSeachBarLayout;
    private TextView mTxtSearchSize;
    private View mHeadView;

    @Override
    public void setPresenter(SearchDetailPresenter presenter) {
    }

    /**
     * The extra names "key" and "moduleid" must match what initData reads back.
     */
    public static void startActivity(Activity context,String key,int module){
        Intent intent=new Intent(context,TDecorateSearchDetailActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("moduleid",module);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorate_strategy_search_detail);
        actionBar.hide();
        initData();
        initView();
        mRefreshView.startRefresh();
    }


    @Override
    public void initData() {
        key = getIntent().getStringExtra("key");
        // The module falls back to 1 when the caller passed no module extra.
        moduleid = getIntent().getIntExtra("moduleid",1);
        datas = new ArrayList<>();
        adapter = new StrategyListAdapter(this, datas);
        presenter = new SearchDetailPresenter(this);
    }

    @Override
    public void initView() {
        mSeachBarLayout = (TSearchBarLayout) findView(R.id.searchbar_layout);
        mSeachBarLayout.setSeachBarType(TSearchBarLayout.TYPE_ALTERNATE);
        mSeachBarLayout.setHint("请输入需要搜索的装修知识");
        mSeachBarLayout.setText(key);
        mSeachBarLayout.setOnTextChangeListener(this);
        mSeachBarLayout.setOnSearchActionListener(new TSearchBarLayout.SearchActionListener() {
            @Override
            public void onSearchAction(String key) {
                // This lambda's key parameter shadows the field, but refresh() reads the query
                // from the search bar rather than from either of them.
                if(!TextUtils.isEmpty(key)){
                    mRefreshView.startRefresh();
                }else{
                    setDataEmptyView("");
                    // Checking the header count keeps add and remove paired, so the count header
                    // is attached at most once and removed only when present.
                    if(mListView.getHeaderViewsCount()!=0){
                        mListView.removeHeaderView(mHeadView);
                    }
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    mRefreshView.updateEmptyState();
                }

            }
        });
        mRefreshView = (TRefreshView) findView(R.id.refresh_strategy_search);
        mListView = (ListView) findView(R.id.list_strategy_search);
        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
        mLayoutLoading = (RelativeLayout) findView(R.id.layout_loading);
        mLayoutError = (LinearLayout) findView(R.id.linear_net_error);
        mRefreshView.setShowView(mListView);
        mRefreshView.setOnRefreshLister(this);
        mHeadView= View.inflate(this,R.layout.strategy_search_detail_header,null);
        mTxtSearchSize= (TextView) mHeadView.findViewById(R.id.txt_search_size);
    }

    @Override
    public void refresh() {
        hideNetErrorView();
        // The true flag requests a new search from the first page, and its page-1 response clears
        // the old rows before adding the new ones.
        presenter.loadData(moduleid,mSeachBarLayout.getText(),true);
    }

    @Override
    public void onDataLoadSuccess(int count, int page, List<TStrategy> strategies) {
        // An empty later page leaves the rows already loaded in place. Only an empty page 1 clears
        // the list and shows the not-found message for the current query.
        if(strategies ==null|| strategies.size()==0){
            if(mListView.getHeaderViewsCount()!=0){
                mListView.removeHeaderView(mHeadView);
            }
            if(page==1){
                setDataEmptyView(mSeachBarLayout.getText());
                datas.clear();
                adapter.notifyDataSetChanged();
            }

        }else {
            if(mListView.getHeaderViewsCount()==0){
                mListView.addHeaderView(mHeadView);
            }
            // The header shows the total match count, not the page size; for example, a count of
            // 25 is displayed as "25条".
            mTxtSearchSize.setText(count+"条");
            if(page ==1){
                datas.clear();
            }
            datas.addAll(strategies);
            adapter.notifyDataSetChanged();
        }
        // hideLoadView runs on both branches, so the spinner and refresh state end even when no
        // rows arrive.
        hideLoadView();
    }

    @Override
    public void onDataLoadError(String text) {
        hideLoadView();
        showNetErrorView();
    }

    /**
     * An empty or null text shows the input prompt instead of the not-found message. The span
     * offsets depend on the six-character prefix.
     */
    public void setDataEmptyView(String text) {
        SpannableStringBuilder builder;
        if(!TextUtils.isEmpty(text)){
            // The prefix "暂时没有找到" is 6 characters, so the query starts at index 6. For a
            // 3-character query, grey covers 0–6, green covers 6–9, and grey covers 9 to the end.
            builder= new SpannableStringBuilder("暂时没有找到" + text + "的文章");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#34c083")), 6, text.length()+6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), text.length()+6, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else {
            builder=new SpannableStringBuilder("请输入需要搜索的装修知识");
        }
        mRefreshView.setEmptyContent(R.drawable.empty_search,builder);

    }

    @Override
    public void showLoadView() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadView() {
        // The refresh view is told to recheck its empty state only while a refresh is active.
        if(mRefreshView.isRefreshing()){
            mRefreshView.updateEmptyState();
        }
        if(mLayoutLoading.getVisibility()==View.VISIBLE){
            mLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetErrorView() {
        mLayoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNetErrorView() {
       if(mLayoutError.getVisibility()==View.VISIBLE){
           mLayoutError.setVisibility(View.GONE);
       }
    }

    @Override
    public void onTextChange(String text) {
        // Only clearing the field resets the screen. Non-empty edits wait for the search action
        // before a new query starts.
        if(TextUtils.isEmpty(text)){
            setDataEmptyView("");
            if(mListView.getHeaderViewsCount()!=0){
                mListView.removeHeaderView(mHeadView);
            }
           datas.clear();
            adapter.notifyDataSetChanged();
            mRefreshView.updateEmptyState();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(totalItemCount>0){
            // More rows are requested once 10 or fewer items remain past the first visible one.
            // For example, with 30 items and the first visible at 21, 9 remain, so the request
            // fires. It fires again on each scroll callback while the list stays in that range.
            if (totalItemCount - firstVisibleItem <= 10) {
                presenter.loadData(moduleid,mSeachBarLayout.getText(),false);
            }
        }

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is reported to the GrowingIO agent before it is handled.
        VdsAgent.onItemClick(this, parent, view, position, id);
        // 列表项位置需减去头部视图数量
        int index = position - mListView.getHeaderViewsCount();
        // A tap on the header gives index -1, and a position past the data gives an index out of
        // range; both are ignored.
        if (index < 0 || index >= datas.size()) {
            return;
        }
        TDecorateDetailActivity.startActivity(this,datas.get(index).getId(),datas.get(index).getTitle(),datas.get(index).getTag());
    }
}
