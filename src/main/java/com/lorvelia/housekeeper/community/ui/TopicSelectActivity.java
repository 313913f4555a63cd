/*
 * Runs the topic search page. Typing resets a PagingManager, which calls back into request for
 * each page; request asks TopicSearchViewModel, and the observer in onCreate passes its LiveData
 * result back to the paging manager. The paging manager reports first-load success, empty or
 * failure through the FirstLoadListener methods, which switch the page status view. Results are
 * dropped while the search text is blank, so a response that arrives after the input is cleared
 * does not refill the list. Item clicks route to the topic, and exposures and clicks are reported
 * as widget events.
 */
package com.lorvelia.housekeeper.community.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.community.ui.adapter.TopicSelectAdapter;
import com.lorvelia.housekeeper.community.ui.vm.TopicSearchViewModel;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.List;

import common.DensityUtil;
import pagestatus2.PageStatusConfig;

public class TopicSelectActivity extends TBaseUiActivity implements DataRequester, FirstLoadListener, com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    private TopicSelectAdapter mTopicSelectAdapter;
    private RecyclerView mRecyclerView;
    private EditText editText;

    /**
     * Holds the paging state for the adapter; it is created in initPagingHelper once the
     * RecyclerView and adapter exist.
     */
    private PagingManager<CommunityTopic, BaseViewHolder> mPagingAdapterHelper;

    private TopicSearchViewModel topicSearchViewModel;

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    public void finish() {
        // The activity finishes first, then a zero transition replaces the default close animation
        // and the keyboard is hidden.
        super.finish();
        //关闭activity、设置转场动画为0
        overridePendingTransition(0, 0);
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onBackPressed() {
        // Back hides the keyboard, clears the text and closes through the transition path.
        hideKeyboardOrDismiss(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_activity_topic_select);

        // The order of the init calls matters: the paging manager needs the RecyclerView and
        // adapter, and initSearchBar sets editText, which the observer and request both read.
        topicSearchViewModel = ViewModelProviders.of(this).get(TopicSearchViewModel.class);

        initRecyclerView();

        initPagingHelper();

        initSearchBar();

        topicSearchViewModel.getSearchTopicData().observe(this, listTDataResource -> {
            final List<CommunityTopic> topics = listTDataResource.data;

            // Ignores results once the trimmed input is empty, a state resetPage has already shown
            // as an empty normal view.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) return;

            // Status 1 goes to the paging manager as a loaded page and 2 as a failed one; any
            // other status is ignored.
            switch (listTDataResource.status) {
                case 1:
                    mPagingAdapterHelper.onPagingLoadSuccess(topics);
                    break;
                case 2:
                    mPagingAdapterHelper.onPagingLoadFail();
                    break;
            }
        });
    }

    public static final String EXTRA_KEY_TOPIC = "extra_key_topic";

    private void initRecyclerView() {

        mRecyclerView = this.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        TLinearDividerItemDecoration itemDecoration = new TLinearDividerItemDecoration(RecyclerView.VERTICAL);
        itemDecoration.setDividerColor(Color.parseColor("#ebecf5"));
        // Half of dp2px(1), using integer division: if dp2px(1) is 3, the divider is 1 px.
        itemDecoration.setDividerSize(DensityUtil.dp2px(1) / 2);
        // A divider is also drawn after the last row.
        itemDecoration.setDrawLast(true);
        mRecyclerView.addItemDecoration(itemDecoration);

        mTopicSelectAdapter = new TopicSelectAdapter(R.layout.community_item_topic_select_2, null);
        mTopicSelectAdapter.setLoadMoreView(new PagingLoadMoreView());

        mTopicSelectAdapter.setOnItemClickListener((adapter, view, position) -> {

            final CommunityTopic item = mTopicSelectAdapter.getItem(position);

            // Only a topic with a non-zero id is routed, but the search event below is reported
            // for any non-null item, with method "10".
            if (item != null && item.getId() != 0) {
                TRoute.go(item.getTargetUrl());
            }

            if (item != null) {
                //搜索关键词点击事件
                AppWidgetEvent.build("search")
                        .putString("search_key_word", item.getTitle())
                        .putString("search_method", "10")
                        .report();
            }

            // The keyboard is hidden but the page stays open.
            hideKeyboardOrDismiss(false);

        });

        mRecyclerView.setAdapter(mTopicSelectAdapter);

        //话题推荐曝光事件
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                final CommunityTopic item = mTopicSelectAdapter.getItem(position);

                // hasReportShow is stored on the item itself, so each topic object is reported
                // only once, even when it scrolls into view again.
                if (item == null || item.hasReportShow) return;

                //需要给数据打标记
                item.hasReportShow = true;

                AppWidgetShowEvent.build()
                        .putString("widget_uid",
                                "topic_association_word")
                        .putString("search_key_word", editText.getText().toString().trim())
                        .putString("widget_title", item.getTitle())
                        .report();
            }
        });

    }

    private void initPagingHelper() {
        // Load-more and auto-loading of the next page are on, so the paging manager asks for
        // further pages as the list is scrolled.
        PagingConfig config = PagingConfig.builder()
                .setPageSize(10)
                .setRequester(this).setListener(this)
                .setLoadMoreEnabled(true)
                .setAutoLoadNextPage(true)
                .build()
        ;

        mPagingAdapterHelper = new PagingManager<>(config, mRecyclerView, mTopicSelectAdapter);
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Status views such as empty and error are shown over the list itself.
        return this.findViewById(R.id.recyclerView);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        config.setEmptyText("暂无搜索结果");
        config.setEmptySubText("没找到呢，换个词试试");
        // Pushes the status content 120 dp down from the top of the root.
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        return config;
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        // Reports the query that found nothing before the empty view is shown.
        AppWidgetShowEvent.build()
                .putString("widget_title", editText.getText().toString().trim())
                .putString("widget_uid", "topic_no_result")
                .report();
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void request(int page, int size) {
        // The size argument is not used; each page asks for 20 topics with the trimmed search
        // text, and page is supplied by the paging manager.
        topicSearchViewModel.requestSearchTopicData(page, 20, editText.getText().toString().trim());
    }

    private void initSearchBar() {

        final TMUISearchBar searchBar = findViewById(R.id.topic_search_bar);

        // Clearing the input, here or through onClearInput, empties the list without sending a
        // request.
        searchBar.setClearListener((searchString, isTriggerByUser) -> resetPage(""));

        searchBar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onClearInput() {
                resetPage("");
            }

            @Override
            public void onSearch(String hint, boolean isActionSubmit) {

                // Submitting only hides the keyboard; any other onSearch call restarts the search
                // with the passed text.
                if (isActionSubmit) {
                    hideKeyboardOrDismiss(false);
                } else {
                    resetPage(hint);
                }
            }
        });

        searchBar.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onCancelClick() {
                hideKeyboardOrDismiss(true);
            }
        });

        editText = searchBar.getInnerEditText();

        editText.setVisibility(View.VISIBLE);
        editText.setHint("搜索你感兴趣的话题");
        // Focus and the soft keyboard are requested after a 500 ms delay, so the page opens ready
        // for typing.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
        }, 500);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppWidgetClickEvent.build()
                        .putString("widget_uid", "topic_search_btn").report();
            }
        });
    }

    /**
     * 关闭键盘
     * 关闭页面
     */
    private void hideKeyboardOrDismiss(boolean isFinish) {
        // Hides the keyboard through the activity and then through editText; editText stays null
        // until initSearchBar has run.
        KeyboardUtils.hideSoftInput(this);

        if (editText != null) {
            KeyboardUtils.hideSoftInputFromView(editText);
        }

        if (isFinish) {
            // The text is cleared before closing, and supportFinishAfterTransition plays the
            // shared-element return when the page was opened with one, as TopicListActivity does.
            if (editText != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.setText("");
            }
            supportFinishAfterTransition();
        }
    }

    /**
     * Blank text clears the adapter and shows the normal view without a request. Any other text is
     * stored on the adapter, the page is set to 1 and paging restarts, so the next request starts
     * from the first page.
     */
    private void resetPage(String searchContent) {
        if (TextUtils.isEmpty(searchContent)) {
            //此处需要触发notify  刷新页面状态
            mTopicSelectAdapter.setNewData(null);
            this.showNormalView();
        } else {
            mTopicSelectAdapter.setSearchContent(searchContent);
            //重置页码
            mPagingAdapterHelper.setPage(1);
            //加载第一页
            mPagingAdapterHelper.resetPaging(false);
        }
    }
}
