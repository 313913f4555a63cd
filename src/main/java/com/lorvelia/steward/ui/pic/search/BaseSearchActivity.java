package com.lorvelia.steward.ui.pic.search;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvelia.api.entity.searchhistory.TSearchHistory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.SearchHistoryAdapter;
import com.lorvelia.steward.dao.SearchHistoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * A search screen: the search bar over the last keywords of its search type, until a keyword is searched; then the
 * screen's result view shows what {@link #doSubmitSearch} finds, or the empty view.
 */
public abstract class BaseSearchActivity extends BaseActivity implements TSearchBar.SearchBarListener {

    private TSearchBar searchBar;
    private ListView historyListView;
    private View emptyLayout;
    private View searchResultView;
    private SearchHistoryDao historyDao;
    private List<TSearchHistory> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private String keyword;

    public abstract int getLayoutResId();

    public abstract int getHintResId();

    public abstract void doSubmitSearch(String query);

    public abstract int getSearchType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        if (actionBar != null) {
            actionBar.hide();
        }
        initData();
        initView();
    }

    @Override
    public void initData() {
        historyDao = new SearchHistoryDao(this);
        try {
            historyList = historyDao.queryHistory(getSearchType(), 3L, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        historyAdapter = new SearchHistoryAdapter(this, historyList);
    }

    @Override
    public void initView() {
        searchBar = findView(R.id.search_bar);
        searchBar.setSearchBarListener(this);
        searchBar.setHintText(getString(getHintResId()));
        emptyLayout = findView(R.id.search_empty);
        historyListView = findView(R.id.search_history_listview);
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof TSearchHistory) {
                    searchBar.setHistory(((TSearchHistory) item).getHistory());
                    onSearch(((TSearchHistory) item).getHistory(), true);
                }
            }
        });
        showHistory();
    }

    /** The view that shows the results; it shows in place of the history once a keyword is searched. */
    public void setSearchResultView(View view) {
        searchResultView = view;
        view.setVisibility(View.GONE);
    }

    private void showHistory() {
        historyListView.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        if (searchResultView != null) {
            searchResultView.setVisibility(View.GONE);
        }
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearch(String key, boolean isSubmit) {
        if (isSubmit) {
            hideSoftInput();
        }
        if (key == null || key.trim().isEmpty() || key.equals(keyword)) {
            if (key == null || key.trim().isEmpty()) {
                keyword = null;
                showHistory();
            }
            return;
        }
        keyword = key;
        historyListView.setVisibility(View.GONE);
        searchResultView.setVisibility(View.VISIBLE);
        doSubmitSearch(key);
    }

    @Override
    public void onClearInput() {
        keyword = null;
        showHistory();
    }

    @Override
    public void onCancel() {
        finish();
    }

    /** Keeps the searched keyword among the type's last ones. */
    public void updateSearchHistory() {
        TSearchHistory history = new TSearchHistory();
        history.setHistory(keyword);
        history.setType(getSearchType());
        try {
            historyDao.saveHistory(history);
            historyList.clear();
            historyList.addAll(historyDao.queryHistory(getSearchType(), 3L, false));
            historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSearchResultEmpty() {
        ((TextView) emptyLayout.findViewById(R.id.empty_text)).setText(R.string.empty_search_article);
        ((ImageView) emptyLayout.findViewById(R.id.empty_image)).setImageResource(R.drawable.empty_search);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void hideSearchEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }
}
