/*
 * Shows one diary book as a two-column staggered grid of diary rows, followed by "guess you like"
 * recommendations, and keeps that list in step with local edits. onViewCreated builds the views
 * and starts the first request through TDiaryListPageViewModel. The diary LiveData observer fills
 * allItemList, which the adapter shares. It then scrolls to the requested diaryId and either asks
 * for the rest of the book once by offsets or, when the book is complete, merges locally cached
 * diaries. DiaryUpdateEvent and ShortcutCommentEvent arrive on the main thread and create, update,
 * delete or scroll to diaries, or supply quick comments. Scroll callbacks report the top stage to
 * DiaryDataUpdateListener, and a delayed CommentShowHandler reveals comment areas on the visible
 * rows.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryMenu;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ReasonUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.entity.TQuickComment;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleDetailAdapter;
import com.lorvelia.housekeeper.diary.ui.diary.DiaryDetailActivity;
import com.lorvelia.housekeeper.diary.ui.diary.TWriteDiaryActivity2;
import com.lorvelia.housekeeper.diary.ui.vm.TDiaryListPageViewModel;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import com.lorvelia.tianeye.util.PageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.PageReferrerTracker;

import common.ToastUtils;

import diaryevent.DiaryUpdateEvent;
import diaryevent.ScrollPositionEvent;
import diaryevent.ShortcutCommentEvent;

import pagestatus2.PageStatusConfig;

import app.diary2.DiaryPicHelper;
import app.diary2.DiaryStageComparator;
import app.diary2.DiaryUploadConverter;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.community.feed.FakeFeedHelper;

/**
 * setDiaryBookDetail and setDiaryId must be called before the view is created, because initView
 * reads mLocaleDetail and diaryId at once. Without a book detail, initData returns early and
 * mLocaleId stays 0, so every scroll-to-diary request falls back to the header position.
 */
@Route(path = "/locale/fragment2/diaryDetail")
@TTianEyePageInfo(page_name = "日记本详情页", is_show = 1, bizlevel = "日记|日记本详情页|")
public class TLocaleDetailFragment5 extends TBaseUiFragment {
    /**
     * With a value of 0, both scroll thresholds compare view positions directly against 0 px.
     */
    private static final int OFFSET_VALUE = 0;
    private static final int MASK_TITLE_VALUE = 50;
    //日记本的id
    private int mLocaleId;

    //日记id
    private String diaryId;
    /**
     * Created in onViewCreated and scoped to this fragment; it also holds the stage map that
     * sortAndScroll and setNextItem edit.
     */
    private TDiaryListPageViewModel mPageViewModel;
    private StaggeredGridLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private RoundConstraintLayout mRootView;
    /**
     * 获取到的所有Item
     */
    private List<TLocaleDetailItem> allItemList = new ArrayList<>();
    /**
     * Each of these arrays has one slot per span of the two-column grid. The scroll listener
     * refreshes them, and the code reads only slot 0, the first column.
     */
    private final int[] lastCompletelyVisiblePosition = new int[2];
    private final int[] firstCompletelyVisiblePosition = new int[2];
    private final int[] firstVisiblePos = new int[2];
    /**
     * A 1-based count of the farthest first-visible position reached; onLifeBundle divides it by
     * diaryNum.
     */
    private double maxVisitedIndex = 1;

    /**
     * Set from the view model only once it reports isEnd. While it is 0, onLifeBundle leaves out
     * content_position and the guess-you-like widget_index is computed against 0.
     */
    private int diaryNum;

