/*
 * Shows a bottom-sheet dialog where the user picks a community topic, either by browsing one
 * category at a time or by typing a search keyword, and hands the pick to a DismissCallback.
 * onBindContentView wires the views and asks the view model for the category list. When that list
 * arrives, the first category becomes current and the PagingManager starts its first load. The
 * manager then calls request(), which uses isSearch to choose a search or a category fetch, and
 * the view model's LiveData results go back into the manager. The first-load callbacks switch the
 * page-status views, and clicks, item shows and search keywords are reported as analytics events.
 */
package com.lorvelia.housekeeper.community.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obtenor.tmui.common.dialog.TMUIBottomDialog;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.topic.CommunityTopic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.commentsdk.widget.DriverItemDecoration;
import com.lorvelia.housekeeper.community.entity.TopicIndicator;
import com.lorvelia.housekeeper.community.ui.adapter.TopicIndicatorAdapter;
import com.lorvelia.housekeeper.community.ui.adapter.TopicSelectAdapter;
import com.lorvelia.housekeeper.community.ui.vm.TopicSearchViewModel;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.util.toast.TsdkLogger;
import app.callback3.DismissCallback;

import common.CollectionUtils;
import common.DensityUtil;
import app.toolkit.ScreenUtils;

import pagestatus2.PageStatusConfig;

import java.util.List;

//选话题
public class TopicSelectDialog extends TMUIBottomDialog implements DataRequester, FirstLoadListener {
    private TopicSelectAdapter mTopicSelectAdapter;
    private DismissCallback<CommunityTopic> callBack;
    public static final String EXTRA_KEY_TOPIC = "extra_key_topic";
    /**
     * Owns paging for the topic list: it calls request() for each page and takes the results from
     * both the category and search observers.
     */
    private PagingManager<CommunityTopic, BaseViewHolder> mPagingAdapterHelper;
    private RecyclerView mRecyclerView;
    private TopicSearchViewModel topicSearchViewModel;
    /**
     * True only while the last text passed to resetPage was non-empty. It decides which fetch
     * request() makes and which widget id the analytics events use.
     */
    private boolean isSearch = false;
    /**
     * Category id used for non-search requests. It is replaced by the first loaded category, or by
     * a tapped category.
     */
    private String currentIndicatorId = "100";
    private RecyclerView indicatorRecycler;
    private TopicIndicatorAdapter indicatorAdapter;
    private EditText editText;
    private View contentView;

    @Override
    public int getLayoutRes() {
        return R.layout.community_dialog_topic_select;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // The view is bound only after onBindContentView runs, so before that there is no
        // page-status root.
        if (contentView != null) {
            return contentView.findViewById(R.id.fl_content);
        }

        return null;

    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        pageStatusConfig.setEmptyText("\u6682\u65e0\u641c\u7d22\u7ed3\u679c");
        pageStatusConfig.setEmptySubText("\u6ca1\u627e\u5230\u5462\uff0c\u6362\u4e2a\u8bcd\u8bd5\u8bd5");
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        return pageStatusConfig;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created so the custom style is used for the dialog window.
        setStyle(STYLE_NO_TITLE, R.style.topic_select_dialog);
    }

