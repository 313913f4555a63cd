/*
 * Abstract base for a search fragment that shows the stored search history until a keyword
 * arrives, then hides the history and hands the keyword to the subclass's performSearch. History
 * entries for the subclass's search type are loaded through SearchHistoryDao in onCreate. The
 * empty-state view and the history list, with its header and clear-history footer, are bound in
 * onViewCreated. The mask view must be supplied through setMaskView before onKeywordChanged runs,
 * because that method uses it directly. setKeyword stores the text that saveKeyword later writes
 * to history.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.searchhistory.TSearchHistory;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.steward.adapter.SearchHistoryAdapter;
import com.lorvelia.steward.dao.SearchHistoryDao;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class TSearchBaseFragment extends TBaseUiFragment {

    /**
     * Set in onAttach, which runs before onCreate, so initHistory can use it as the DAO and
     * adapter context.
     */
    protected BaseActivity activity;

    /**
     * Emptied and refilled in place by saveKeyword and the clear action instead of being
     * reassigned.
     */
    private List<TSearchHistory> historyList;
    private SearchHistoryDao historyDao;
    private SearchHistoryAdapter historyAdapter;

    private LinearLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    private ListView historyListView;
    private View clearHistoryItem;
    private View maskView;
    //搜索相关
    private String lastKeyword;
    /**
     * Text persisted by saveKeyword. It is separate from lastKeyword, which only suppresses
     * repeated searches.
     */
    private String keyword;

    /**
     * Called from onKeywordChanged only for a non-blank keyword that differs from the last one
     * searched.
     */
    public abstract void performSearch(String keyword);

    public abstract int getLayoutId();

    /**
     * Used as the key for querying, deleting and saving history, so each subclass keeps its own
     * entries.
     */
    public abstract int getSearchType();

    public abstract int getHintResId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity. Item clicks also cast it to
        // TSearchPicActivity.
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on activity already being assigned in onAttach.
        initHistory();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }


    public void initHistory() {
        historyDao = new SearchHistoryDao(activity);
        historyList = new ArrayList<>();
        try {
            // If the query throws SQLException, the empty list created above stays in place for
            // the adapter.
            historyList = historyDao.queryHistory(getSearchType(), 3L, false);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        historyAdapter = new SearchHistoryAdapter(activity, historyList);
    }

    public void setupViews() {
        // The empty view is bound first because setupListView ends with refreshHistoryVisibility,
        // which may call showEmptyHistory.
        setupEmptyView();
        setupListView();
    }

    private void setupListView() {
        historyListView = (ListView) findView(R.id.search_history_listview);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The list's adapter also covers the header and footer rows, which do not yield
                // TSearchHistory items, so the instanceof check skips clicks on them.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof TSearchHistory) {
                    TSearchHistory searchHistory = (TSearchHistory) item;
                    ((TSearchPicActivity) activity).setSearchKeyword(searchHistory.getHistory());
                    // Clearing lastKeyword forces a search even when the chosen entry equals the
                    // previous keyword.
                    lastKeyword = "";
                    onKeywordChanged(searchHistory.getHistory());
                }
            }
        });
        View headerItem = activity.getLayoutInflater().inflate(R.layout.common_search_header, null);
        historyListView.addHeaderView(headerItem);
        clearHistoryItem = activity.getLayoutInflater().inflate(R.layout.common_search_clear_item, null);
        clearHistoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppUtils.showCustomButtonsDialog(activity, getString(R.string.common_prompt),
                        getString(R.string.clear_company_history),
                        getString(R.string.common_comfirm), getString(R.string.common_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                try {
                                    // If the delete fails, the method returns before touching the
                                    // in-memory list, so the screen keeps showing the old entries.
                                    historyDao.deleteHistory(getSearchType());
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                historyList.clear();
                                historyAdapter.notifyDataSetChanged();
                                refreshHistoryVisibility();
                            }
                        });
            }
        });
        // Header and footer are both added before setAdapter, the order that older ListView
        // versions require.
        historyListView.addFooterView(clearHistoryItem);
        historyListView.setAdapter(historyAdapter);
        refreshHistoryVisibility();
    }

    private void setupEmptyView() {
        emptyLayout = (LinearLayout) findView(R.id.search_empty);
        emptyText = (TextView) emptyLayout.findViewById(R.id.empty_text);
        emptyImage = (ImageView) emptyLayout.findViewById(R.id.empty_image);
        emptyText.setText(R.string.empty_search_history);
        emptyImage.setImageResource(R.drawable.icon_search_empty);
    }

    protected void showEmptySearch() {
        emptyText.setText(R.string.empty_search);
        emptyImage.setImageResource(R.drawable.empty_search);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    protected void hideEmptyView2() {
        emptyLayout.setVisibility(View.GONE);
    }


    protected void showEmptyHistory() {
        emptyText.setText(R.string.empty_search_history);
        emptyImage.setImageResource(R.drawable.icon_search_empty);
        emptyLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 完整的关键词
     */
    public void onKeywordChanged(String tail) {

        // A blank or whitespace-only keyword goes to the else branch. The trim is only used for
        // this test, and the untrimmed text is what gets searched. A null argument would throw
        // here.
        if (!tail.trim().isEmpty()) {

            // Repeating the same keyword does nothing. For example, "sofa" twice in a row searches
            // only once.
            if (!tail.equals(lastKeyword)) {
                if (maskView.getVisibility() != View.VISIBLE) {
                    maskView.setVisibility(View.VISIBLE);
                }

                historyListView.setVisibility(View.GONE);

                hideEmptyView2();

                performSearch(tail);
                //记录上次的关键词
                lastKeyword = tail;
            }
        } else {
            // Reset so that the same keyword typed again after clearing triggers a new search.
            lastKeyword = "";
            refreshHistoryVisibility();
            maskView.setVisibility(View.GONE);
        }
    }


    private void refreshHistoryVisibility() {
        if (hasHistory()) {
            historyListView.setVisibility(View.VISIBLE);
            hideEmptyView2();
        } else {
            historyListView.setVisibility(View.GONE);
            showEmptyHistory();
        }
    }

    private boolean hasHistory() {
        return historyList != null && historyList.size() > 0;
    }


    /**
     * Saves the current keyword under this search type, then reloads the history with the same
     * query used in initHistory. Any exception leaves the list as it was before the reload.
     */
    protected void saveKeyword() {
        TSearchHistory history = new TSearchHistory();
        history.setHistory(keyword);
        history.setType(getSearchType());
        try {
            historyDao.saveHistory(history);
            List<TSearchHistory> reloaded = historyDao.queryHistory(getSearchType(), 3L, false);
            historyList.clear();
            historyList.addAll(reloaded);
            historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaskView(View maskView) {
        this.maskView = maskView;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void refreshHistory() {
        // An empty string takes the blank branch of onKeywordChanged: the history or empty view is
        // shown again and the mask is hidden.
        onKeywordChanged("");
    }

}