    private TextView mTvSubTitleEmpty;
    private String mSubTitle;
    private String mTitle;
    private TLocaleDetail mLocaleDetail;
    private TLocaleDetailAdapter mAdapter;
    private DiaryDataUpdateListener mDataUpdateListener;
    private FragmentAttachListener onFragmentAttachListener;
    /**
     * First holds the start time in milliseconds set by initData; reportView overwrites it with
     * the elapsed whole seconds.
     */
    private long timeInterval;
    /**
     * Created lazily by waitShowCommentLayout and shared by every delayed comment-reveal message,
     * so cancelling it clears all pending reveals at once.
     */
    private CommentShowHandler handler;
    /** 开工前评论*/
    private final List<TQuickComment> mKaiGongComment = new ArrayList<>();
    /** 入住评论*/
    private final List<TQuickComment> mNewHomeComment = new ArrayList<>();
    /** 评论vp提示列表*/
    private final List<String> mCommentHintList = new ArrayList<>();
    /**
     * Each quick-comment kind is attached to at most one row per fragment instance; these flags
     * record that it has been used.
     */
    private boolean hasShowKaiGongComment;
    private boolean hasShowNewHomeComment;
    //判断是否是第一次请求
    private boolean isFirstReq = true;
    /**
     * Guards scrollRequest so the remaining pages are requested at most once per fragment.
     */
    private boolean hasLoadOtherData = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_diarybook_detail;
    }

    @Override
    public boolean onRetryStatusClick(int id) {
        loadData();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping the ViewModel to the fragment keeps one view model, and its stage map, for this
        // page's lifetime.
        mPageViewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(TDiaryListPageViewModel.class);

        initView();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setStatusTopMargin(DensityUtil.dp(120));
        return config;
    }

    private void initView() {
        mRootView = (RoundConstraintLayout) findViewById(R.id.root_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_diary_list);
        // Two vertical spans; this is why the position arrays hold two entries.
        mLinearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(DiaryPicHelper.createGridSpacing(mAttachContext));
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(4)
                .create());
        mAdapter = new TLocaleDetailAdapter(allItemList, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        //禁用缓存
        mRecyclerView.setItemViewCacheSize(0);
        // Runs on every scroll step: it records positions, may attach quick comments, and tells
        // the listener which stage name should show at the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLinearLayoutManager.findFirstVisibleItemPositions(firstVisiblePos);
                mLinearLayoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisiblePosition);

                mLinearLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisiblePosition);
                // Example: if the first visible position is 7, the value becomes max(8, previous),
                // so it only ever grows.
                maxVisitedIndex = Math.max(firstVisiblePos[0] + 1, maxVisitedIndex);

                /** 滚动同时有可能修改最上方评论显示*/
                updateTemComment();

                // The item at the first column's first visible position decides the stage name; a
                // null item ends this callback.
                TLocaleDetailItem firstVisibleItem = mAdapter.getItem(firstVisiblePos[0]);
                if (firstVisibleItem == null) {
                    return;
                }
                if (mDataUpdateListener != null) {
                    // Scrolling up by more than 2 px: once the first laid-out child has moved to
                    // or above the top edge, a diary row reports its first stage name and any
                    // other row reports "猜你喜欢".
                    if (dy > 2) {
                        View firstView = recyclerView.getChildAt(0);
                        if (firstView.getY() <= -DensityUtil.dp(OFFSET_VALUE)) {
                            int itemType = firstVisibleItem.getItemType();
                            boolean isShowStageName = itemType == IS_DIARY && firstVisibleItem.diaryDetail != null;
                            // isFirst is true when the header is the first completely visible item
                            // or the top row is not a diary, which is passed as the listener's
                            // showOrHide flag.
                            boolean isFirst = firstCompletelyVisiblePosition[0] == POS_HEADERVIEW ||
                                    !isShowStageName;
                            mDataUpdateListener.onTopStageChanged(isShowStageName ? firstVisibleItem.diaryDetail.getFirstStageName() : "猜你喜欢"
                                    , isFirst);
                        }
                        //向下滑
                    } else if (dy <= -1) {
                        // 获取 HeaderView 对应的 View
                        View anchorView = mLinearLayoutManager.findViewByPosition(POS_HEADERVIEW);
                        // Scrolling down reports only diary rows. isFirst is true when the header
                        // view is still laid out with its top at or below 0.
                        if (firstVisibleItem.diaryDetail != null) {
                            boolean isFirst = anchorView != null && anchorView.getTop() >= -DensityUtil.dp(OFFSET_VALUE);
                            mDataUpdateListener.onTopStageChanged(firstVisibleItem.diaryDetail.getFirstStageName(), isFirst);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reveals comment areas only after the list has stayed idle for 1.5 s. Any drag or
                // fling removes every pending reveal message, including the 500 ms chain the
                // handler posts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /* 视图静止 1.5s 后 自动切换showcomment*/
                    waitShowCommentLayout(1500);
                } else {
                    waitShowCommentLayoutCancel();
                }
            }
        });
        // Child clicks are dispatched by view id in handleItemChildClick.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handleItemChildClick(view, position);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TLocaleDetailItem itemInfo = mAdapter.getItem(position);
            if (itemInfo == null) {
                return;
            }
            // Only guess-you-like rows that carry a recommended book react to a whole-item click;
            // they report the click and then follow that book's router.
            if (itemInfo.layoutType == IS_GUESS_YOU_LIKE
                    && itemInfo.recommendDiaryBookSameStyle != null) {
                // widget_index counts from the end of the diary rows. For example, with diaryNum
                // 12, position 14 gives 1.
                AppWidgetClickEvent.build()
                        .setWidgetUid("guess_you_like")
                        .putInt("widget_index", position - diaryNum - 1)
                        .putString("diary_type", "note")
                        .putString("diary_id", itemInfo.recommendDiaryBookSameStyle.getId())
                        .report();

                TRoute.go(itemInfo.recommendDiaryBookSameStyle.getRouter());
            }
        });
        // 子日记item 埋点
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                TLocaleDetailItem pos = mAdapter.getItem(position);
                if (pos == null) {
                    return;
                }
                if (pos.layoutType == IS_DIARY) {
                    TDiaryDetail itemInfo = pos.diaryDetail;
                    if (itemInfo == null) {
                        return;
                    }

                    // The shown flag lives on the TDiaryDetail object, so each diary is reported
                    // once, for as long as that object stays in the list.
                    if (itemInfo.isHasShown()) {
                        return;
                    }

                    itemInfo.setHasShown(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("sheet_list")
                            .setWidgetIndex(position + "")
                            .putString("diary_type", "sheet")
                            .putString("diary_id", itemInfo.getId())
                            .putString("widget_type", itemInfo.getSecondStageName())
                            .report();

                    AppWidgetShowEvent.build()
                            .setWidgetUid("check_all_comment")
                            .putString("content_id", itemInfo.getId())
                            .putString("diary_type", "sheet")
                            .report();
                }
            }
        });
        // 猜你喜欢 曝光埋点
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack(90L) {
            @Override
            public void onTrack(View view, int position) {
                TLocaleDetailItem pos = mAdapter.getItem(position);
                if (pos == null) {
                    return;
                }
                // The isReported flag on the recommended book keeps each guess-you-like entry to
                // one exposure report.
                if (pos.layoutType == IS_GUESS_YOU_LIKE) {
                    TDiaryBookDetailForList itemInfo = pos.recommendDiaryBookSameStyle;
                    if (itemInfo.isReported) {
                        return;
                    }
                    AppWidgetShowEvent.build()
                            .setWidgetUid("guess_you_like")
                            .putInt("widget_index", position - diaryNum - 1)
                            .putString("diary_type", "note")
                            .putString("diary_id", itemInfo.getId())
                            .report();

                    itemInfo.isReported = true;
                }
            }
        });

        // Order matters: initData needs mRootView from above, and the observers must be attached
        // before loadData fires the first request. Event registration comes last, so a sticky
        // DiaryUpdateEvent is delivered only once the adapter and list exist.
        initData();
        initViewModel();
        loadData();
        //订阅 评论和日记更新事件
        EventDispatcher.getDefault().register(this);
    }

    /** The first page of the book's diaries, around the diary the page was opened with. */
    private void loadData() {
        showLoadView();
        // The result arrives through getMDiaryListLiveData, whose observer hides this loading
        // view.
        mPageViewModel.firstRequest(mAttachContext, mLocaleDetail, diaryId);
    }

    private void initData() {
        // Starts the dwell-time clock that reportView reads in onDestroy.
        timeInterval = System.currentTimeMillis();
        if (mLocaleDetail == null) {
            return;
        }

        String companyId = mLocaleDetail.getCompanyId();
        // Company books are those with company info and a companyId that parses to a positive
        // number; they get square corners, while others get 8 dp top corners. A non-numeric
        // companyId makes Integer.parseInt throw.
        boolean isCompany = (mLocaleDetail.getCompanyInfo() != null &&
                ObjectUtil.isNotEmpty(companyId) && Integer.parseInt(companyId) > 0);

        if (isCompany) {
            if (mRootView != null) {
                mRootView.setRadius(0);
            }
        } else {
            int radius = DensityUtil.dp(8);
            if (mRootView != null) {
                mRootView.setRadius(radius, radius, 0, 0);
            }
        }

        // Integer.parseInt throws on a non-numeric book id. The value feeds the localeId check in
        // scrollToDiaryWithId and the view report.
        mLocaleId = Integer.parseInt(mLocaleDetail.getId());
        // Only mTitle is set for visitors, so their empty view keeps its default subtitle.
        if (isOwner()) {
            mTitle = "还没开始记录家的历程";
            mSubTitle = "快来写装修日记记录吧";
        } else {
            mTitle = "TA还没有发布过内容";
        }
    }

    private void initViewModel() {
        if (mPageViewModel == null) {
            return;
        }
        // Handles every delivery of the diary list. The first non-empty delivery appends to
        // allItemList, and later ones clear it and refill it, so the list always mirrors the
        // latest delivery.
        mPageViewModel.getMDiaryListLiveData().observe(getViewLifecycleOwner(), itemList -> {

            hideLoadView();
            if (isFirstReq) {
                // An empty first result shows the empty view and rebinds the adapter to a fresh
                // list. isFirstReq stays true, so the next delivery is again treated as the first.
                if (ObjectUtil.isEmpty2(itemList)) {
                    //零初始化 + 绑定
                    showEmptyView();
                    allItemList = new ArrayList<>();
                    // The adapter must be rebound because allItemList now refers to a new list
                    // object.
                    mAdapter.setNewData(allItemList);
                    return;
                }
                isFirstReq = false;
            } else {
                allItemList.clear();
            }

            // The adapter and this fragment share allItemList, so setNewData rebinds the same list
            // that deletes and sorts later change directly.
            allItemList.addAll(itemList);
            mAdapter.setLocaleDetail(mLocaleDetail);
            mAdapter.setNewData(allItemList);
            mAdapter.notifyDataSetChanged();
            // Restarts the reveal timer so comment areas on the new rows appear 2 s after the data
            // lands.
            waitShowCommentLayoutCancel();
            waitShowCommentLayout(2000);

            // diaryNum is copied only when the view model reports the end of the book.
            if(mPageViewModel != null && mPageViewModel.isEnd()){
                diaryNum = mPageViewModel.getMDiaryNum();
            }
            //查找游标
            locationDiary();

            // 加载其余部分
            loadOtherData();

        });
        // Recommendations are appended after the diary rows. The background turns gray only when
        // there is at least one, and the view scrolls back to the target diary because the rows
        // changed.
        mPageViewModel.getMGuessLikeLiveData().observe(getViewLifecycleOwner(), itemList -> {
            if (!ObjectUtil.isEmpty2(itemList)) {
                //修改背景
                mRecyclerView.setBackgroundColor(getResources().getColor(R.color.tmui_config_color_gray_9));
                mAdapter.addData(itemList);
                mAdapter.notifyDataSetChanged();
                locationDiary();
            }

        });
    }

    /**
     * Two diaries match when both have the same non-zero ctime, which covers local drafts without
     * an id, or the same non-empty id. A null on either side never matches.
     */
    private boolean isSame(TDiaryDetail new_, TDiaryDetail old) {

        if (new_ == null || old == null) {
            return false;
        }
        //本地数据没有id 使用ctime判断
        return (new_.getCtime() != 0 && new_.getCtime() == old.getCtime()) ||
                (!TextUtils.isEmpty(new_.getId())
                        && TextUtils.equals(new_.getId(), old.getId()));
    }

    private final static int POS_HEADERVIEW = 0;

    /**
     * 滚动到对应的diary位置
     *
     */
    private void locationDiary() {
        // Passes this fragment's own mLocaleId, so the book check inside passes whenever the id is
        // positive.
        scrollToDiaryWithId(diaryId, true, mLocaleId);
    }

    private boolean isOwner() {
        if (mLocaleDetail != null) {
            // Compares the book owner's uid, as text, with the logged-in uid; a null user info
            // would throw here.
            return TextUtils.equals(String.valueOf(mLocaleDetail.getUserInfo().uid), TUserManager.getInstance().getuid());
        }
        return false;
    }

    /**
     * Returns the diary only for an in-range position whose row is IS_DIARY; header,
     * recommendation or out-of-range positions give null.
     */
    public TDiaryDetail getVisibleDiary(int pos) {
        if (!isLegallyPos(pos) || mPageViewModel == null) {
            return null;
        }
        List<TLocaleDetailItem> list = mAdapter.getData();
        if (isLegallyPos(pos)) {
            TLocaleDetailItem item = list.get(pos);
            if (item.layoutType == IS_DIARY) {
                return item.diaryDetail;
            }
        }
        return null;
    }

    // 获取并返回第一个或第二个可见 ItemView 中显示较完整者的 Diary.Id
    public String getFirstVisibleDiaryId() {
        // 获取第一个可见的 ItemView 的位置
        int firstVisibleItemPosition = firstVisiblePos[0];
        // Only the first column's position and the position right after it are compared.
        int secondVisibleItemPosition = firstVisibleItemPosition + 1;

        // 获取第一个和第二个可见的 ItemView 视图
        View firstVisibleItemView = mLinearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        int one = 0;
        if (firstVisibleItemView != null) {
            // 计算第一个和第二个对象在手机屏幕上被显示的比例
            one = PageUtils.getVisibleHeightPercent(firstVisibleItemView);
        }

        View secondVisibleItemView = mLinearLayoutManager.findViewByPosition(secondVisibleItemPosition);
        int two = 0;
        if (secondVisibleItemView != null) {
            two = PageUtils.getVisibleHeightPercent(secondVisibleItemView);
        }

        // 使用一个变量来保存要查找对象的索引
        int targetPosition;

        // 进行比较
        if (one == 100) {
            targetPosition = firstVisibleItemPosition;
        } else if (one > two) {
            targetPosition = firstVisibleItemPosition;
        } else {
            targetPosition = secondVisibleItemPosition;
        }
        // Example: one = 60 and two = 80 picks the second item; one = 100 always picks the first;
        // a tie, including 0 and 0 when neither view is laid out, picks the second.
        TDiaryDetail visibleDiary = getVisibleDiary(targetPosition);
        return visibleDiary == null ? null : visibleDiary.getId();
    }

    /**
     * A position is valid only when it lies in 0 to size-1 of the adapter's current data and the
     * adapter and RecyclerView exist.
     */
    private boolean isLegallyPos(int pos) {
        return mAdapter != null && mRecyclerView != null && pos >= 0
                && ObjectUtil.isNotEmpty(mAdapter.getData()) && pos < mAdapter.getData().size();
    }

    /**
     * An empty id, a different book, or a non-positive book id resets the top stage to the header
     * with isFirst true and does not scroll. Otherwise it finds the first IS_DIARY row with that
     * id and scrolls there, either pinned to the top with an offset or by a plain
     * scrollToPosition.
     */
    public void scrollToDiaryWithId(String diaryId, boolean isWithoutOffset, int localeId) {
        if (mAdapter == null || TextUtils.isEmpty(diaryId) || localeId != mLocaleId || localeId <= 0) {
            setTopItem(POS_HEADERVIEW, true);
            return;
        }

        List<TLocaleDetailItem> itemList = mAdapter.getData();
        int targetPos = -1;

        // A linear search; rows without a diaryDetail are skipped, and if no id matches, targetPos
        // stays -1 and no scroll happens.
        for (TLocaleDetailItem item : itemList) {
            if (item.getItemType() == IS_DIARY) {
                TDiaryDetail itemInfo = item.diaryDetail;
                if (itemInfo != null && TextUtils
                        .equals(itemInfo.getId(), diaryId)) {
                    targetPos = itemList.indexOf(item);
                    break;
                }
            }
        }

        if (isLegallyPos(targetPos) && mRecyclerView != null) {
            if (isWithoutOffset) {
                TDiaryDetail itemInfo =
                        mAdapter.getData().get(targetPos).diaryDetail;
                //如果没有阶段名称的话 往上提一些
                int property = itemInfo.showFirstStageName ? 0 : DensityUtil.dp(50);
                // Rows that show their stage name go flush to the top; rows without one are placed
                // 50 dp lower.
                mLinearLayoutManager.scrollToPositionWithOffset(targetPos,
                        property);
                // Other components learn the new scroll target through ScrollPositionEvent.
                EventDispatcher.getDefault().post(new ScrollPositionEvent(targetPos));
            } else {
                scrollToDiaryWithPos(targetPos);
            }
        }
        // Runs even when no row matched, reporting the target's stage with isFirst false if a
        // diary sits there.
        setTopItem(targetPos, false);
    }

    /**
     * Tells the listener which stage name to show when the item at targetPos has a diaryDetail;
     * otherwise it does nothing.
     */
    private void setTopItem(int targetPos, boolean isFirst) {
        if (mDataUpdateListener != null && mAdapter != null
                && mAdapter.getItem(targetPos) != null
                && mAdapter.getItem(targetPos).diaryDetail != null) {
            TDiaryDetail itemInfo = mAdapter.getItem(targetPos).diaryDetail;
            if (itemInfo == null) {
                return;
            }
            mDataUpdateListener.onTopStageChanged(itemInfo.getFirstStageName(), isFirst);
        }
    }

    /**
     * Scrolls only to a valid position, then broadcasts it the same way as the offset scroll.
     */
    private void scrollToDiaryWithPos(int targetPos) {
        if (isLegallyPos(targetPos)) {
            mRecyclerView.scrollToPosition(targetPos);
            EventDispatcher.getDefault().post(new ScrollPositionEvent(targetPos));
        }
    }

    /**
     * Called after every list delivery. Once the book is complete and a listener is set, it hands
     * over the snapshot id and merges the cached local diaries each time. Otherwise it asks once
     * for the diaries around the loaded range.
     */
    public void loadOtherData() {

        if (mPageViewModel == null || ObjectUtil.isEmpty2(allItemList)) {
            return;
        }

        if (mPageViewModel.isEnd() && mDataUpdateListener != null) {
            mDataUpdateListener.onSnapshotIdReceived(mPageViewModel.getMSnapshotId());
            getCacheDiary();
            return;
        }

        // scrollRequest is sent at most once; the deliveries it causes come back through the same
        // observer.
        if (hasLoadOtherData) {
            return;
        }
        mPageViewModel.scrollRequest(mAttachContext, getFirstOffset(), getLastOffset());
        hasLoadOtherData = true;
    }

    /**
     * Turns the locally stored diaries of this book into list items and merges each one as an
     * update or a creation.
     */
    private void getCacheDiary() {
        if(ObjectUtil.isEmpty2(mLocaleId)){
            return;
        }
        List<TDiaryDetail> diaryDetailsByLocaleId = DiaryUploadConverter.getDiaryDetailsByLocaleId(String.valueOf(mLocaleId));
        List<TLocaleDetailItem> cacheList = new ArrayList<>();
        for (TDiaryDetail tDiaryDetail : diaryDetailsByLocaleId) {
            TLocaleDetailItem detailItem = new TLocaleDetailItem();
            detailItem.diaryDetail = tDiaryDetail;
            // CACHE_DIARY has the same value as IS_DIARY, so these cached items pass every
            // IS_DIARY check like server diaries.
            detailItem.layoutType = CACHE_DIARY;
            cacheList.add(detailItem);
        }

        if (ObjectUtil.isNotEmpty(cacheList)) {
            for (TLocaleDetailItem item : cacheList) {
                // onUpdateDiary replaces a matching row or, when none matches, falls through to
                // onCreateDiary, which adds it and sorts.
                onUpdateDiary(item);
            }
        }

    }

    /**
     * Reads the offset of the first item, or -1 when that item has no diaryDetail. It relies on
     * allItemList being non-empty, which loadOtherData checks first.
     */
    private int getFirstOffset() {
        TLocaleDetailItem firstItem = allItemList.get(POS_HEADERVIEW);
        if(firstItem != null){
            TDiaryDetail diaryDetail = firstItem.diaryDetail;
            if(diaryDetail != null){
                return diaryDetail.offset;
            }
        }
        return -1;
    }

    /**
     * Reads the offset of the last item, stepping back one when the last row is IS_CACHE_DIARY. It
     * returns -1 when the chosen row has no diaryDetail.
     */
    private int getLastOffset() {
        int lastPosition = allItemList.size() - 1;
        TLocaleDetailItem lastItem = allItemList.get(lastPosition);
        if (lastItem.layoutType == IS_CACHE_DIARY) {
            lastItem = allItemList.get(lastPosition - 1);
        }
        if(lastItem != null){
            TDiaryDetail diaryDetail = lastItem.diaryDetail;
            if(diaryDetail != null){
                return diaryDetail.offset;
            }
        }
        return -1;
    }

    /**
     * Item的ChildView点击监听
     */
    private void handleItemChildClick(View view, int position) {
        if (view == null) {
            return;
        }
        // Every branch below needs a row that carries a diaryDetail; clicks on other rows stop
        // here.
        int viewId = view.getId();
        TLocaleDetailItem detailItem = mAdapter.getItem(position);
        if (detailItem == null) {
            return;
        }
        TDiaryDetail itemInfo = detailItem.diaryDetail;
        if (itemInfo == null) {
            return;
        }

        if (viewId == R.id.tv_comment || viewId == R.id.layout_comment) {
            try {
                // A negative status ("-1" failed, "-2" sending) blocks opening comments. A status
                // that is not a number is only logged, and the checks continue.
                if (Integer.parseInt(itemInfo.getStatus()) < 0) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Status "2" and "3" block comments with a toast; any other status goes on to open the
            // comment list.
            if (TextUtils.equals(String.valueOf(2), itemInfo.getStatus())) {
                ToastUtils.show("日记审核不通过，无法进行此操作！");
                return;
            } else if (TextUtils.equals(String.valueOf(3), itemInfo.getStatus())) {
                ToastUtils.show("日记被屏蔽，无法进行此操作！");
                return;
            }
            AppWidgetClickEvent.build()
                    .setWidgetUid("all_review_textview")
                    .putString("diary_id", itemInfo.getId())
                    .putString("diary_type", "sheet")
                    .putInt("author_type", mLocaleDetail != null ? mLocaleDetail.getAuthorType() : 0)
                    .putString("author_id", mLocaleDetail != null ? mLocaleDetail.getOwnerId() : "")
                    .report();
            if (!TextUtils.isEmpty(itemInfo.getId())) {
                Bundle bundle = new Bundle();
                bundle.putString("diary_type", "sheet");
                // Integer.parseInt throws if the diary id is not numeric; only a non-empty id
                // reaches here.
                bundle.putInt("diary_id", Integer.parseInt(itemInfo.getId()));
                bundle.putString("", itemInfo.getOwnerId() + "");
                PageReferrerTracker.addPageReferrer(bundle);
                TCommentListActivity.start(mAttachContext, Integer.parseInt(itemInfo.getId()), "diary", 0, bundle, mLocaleDetail.getOwnerId());
            }

        } else if (viewId == R.id.tv_sending_again) {
            // Retry applies only to failed uploads ("-1"). Error code 20012 reopens the editor
            // with the failing picture indexes, and any other code re-sends in place.
            if (TextUtils.equals(itemInfo.getStatus(), "-1") && mAttachContext != null) {
                boolean picVisible = itemInfo.getFailErrorCode() == 20012;
                if (picVisible) {
                    //图片错误
                    ArrayList<Integer> indexList = ReasonUtils.parseReasonList(itemInfo.getFailReason());

                    // The editor needs the stored upload task. Without one, or without its
                    // diaryEntity, the click does nothing.
                    UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(itemInfo.localUniqueId);
                    if (task == null || task.diaryEntity == null) {
                        return;
                    }

                    Intent intent = new Intent(mAttachContext,
                            TWriteDiaryActivity2.class);
                    intent.putExtra("result_type", "result_return");
                    // The picture index list is attached only when parsing the fail reason
                    // produced entries.
                    if (ObjectUtil.isNotEmpty(indexList)) {
                        intent.putIntegerArrayListExtra("pic_error_num", indexList);
                    }
                    intent.putExtra("diaryBookName", mLocaleDetail.getName());
                    intent.putExtra("diarydetail", task.diaryEntity);
                    intent.putExtra("id", task.diaryEntity.getLocaleid());
                    mAttachContext.startActivity(intent);
                } else {
                    //其余错误重试
                    UploadEvents.postResetEvent();
                    // The row is marked as sending ("-2") and its label changed at once, without
                    // waiting for the upload event.
                    itemInfo.setStatus(4, "-2");
                    ((AppCompatTextView) view).setText("发送中");
                    mAdapter.notifyItemChanged(position);
                }

            }
        } else if (viewId == R.id.tv_tip) {
            // The audit-failure page opens only when the diary carries a URL for it.
            if (!TextUtils.isEmpty(itemInfo.auditFailedUrl)) {
                TWebCollectDetailActivity.startWeb(mAttachContext, "", itemInfo.auditFailedUrl);
            }
        } else if (viewId == R.id.expand_text_view || viewId == R.id.tv_diary_title) {
            AppWidgetClickEvent.build()
                    .setWidgetUid("sheet_list")
                    .setWidgetIndex(position + "")
                    .putString("diary_type", "sheet")
                    .putString("diary_id", itemInfo.getId())
                    .putString("widget_type", itemInfo.getSecondStageName())
                    .report();
            boolean uploadFail = TextUtils.equals("-1", itemInfo.getStatus());
            boolean uploading = TextUtils.equals("-2", itemInfo.getStatus());
            // Uploaded diaries open by id. Failed or sending ones have no usable server id, so
            // they pass "0" with a DiaryDetailInfo built from local data.
            DiaryDetailActivity.start(getActivity(), !uploadFail && !uploading ? itemInfo.getId() : "0",
                    !uploadFail && !uploading ? null : wrapperLocalDetailToDetailInfo(itemInfo));
        }
    }

    /**
     * 本地日记构造为日记详情模型
     */
    private DiaryDetailInfo wrapperLocalDetailToDetailInfo(TDiaryDetail itemInfo) {
        // Fills the detail model from mLocaleDetail's user and book info, adding the community
        // name and the current diaryNum as the diary count.
        DiaryDetailInfo diaryDetailInfo = new DiaryDetailInfo();
        diaryDetailInfo.setUserInfo(mLocaleDetail.getUserInfo());
        TLocaleDetail.BookInfoBean bookInfoBean = mLocaleDetail.getBookInfo();
        bookInfoBean.setCommunityName(mLocaleDetail.communityName);
        bookInfoBean.setDiarySum(diaryNum);
        diaryDetailInfo.setDiaryBookVO(bookInfoBean);
        diaryDetailInfo.setDiaryVO(itemInfo);
        return diaryDetailInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host the fragment is active each time it resumes, then schedules a comment
        // reveal 2 s later.
        if (onFragmentAttachListener != null) {
            onFragmentAttachListener.onAttach();
        }
        waitShowCommentLayout(2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending reveals so no reveal message runs while the page is paused.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns this for chaining; the book is read during view creation, so set it before adding
     * the fragment.
     */
    public TLocaleDetailFragment5 setDiaryBookDetail(TLocaleDetail mLocaleDetail) {
        this.mLocaleDetail = mLocaleDetail;
        return this;
    }

    public void setDataUpdateListener(DiaryDataUpdateListener dataUpdateListener) {
        mDataUpdateListener = dataUpdateListener;
    }

    /**
     * The diary to scroll to after the first load; an empty id leaves the list at the header.
     */
    public TLocaleDetailFragment5 setDiaryId(String diaryId) {
        this.diaryId = diaryId;
        return this;
    }

    @Override
    public void showCustomStatusView(int status) {
        super.showCustomStatusView(status);
        // A non-null mTvSubTitleEmpty means the texts were already applied, so this runs once per
        // fragment; it fills the views for status 3 with the owner or visitor texts from initData.
        if (mTvSubTitleEmpty == null) {
            mTvSubTitleEmpty = getSubTitleViewByStatus(3);
            TextView mTvTitleEmpty = getTitleViewByStatus(3);
            if (mTvSubTitleEmpty != null && !TextUtils.isEmpty(mSubTitle)) {
                mTvSubTitleEmpty.setText(mSubTitle);
            }

            if (!TextUtils.isEmpty(mTitle) && mTvTitleEmpty != null) {
                mTvTitleEmpty.setText(mTitle);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports before unregistering, using the last scroll positions and the data still in
        // memory.
        reportView();
        EventDispatcher.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void reportView() {
        int lastCompletePos = lastCompletelyVisiblePosition[0];
        // Converts the start time into elapsed whole seconds. For example, 95,400 ms since
        // initData gives 95.
        timeInterval = (System.currentTimeMillis() - timeInterval) / 1000;
        if (mPageViewModel != null && !ObjectUtil.isEmpty2(allItemList)) {

            TDiaryDetail diaryDetail = getVisibleDiary(lastCompletePos);
            // index is the last offset in the book (total - 1). If the last fully visible row is
            // not a diary, lies past that index, and the list is longer than index+1 rows, the
            // diary at that index is used instead.
            int index = mPageViewModel.getMTotal() - 1;
            if (diaryDetail == null && lastCompletePos > index && index < allItemList.size() - 1) {
                diaryDetail = allItemList.get(index).diaryDetail;
            }

            if (diaryDetail == null) {
                return;
            }
            // isEnd is 1 when the reported diary's offset equals the book's last offset.
            int isEnd = diaryDetail.offset == index ? 1 : 0;

            // Diaries without a server id parse to 0 and are not reported.
            int diaryId = !TextUtils.isEmpty(diaryDetail.getId()) ? Integer.parseInt(diaryDetail.getId()) : 0;

            if (diaryId == 0) {
                return;
            }
            mPageViewModel.reqDiaryViewReport(mAttachContext, mLocaleId,
                    timeInterval, diaryId, diaryDetail.getSecondStageId(), isEnd);
        }
    }

    private void deleteDiary(TLocaleDetailItem detailItem) {
        if (detailItem == null) {
            return;
        }
        TDiaryDetail itemInfo = detailItem.diaryDetail;
        if (itemInfo != null && itemInfo.getId() != null) {
            deleteDiary(itemInfo.getId());
        }
    }

    /**
     * Removes the first row whose diary id equals the given id, hands its stage heading on, and
     * notifies the listener, which also resets the top stage to "开工前".
     */
    private void deleteDiary(String id) {
        if (ObjectUtil.isEmpty2(id)) {
            return;
        }
        for (TLocaleDetailItem item : allItemList) {
            // Items without diaryDetail, such as guess-you-like entries, never match the id.
            String itemId = item.diaryDetail != null ? item.diaryDetail.getId() : null;
            if (TextUtils.equals(itemId, id)) {
                int index = allItemList.indexOf(item);
                // Must run before removal, while the index still points at the deleted row.
                setNextItem(index, item);
                allItemList.remove(item);
                mAdapter.notifyItemRemoved(index);
                // Leaving the for-each right after remove avoids a ConcurrentModificationException
                // from continuing to iterate a changed list.
                break;
            }
        }

        // Deleting the last diary switches to the empty view.
        if (ObjectUtil.isEmpty2(allItemList)) {
            showEmptyView();
        }
        if (mDataUpdateListener != null) {
            mDataUpdateListener.onDiaryDeleted(id);
            mDataUpdateListener.onTopStageChanged("开工前", true);
        }
    }

    /**
     * When a row that shows its stage heading goes away, passes the heading to the next row if
     * that row is in the same first stage. Otherwise it drops the stage from the view model's
     * stage map so a later diary in that stage shows the heading again.
     */
    private void setNextItem(int index, TLocaleDetailItem item) {
        int nextIndex = index + 1;
        // The last row is never treated as the next one. For example, with size 5 and index 3,
        // nextIndex 4 is not below 4, so nothing changes.
        if (nextIndex < allItemList.size() - 1) {
            TLocaleDetailItem nextItem = allItemList.get(nextIndex);
            TDiaryDetail itemInfo = item.diaryDetail;
            if (!itemInfo.showFirstStageName) {
                return;
            }
            //下一个跟删除item属于同一阶段，传递给该item
            if (nextItem.diaryDetail != null && nextItem.diaryDetail.getFirstStageId() == itemInfo.getFirstStageId()) {
                // The next row takes over the heading because it now starts the stage.
                nextItem.diaryDetail.showFirstStageName = true;
            } else if (mPageViewModel != null) {
                String stageName = itemInfo.getFirstStageName();
                if (!TextUtils.isEmpty(stageName)) {
                    mPageViewModel.getStageMap().remove(stageName);
                }
            }
        }
    }

    /**
     * 处理实时单个日记更新 找不到相同日记则按新建处理
     */
    private void onUpdateDiary(TLocaleDetailItem detailItem) {
        // Replaces the row matching by ctime or id with the new item and keeps the old heading
        // flag. Without a match, it treats the item as new.
        if (detailItem == null) {
            return;
        }
        Log.w("TLocaleDetailFragment5", "onUpdateDiary() bbc>> with: detailItem = [" + detailItem.diaryDetail.getDiaryTitle() + "--" + detailItem.diaryDetail + "]");
        for (TLocaleDetailItem item : allItemList) {
            TDiaryDetail itemInfo = item.diaryDetail;
            Log.w("TLocaleDetailFragment5", "onUpdateDiary() bbc>> with: for item = [" + (itemInfo != null ? itemInfo.getDiaryTitle() : null) + "--" + itemInfo + "]");
            if (!isSame(detailItem.diaryDetail, item.diaryDetail)) {
                continue;
            }
            Log.w("TLocaleDetailFragment5", "onUpdateDiary() bbc>> with: 一样");
            int index = allItemList.indexOf(item);
            // 阶段动态判断 继承旧的数据 动态渲染
            detailItem.diaryDetail.showFirstStageName = itemInfo.showFirstStageName;
            allItemList.set(index, detailItem);
            //刷新同时保证顺序
            sortAndScroll(detailItem, false, index);
            // Returning here is required: sortAndScroll has just reordered allItemList while this
            // for-each is still open, so taking another step would fail.
            return;
        }
        onCreateDiary(detailItem);
    }

    private void onCreateDiary(TLocaleDetailItem detailItem) {
        // Skips items whose diary is already present according to isEquals. An empty list first
        // switches back from the empty view to the normal view.
        if (ObjectUtil.isEmpty2(detailItem)) {
            return;
        }

        TDiaryDetail itemInfo = detailItem.diaryDetail;
        for (TLocaleDetailItem item : allItemList) {
            if (itemInfo.isEquals(item.diaryDetail)) {
                return;
            }
        }

        //是空的再创建展示
        if (ObjectUtil.isEmpty2(allItemList)) {
            showNormalView();
            mAdapter.setLocaleDetail(mLocaleDetail);
        }

        // 先放在最后面,排序后重新定位
        allItemList.add(detailItem);
        //排序 更新数据 刷新 都包含在内
        sortAndScroll(detailItem, true, 0);
    }


    /**
     * A negative value, so the first message of each reveal chain takes the handler's
     * start-from-first-visible branch.
     */
    private final static int WAIT_SHOW_COMMENT = -1;

    /**
     * Updates stage headings, re-sorts the whole list, rebinds the adapter, and scrolls to the
     * item's new position. For a published diary (status "1") it also sends a menu entry to the
     * listener.
     */
    private void sortAndScroll(TLocaleDetailItem currentItem, boolean isNew, int oldIndex) {
        if (currentItem == null) {
            return;
        }
        TDiaryDetail itemInfo = currentItem.diaryDetail;
        boolean hasSameTag = false;
        // Stage bookkeeping runs only when ActionThrottle.allowKeyWithin grants the "hasSameTag"
        // key for 1000 ms. When it does not, the item keeps its incoming showFirstStageName.
        if (mPageViewModel != null && ActionThrottle.allowKeyWithin("hasSameTag", 1000L)) {
            //处理阶段
            hasSameTag = mPageViewModel.getStageMap().containsKey(itemInfo.getFirstStageName());
            if (!hasSameTag) {
                itemInfo.showFirstStageName = true;
                mPageViewModel.getStageMap().put(itemInfo.getFirstStageName(), itemInfo.getFirstStageId());
            }
            //到了新的阶段 需要赋值旧阶段
            if (hasSameTag && !isNew && itemInfo.hasChangeProgress) {
                // An edited diary that moved into a stage already shown hands its old stage
                // heading to the next row at its previous index.
                setNextItem(oldIndex, currentItem);
            }
        }

        // The new position exists only after sorting, so the scroll target is read afterwards.
        Collections.sort(allItemList, new DiaryStageComparator());
        int pos = allItemList.indexOf(currentItem);
        //刷新
        mAdapter.setNewData(allItemList);
        //滚动到获得焦点
        scrollToDiaryWithPos(pos);

        // Only published diaries (status "1") update the listener's menu; drafts and failed
        // uploads do not.
        if (!TextUtils.isEmpty(itemInfo.getStatus()) && TextUtils.equals(itemInfo.getStatus(), "1")
                && mDataUpdateListener != null) {
            TDiaryMenu.SubMenu subMenu = new TDiaryMenu.SubMenu();
            String content = itemInfo.getContent();
            String diaryTitle = itemInfo.getDiaryTitle();
            if (!TextUtils.isEmpty(diaryTitle)) {
                subMenu.text = diaryTitle;
            } else {
                // Without a title, the text is the first 29 characters of content. For example, a
                // 45-character or 30-character body gives 29, and a 29-character body is kept
                // whole.
                subMenu.text = content.length() >= 30 ? content.substring(0, 29) : content;
            }
            subMenu.firstStageId = itemInfo.getFirstStageId();
            subMenu.firstStageName = itemInfo.getFirstStageName();
            subMenu.secondStageId = itemInfo.getSecondStageId();
            subMenu.secondStageName = itemInfo.getSecondStageName();
            // A diary without an id gets menu id 0; a non-numeric id makes parseInt throw.
            subMenu.diaryId = !TextUtils.isEmpty(itemInfo.getId()) ? Integer.parseInt(itemInfo.getId()) : 0;

            mDataUpdateListener.onMenuUpdated(subMenu);
        }
    }

    // 根据第一个完整可见的日记阶段 展示开工前或入住的快捷评论 每种只展示一次
    private void updateTemComment() {
        // Uses the first completely visible row in the first column. Nothing happens until
        // ShortcutCommentEvent has filled the matching list, which is why onCommentEvent calls
        // this again.
        int pos = firstCompletelyVisiblePosition[0];
        if (!isLegallyPos(pos)) {
            return;
        }
        TLocaleDetailItem item = mAdapter.getData().get(pos);

        if (item.layoutType != IS_DIARY || ObjectUtil.isEmpty2(item.diaryDetail)) {
            return;
        }
        TDiaryDetail itemInfo = item.diaryDetail;
        // Stage status 0 means no quick comments. Status 1 attaches the "开工前" list and status 2
        // the "入住" list, each only once.
        if (itemInfo.stageStatus == 0) {
            return;
        }
        if (itemInfo.stageStatus == TDiaryDetail.STAGE_STATUS_1) {
            if (hasShowKaiGongComment || ObjectUtil.isEmpty2(mKaiGongComment)) {
                return;
            }
            item.setCommentList(mKaiGongComment);
            hasShowKaiGongComment = true;
            mAdapter.notifyItemChanged(pos);
        } else if (itemInfo.stageStatus == TDiaryDetail.STAGE_STATUS_2) {
            if (hasShowNewHomeComment || ObjectUtil.isEmpty2(mNewHomeComment)) {
                return;
            }
            item.setCommentList(mNewHomeComment);
            hasShowNewHomeComment = true;
            mAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Each call queues another message without removing earlier ones. The handler is built on the
     * Looper of the calling thread, which here is the main thread.
     */
    private void waitShowCommentLayout(int delayMillis) {
        if (handler == null) {
            handler = new CommentShowHandler(mAdapter, mLinearLayoutManager);
        }
        handler.sendEmptyMessageDelayed(WAIT_SHOW_COMMENT, delayMillis);
    }

    /**
     * Removes every message on the handler, so it also stops a reveal chain that is already
     * running.
     */
    private void waitShowCommentLayoutCancel() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Quick comments are appended to their list, so a repeated event adds its entries again. The
     * hint list is instead replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(ShortcutCommentEvent commentEvent) {
        if (commentEvent == null || ObjectUtil.isEmpty2(commentEvent.comments)) {
            return;
        }

        for (TLocaleDirectory.CommentData comment : commentEvent.comments) {
            int commentType = comment.commentType;
            if (commentType == TLocaleDirectory.CommentData.TYPE_KAI_GONG) {
                //开工前
                for (String content : comment.commentList) {
                    mKaiGongComment.add(new TQuickComment(content));
                }
            } else if (commentType == TLocaleDirectory.CommentData.TYPE_NEW_HOME) {
                //入住
                for (String content : comment.commentList) {
                    mNewHomeComment.add(new TQuickComment(content));
                }
            } else if (commentType == TLocaleDirectory.CommentData.TYPE_HINT) {
                //提示
                mCommentHintList.clear();
                mCommentHintList.addAll(comment.commentList);
            }
        }
        // Applies the comments at once if a matching row is already at the top.
        updateTemComment();
    }

    /**
     * Sticky, so an update posted before this fragment registered is still delivered. Type 1
     * creates, 2 and 3 update, 4 deletes by id or by item, and 5 scrolls to a diary if it belongs
     * to this book.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 1:
                Log.d("TLocaleDetailFragment5", "onDiaryUpdateEvent() bbc>> with: STATUS_CREATE = [" + event.item + "]");
                onCreateDiary(event.item);
                break;
            case 2:
            case 3:
                Log.d("TLocaleDetailFragment5", "onDiaryUpdateEvent() bbc>> with: STATUS_EDIT STATUS_UPDATE_RESULT= [" + event.item + "]");
                onUpdateDiary(event.item);
                break;
            case 4:
                if (event.diaryId != null) {
                    Log.d("TLocaleDetailFragment5", "onDiaryUpdateEvent() bbc>> with: DELETE_DIARY 1= [" + event.item + "]");
                    deleteDiary(event.diaryId);
                } else {
                    Log.d("TLocaleDetailFragment5", "onDiaryUpdateEvent() bbc>> with: DELETE_DIARY 2= [" + event.item + "]");
                    deleteDiary(event.item);
                }
                break;
            case 5:
                // The event's localeId must equal mLocaleId, or the list falls back to the header.
                scrollToDiaryWithId(event.diaryId, true, event.localeId);
                break;
            default:
                break;
        }
    }

    /**
     * Row types compared with layoutType; CACHE_DIARY shares IS_DIARY's value.
     */
    private final static int IS_DIARY = 10;
    private final static int IS_GUESS_YOU_LIKE = 1;//猜你喜欢日记
    private final static int IS_CACHE_DIARY = 5;
    private final static int CACHE_DIARY = 10;

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        if (diaryNum > 0) {
            // The share of the book seen, to two decimals. For example, maxVisitedIndex 8 and
            // diaryNum 20 give "0.40".
            bundle.putString("content_position", new DecimalFormat("##0.00").format((maxVisitedIndex * 1.0) / diaryNum));
        }

        bundle.putInt("diary_id", mLocaleId);
        bundle.putString("diary_type", "note");
        bundle.putInt("author_type", mLocaleDetail != null ? mLocaleDetail.getAuthorType() : 0);
        bundle.putString("author_id", mLocaleDetail != null ? mLocaleDetail.getOwnerId() : "");

        return bundle;
    }

    /**
     * Callbacks to the host page: the snapshot id once the book is complete, the stage name for
     * the top bar, menu entries for published diaries, and deleted ids.
     */
    public interface DiaryDataUpdateListener {

        void onSnapshotIdReceived(String snapshotId);

        void onTopStageChanged(String stageName, boolean showOrHide);

        void onMenuUpdated(TDiaryMenu.SubMenu menu);

        void onDiaryDeleted(String diaryId);
    }

    public interface FragmentAttachListener {

        void onAttach();
    }

    public void setOnFragmentAttachListener(FragmentAttachListener listener) {
        this.onFragmentAttachListener = listener;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    /**
     * Static, holding only the adapter and layout manager rather than the fragment. Each message
     * reveals the comment area of one visible row and schedules the next visible row 500 ms later.
     */
    private static class CommentShowHandler extends Handler {

        private final TLocaleDetailAdapter adapter;
        private final StaggeredGridLayoutManager layoutManager;

        public CommentShowHandler(TLocaleDetailAdapter tLocaleDetailAdapter, StaggeredGridLayoutManager manager) {
            this.adapter = tLocaleDetailAdapter;
            this.layoutManager = manager;
        }

        /**
         * Marks a row once; guess-you-like rows and rows already shown are skipped.
         */
        private void showCommentLayout(int pos) {
            if (adapter != null) {
                TLocaleDetailItem item = adapter.getItem(pos);
                //猜你喜欢不显示 显示过就不再显示
                if (item == null || item.isShowCommentLayout || item.layoutType == IS_GUESS_YOU_LIKE) {
                    return;
                }
                item.isShowCommentLayout = true;
                adapter.notifyItemChanged(pos);
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (adapter == null || layoutManager == null) {
                return;
            }

            int what = msg.what;

            // Positions are re-read when each message runs, so the chain follows whatever is on
            // screen at that moment.
            int[] firstCompletePosArr = new int[2];
            int[] firstPosArr = new int[2];
            int[] lastPosArr = new int[2];
            layoutManager.findFirstCompletelyVisibleItemPositions(firstCompletePosArr);
            layoutManager.findFirstVisibleItemPositions(firstPosArr);
            layoutManager.findLastCompletelyVisibleItemPositions(lastPosArr);

            int firstPos = firstPosArr[0];
            // The range runs from the first column's first visible item to the second column's
            // last fully visible item. If that value is smaller, for example -1 when nothing in
            // that column is fully visible, the range collapses to the first visible item.
            int lastPos = Math.max(lastPosArr[1], firstPos);
            if (firstPos == lastPos) {
                showCommentLayout(firstPos);
            } else {
                Set<Integer> posSet = new HashSet<>();
                for (int i = firstPos; lastPos >= i; i++) {
                    posSet.add(i);
                }

                // A positive what continues a chain. For example, with visible positions 3 to 6,
                // the first message reveals 3 and queues 4, then 5 and 6 follow 500 ms apart, and
                // the chain stops because 7 is outside the range.
                if (what > 0) {
                    if (posSet.contains(what)) {
                        showCommentLayout(what);
                        what += 1;
                        //检测下一个
                        if (posSet.contains(what)) {
                            sendEmptyMessageDelayed(what, 500);
                        }
                    }
                } else {
                    // The starting message reveals the first visible row and queues the next
                    // position when it is still on screen.
                    showCommentLayout(firstPos);
                    firstPos += 1;
                    //检测下一个
                    if (posSet.contains(firstPos)) {
                        sendEmptyMessageDelayed(firstPos, 500);
                    }
                }

            }
        }
    }
}