    @Override
    public void onBindContentView(View contentView) {
        super.onBindContentView(contentView);
        this.contentView = contentView;
        // Scoped to this dialog, so the observers below are tied to its lifecycle.
        topicSearchViewModel = ViewModelProviders.of(this).get(TopicSearchViewModel.class);
        View rootView = contentView.findViewById(R.id.root_layout);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> hideKeyboardOrDismiss(true));
        // The init order matters: the paging helper needs the recycler view and adapter from
        // initRecyclerView, and the indicator setup fires its request, which relies on the view
        // model fetched above.
        initBottomSheetBehavior(rootView);
        initRecyclerView();
        initPagingHelper();
        initSearchBar(rootView);
        initIndicatorRecyclerView(rootView);
        // Runs once the category list is loaded. Whatever the status, the loading view is hidden
        // and the first page load starts; if the load failed or came back empty, the default
        // currentIndicatorId is used.
        topicSearchViewModel.getTopicIndicatorData().observe(this, resource -> {
            if (resource.status == 1) {
                List<TopicIndicator> topicIndicatorList = resource.data;
                if (CollectionUtils.isNotEmpty(topicIndicatorList)) {
                    if (topicIndicatorList.get(0) != null) {
                        currentIndicatorId = topicIndicatorList.get(0).classifyId;
                    }
                    indicatorAdapter.setNewData(topicIndicatorList);
                }
            }
            hideLoadView();
            mPagingAdapterHelper.startFirstLoad();

        });
        topicSearchViewModel.getTopicData().observe(this, resource -> {
            int status = resource.status;
            List<CommunityTopic> communityTopics = resource.data;
            // Only status 1 (success) and status 2 (failure) are forwarded to the paging manager;
            // any other status is ignored here.
            switch (status) {
                case 1:
                    mPagingAdapterHelper.onPagingLoadSuccess(communityTopics);
                    break;
                case 2:
                    mPagingAdapterHelper.onPagingLoadFail();

                    break;
            }

        });
        // Search results use the same paging manager as category results, so both lists fill one
        // shared adapter.
        topicSearchViewModel.getSearchTopicData().observe(this, resource -> {
            List<CommunityTopic> communityTopics = resource.data;
            int status = resource.status;
            switch (status) {
                case 1:
                    mPagingAdapterHelper.onPagingLoadSuccess(communityTopics);

                    break;
                case 2:
                    mPagingAdapterHelper.onPagingLoadFail();

                    break;
            }

        });
        if (getActivity() != null) {
            // The listener gets the keyboard height and passes true to reportSearchEvent when the
            // height drops to 0. That way a search keyword is reported each time the keyboard
            // closes while searching.
            KeyboardUtils.observeSoftInput(getActivity(), height -> {
                reportSearchEvent(height == 0);
                TsdkLogger.debug("Keyboard height>>>>>" + height);
            });
        }

    }

    private void initRecyclerView() {
        mRecyclerView = contentView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DriverItemDecoration.Builder(getContext())
                .setLeftInset(DensityUtil.dp2px(20)).setRightInset(DensityUtil.dp2px(20))
                .setLineDrawable(R.drawable.community_item_decoration_home_hot_feed).build());
        mTopicSelectAdapter = new TopicSelectAdapter(null);
        mTopicSelectAdapter.setLoadMoreView(new PagingLoadMoreView());
        // An item that is null or has id 0 is passed to the callback as null rather than as a
        // topic. The dialog then closes either way.
        mTopicSelectAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CommunityTopic data = mTopicSelectAdapter.getItem(position);
            if (data != null && data.getId() != 0) {
                if (callBack != null) callBack.onResult(data);
            } else {
                if (callBack != null) {
                    callBack.onResult(null);
                }
            }

            if (data != null) {
                AppWidgetClickEvent.build().setPageUid(TopicSelectDialog.class.getCanonicalName())
                        .setWidgetUid(isSearch ? "search_result" : "topic_btn").setWidgetIndex(position + "")
                        .setWidgetTitle(data.getTitle()).report();
            }
            hideKeyboardOrDismiss(true);
        });
        mRecyclerView.setAdapter(mTopicSelectAdapter);

        // Reports each topic's show event at most once, because hasReportShow stays set on that
        // entity for as long as the entity is kept.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View v, int position) {
                CommunityTopic articleListEntity = mTopicSelectAdapter.getItem(position);
                if (articleListEntity == null || articleListEntity.hasReportShow) return;
                articleListEntity.hasReportShow = true;

                AppWidgetShowEvent.build().setPageUid(TopicSelectDialog.class.getCanonicalName())
                        .setWidgetUid(isSearch ? "search_result" : "topic_btn")
                        .setWidgetTitle(articleListEntity.getTitle())
                        .report();


            }
        });

    }

    private void initSearchBar(View parentView) {
        TMUISearchBar searchBar = parentView.findViewById(R.id.topic_search_bar);
        searchBar.setFocusable(true);
        searchBar.setFocusableInTouchMode(true);
        // Typing triggers a fresh search through resetPage. The search button only hides the
        // keyboard, because the results are already loaded by then.
        searchBar.setSearchBarListener(new TMUISearchBar.SearchBarListener() {
            @Override
            public void onSearch(String keyword, boolean fromSearchBtn) {
                if (fromSearchBtn) {
                    hideKeyboardOrDismiss(false);

                } else {
                    resetPage(keyword);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClearInput() {
                // Clearing the input goes back to category browsing, since resetPage with an empty
                // string sets isSearch to false.
                resetPage("");
            }
        });
        searchBar.setClearListener(new TMUISearchBar.SearchStringClearListener() {
            @Override
            public void onSearchStringClear(@Nullable String oriSearchString, boolean fromCancel) {
                resetPage("");
            }
        });
        editText = searchBar.getInnerEditText();
        editText.setVisibility(View.VISIBLE);
        editText.setHint("搜索你感兴趣的话题");
        editText.setTextIsSelectable(false);
        // Tapping the field opens the keyboard and shows the cursor on demand.
        editText.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(editText);
            editText.setCursorVisible(true);
        });

    }

    /**
     * With dismiss false it only hides the keyboard. With dismiss true it first reports the
     * keyword if the keyboard was open, then hides the keyboard and closes the dialog.
     */
    private void hideKeyboardOrDismiss(boolean dismiss) {
        if (getActivity() != null) {
            // Must run before the keyboard is hidden, because it checks whether the keyboard is
            // still visible.
            reportSearchEvent(dismiss && KeyboardUtils.isSoftInputVisible(getActivity()));
            KeyboardUtils.hideSoftInput(getActivity());
            if (editText != null) {
                KeyboardUtils.hideSoftInputFromView(editText);

            }

        }
        if (dismiss) {
            dismiss();
        }
    }

    /**
     * Does nothing unless passed true and the dialog is in search mode. search_has_result is "1"
     * when the adapter holds any topic, and "0" when it holds none.
     */
    private void reportSearchEvent(boolean isKeyboardShow) {
        if (!isKeyboardShow) return;
        if (editText != null && isSearch) {
            CharSequence keyword = editText.getText();
            List<CommunityTopic> topics = mTopicSelectAdapter.getData();
            boolean hasResult = !topics.isEmpty();
            AppWidgetEvent.build("search").setPageUid(TopicSelectDialog.class.getCanonicalName())
                    .putString("input_content", keyword.toString())
                    .putString("search_has_result", hasResult ? "1" : "0")
                    .report();


        }
    }

    /**
     * Set only while the sheet is in STATE_SETTLING, so onSlide acts on just the first slide
     * offset after the user lets go.
     */
    private boolean isSettling;

    private void initBottomSheetBehavior(View parentView) {


        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(parentView);
        // A one-pixel peek height means any collapse leaves almost nothing showing, and the settle
        // check below then decides between expanded and hidden.
        mBehavior.setPeekHeight(1);

        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setFitToContents(false);
        mBehavior.setHideable(true);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                isSettling = (newState == BottomSheetBehavior.STATE_SETTLING);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // After release, the first offset picks the outcome. For example, 0.8 snaps back
                // to expanded, while 0.5 hides the sheet and dismisses the dialog.
                if (isSettling) {
                    isSettling = false;

                    if (slideOffset > 0.7f) {
                        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        hideKeyboardOrDismiss(true);
                    }
                }
            }
        });

    }

    private void initPagingHelper() {
        // Builds the paging config with this dialog as both the data requester and the first-load
        // listener.
        PagingConfig pagingConfig = PagingConfig.builder()
                .setPageSize(10).setRequester(this)
                .setListener(this)
                .setLoadMoreEnabled(true)
                .build();
        mPagingAdapterHelper = new PagingManager<>(pagingConfig, mRecyclerView, mTopicSelectAdapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (getActivity() != null) {
            // Drops the keyboard listener registered in onBindContentView so it does not outlive
            // the dialog.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity());
        }
        // The callback hears about the dismiss before the base class handles it, including after a
        // topic was already delivered through onResult.
        if (callBack != null) callBack.onDismiss();
        super.onDismiss(dialog);
    }

    private void initIndicatorRecyclerView(View parentView) {
        indicatorRecycler = parentView.findViewById(R.id.indicator_recycler);
        indicatorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new TopicIndicatorAdapter(null);
        indicatorRecycler.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (indicatorAdapter != null) {
                    List<TopicIndicator> data = indicatorAdapter.getData();
                    // Guards against a position that no longer matches the adapter data, for
                    // example if the list was replaced after the click was dispatched.
                    if (CollectionUtils.isOutOfBounds(data, position)) {
                        return;
                    }
                    TopicIndicator topicIndicator = data.get(position);
                    if (topicIndicator != null) {
                        currentIndicatorId = topicIndicator.classifyId;
                        showLoadView();
                        // Switching category restarts paging, so request() runs again with the new
                        // currentIndicatorId.
                        mPagingAdapterHelper.resetPaging(false);
                        AppWidgetClickEvent.build().setWidgetUid("topic_pic").setWidgetIndex(position + "").setWidgetTitle(topicIndicator.classifyName).report();

                    }

                }
            }
        });
        // The loading view stays up until the category observer in onBindContentView hides it.
        showLoadView();
        topicSearchViewModel.requestTopicIndicatorData();
    }

    private void resetPage(String searchWord) {
        // Empty text means browse mode, and any other text means search mode. Both lead to a
        // restart from page 1.
        isSearch = !TextUtils.isEmpty(searchWord);
        // The adapter is given the keyword as its search content, which it can use when rendering
        // rows.
        mTopicSelectAdapter.setSearchContent(searchWord);
        mPagingAdapterHelper.setPage(1);
        mPagingAdapterHelper.resetPaging(false);
    }

    @Override
    public void request(int page, int pageSize) {
        TsdkLogger.debug("topic select>>>>>page:" + page + " ,isSearch:" + isSearch);

        if (isSearch) {
            // The keyword is read from the edit text when each page is requested, and trimmed
            // first. Later pages therefore use whatever text is in the field at that moment.
            topicSearchViewModel.requestSearchTopicData(page, 20, editText.getText().toString().trim());
        } else {
            topicSearchViewModel.requestTopicData(page, 20, currentIndicatorId);
        }
    }

    @Override
    public void onFirstLoadSuccess() {
        // Called by the paging manager after the first page of a load cycle arrives with data.
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        // Shows the empty view set up in onCreatePageStatusConfig.
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();

    }

    /**
     * Returns this so the call can be chained with the builder-style setters in start().
     */
    public TopicSelectDialog setCallBack(DismissCallback<CommunityTopic> callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * The dialog is 48dp shorter than the screen and closes when tapped outside.
     */
    public static void start(FragmentManager manager, DismissCallback<CommunityTopic> callBack) {
        new TopicSelectDialog().setCallBack(callBack)
                .setFragmentManager(manager)
                .setCancelOutside(true)
                .setHeight(ScreenUtils.getScreenHeight() - DensityUtil.dp2px(48)).show();
    }


}
