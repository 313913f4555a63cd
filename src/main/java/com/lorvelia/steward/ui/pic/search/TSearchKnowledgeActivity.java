/*
 * Searches knowledge articles by keyword and shows the paged results in a list; tapping a result
 * opens its web detail page. initData builds a PageLoader whose fetcher asks KnowledgeApi for
 * pages of 30 articles for the current keyword, and hands the loader's own item list to the
 * adapter, so the loader and the adapter share one list. initView binds that adapter, the click
 * listener and the loader's scroll listener to the list view. A submitted query is stored, the
 * shared list is emptied and the loader refreshes. SearchResultCallback shows or hides the empty
 * view after each response and hides the keyboard once the request ends.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.KnowledgeApi;
import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.url.article.ArticleUrlBuilder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.KnowledgeSearchAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;

import java.util.List;

public class TSearchKnowledgeActivity extends BaseSearchActivity {

    private ListView searchResultListView;
    private KnowledgeSearchAdapter knowledgeSearchAdapter;
    private PageLoader<TArticle> pageRequest;
    private String keyword;

    private AdapterView.OnItemClickListener onSearchItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // The item type is checked before indexing the data list.
            if (parent.getAdapter().getItem(position) instanceof TArticle) {
                // Runs before the detail screen opens, while this activity is still in front.
                updateSearchHistory();

                // The position is used directly as an index into the loader's data, which holds
                // because the list has no header views.
                TArticle article = pageRequest.getItems().get(position);
                // The detail URL is built from the article id only; the title and the article
                // itself go to the detail screen separately.
                String url = ArticleUrlBuilder.build(article.getAid());

                // The literal 3 is the same value getSearchType returns for this screen.
                TWebCollectDetailActivity.start(TSearchKnowledgeActivity.this, 3, article, article.getTitle(), url);
            }
        }
    };


    /**
     * Starts the screen with no extras; the search keyword comes only from the search bar later.
     */
    public static void startActivity(Context fromC) {
        fromC.startActivity(new Intent(fromC, TSearchKnowledgeActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_listview;
    }

    @Override
    public void initData() {
        super.initData();
        // The fetcher ignores the forward flag and reads the keyword field at fetch time, so a
        // refresh after doSubmitSearch asks for the new query; before any search the field is
        // null.
        pageRequest = new PageLoader<>(new PageCacheLoader.PageFetcher<List<TArticle>>() {
            @Override
            public void fetch(int page, boolean forward, ResponseCallback<List<TArticle>> callback) {
                KnowledgeApi.searchArticles(keyword, true, page, 30, callback);
            }
        }, new SearchResultCallback(this));

        // The adapter wraps the loader's item list itself, so clearing that list in doSubmitSearch
        // also empties what the adapter shows.
        knowledgeSearchAdapter = new KnowledgeSearchAdapter(this, pageRequest.getItems());
        pageRequest.setAdapter(knowledgeSearchAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        searchResultListView = (ListView) findView(R.id.search_result_listview);
        setSearchResultView(searchResultListView);
        searchResultListView.setAdapter(knowledgeSearchAdapter);
        searchResultListView.setOnItemClickListener(onSearchItemClickListener);
        // Scrolling the list is what makes the loader fetch pages past the first.
        searchResultListView.setOnScrollListener(pageRequest.createScrollListener());
    }

    @Override
    public int getHintResId() {
        return R.string.search_knowledge_hint;
    }

    @Override
    public void doSubmitSearch(String query) {
        // The keyword must be set before refresh because the fetcher reads this field when the
        // request is built.
        keyword = query;
        knowledgeSearchAdapter.setKeyword(keyword);
        // Old results are cleared and the adapter notified before refreshing, so stale articles
        // disappear while the new request is in flight.
        pageRequest.getItems().clear();
        knowledgeSearchAdapter.notifyDataSetChanged();
        pageRequest.refresh();
    }

    @Override
    public int getSearchType() {
        return 3;
    }

    /**
     * Static nested class, so the callback reaches the activity only through the handler base, not
     * through an implicit outer reference.
     */
    private static class SearchResultCallback extends ActivityResponseHandler<TSearchKnowledgeActivity, List<TArticle>> {
        public SearchResultCallback(TSearchKnowledgeActivity activity) {
            super(activity);
        }


        @Override
        public void onActivityResponse(TSearchKnowledgeActivity activity, TDataResult<List<TArticle>> result) {
            super.onActivityResponse(activity, result);
            // Checked after super has handled the result, so the list reflects the new page; a
            // null or empty list shows the empty view.
            if (activity.pageRequest.getItems() == null || activity.pageRequest.getItems().size() == 0) {
                activity.showSearchResultEmpty();
            } else {
                activity.hideSearchEmptyView();
            }
        }

        @Override
        protected void netFinish(TSearchKnowledgeActivity activity) {
            super.netFinish(activity);
            // Runs on the finish path of every request, so the keyboard is hidden whether the
            // search succeeded or not.
            activity.hideSoftInput();
        }

        @Override
        public void onActivityErrorResponse(TSearchKnowledgeActivity activity, VolleyError error) {
            // Only delegates; errors get no search-specific handling here.
            super.onActivityErrorResponse(activity, error);
        }
    }
}
