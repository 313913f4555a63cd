/*
 * Shows one diary book's entries in a two-column staggered RecyclerView, followed by
 * recommendation sections. The host calls setmTLocaleDetail, and loadFirstPage sorts the diaries
 * and builds two shared lists: diaryList holds only diary rows, and allListExceptDiaryRecommedn
 * holds the full adapter data (a layout-type-6 row at index 0, diaries from index 1, then optional
 * company, same-company and style-recommendation sections). For non-owners, loading goes through
 * loadRecommentCompany and then PagingHelper, which calls back into request for style
 * recommendations. Sorting, deletion, sticky headers and scrolling all rely on diary index i
 * sitting at adapter position i + 1. EventBus events patch comment and like counts in place, and
 * the listener interfaces report reload, sort, delete and sticky-row changes to the host.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.locale.TDiaryDetail;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TAppState;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.dialog.LoadingDialog;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingHelper;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.base.stickyheaders.TStickyHeaderDecoration;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.housekeeper.commentsdk.utils.PageUtils;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.diary.CommentSuccessEvent;
import com.lorvelia.housekeeper.diary.animation.TMenuSwitchListener;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.diary.entity.TLocaleDetailItem;
import com.lorvelia.housekeeper.diary.entity.TRecommendDiaryBookWrapper;
import com.lorvelia.housekeeper.diary.sort.DiaryDefaultComparator;
import com.lorvelia.housekeeper.diary.sort.DiaryReverseComparator;
import com.lorvelia.housekeeper.diary.ui.adapter.StickyHeaderAdapter;
import com.lorvelia.housekeeper.diary.ui.adapter.TLocaleDetailAdapter3;
import com.lorvelia.housekeeper.diary.ui.diary.TWriteDiaryActivity2;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.housekeeper.ugc.pic.publish.PublishTaskManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the sticky-header decoration's height callback and as the paging helper's request and
 * first-load listener, so PagingHelper drives network paging through request and reports the
 * first-load outcome back here.
 */
public class TLocaleDetailFragment2 extends TBaseUiFragment implements TStickyHeaderDecoration.OnHeaderHeightReadyListener, PagingRequestListener, FirstLoadListener {
    TLocaleDetailAdapter3 mAdapter;
    /**
     * Null until setmTLocaleDetail runs; the tracking code puts empty or null company fields into
     * reports while it is null.
     */
    TLocaleDetail mTLocaleDetail;
    /**
     * Set in onAttach and cleared in onDetach; setmTLocaleDetail does nothing while it is null.
     */
    private Context mContext;
    /**
     * A two-column vertical StaggeredGridLayoutManager created in initView, so
     * findFirstVisibleItemPositions fills one slot per column.
     */
    private StaggeredGridLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private ImageView mDrawerSwitch;
    private OnReloadListener mOnReloadListener;
    /**
     * Built in initView with a page size of 20 and automatic loading off, so network paging begins
     * only when startLoad is called.
     */
    private PagingHelper<TLocaleDetailItem, BaseViewHolder> mPagingHelper;
    /**
     * Notified only after a diary that was never sent has been removed locally in
     * deleteLocaleDiary.
     */
    OnDiaryDeleteListener mOnDiaryDeleteListener;
    /**
     * Receives the diary behind the row just below the first visible row on every scroll event.
     */
    private OnStikyItemChangeListener mOnStikyItemChangeListener;
    /**
     * Inflated in initView and installed as the adapter's empty view by changePageStatus(false).
     */
    private View mEmptyView;
    private TextView mTvEmpty;

    public void setmOnStikyItemChangeListener(OnStikyItemChangeListener onStikyItemChangeListener) {
        mOnStikyItemChangeListener = onStikyItemChangeListener;
    }

    private LoadingDialog progressDialog;
    /**
     * The edit handler reads it with a diary's tag time as the key, while deleteLocaleDiary scans
     * its values and compares each draft's createTime with the tag time.
     */
    private LongSparseArray<TDiaryJson> faildDiary = new LongSparseArray<>();//发送失败的日记临时存放处
    /**
     * Pending scroll target, or -1 when none; it is set while the sticky header height is still
     * unknown.
     */
    private int mScrollIndex = -1;
    /**
     * Zero until the sticky header decoration reports a height; scroll offsets use it so rows land
     * below the header.
     */
    private int mHeaderHeight;

    public void setmOnReloadListener(OnReloadListener onReloadListener) {
        mOnReloadListener = onReloadListener;
    }

    public void setmOnDiaryDeleteListener(OnDiaryDeleteListener _onDiaryDeleteLister) {
        this.mOnDiaryDeleteListener = _onDiaryDeleteLister;
    }

    /**
     * Set by changePageStatus; true once a load found no diaries to show.
     */
    public boolean isEmpty = false;


    /**
     * Drops every listener reference along with the EventBus registration, so nothing reaches the
     * host after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onViewCreated at most once per instance, and unregistered here.
        EventBus.getDefault().unregister(this);
        mOnDiaryDeleteListener = null;
        mOnStikyItemChangeListener = null;
        mOnReloadListener = null;
    }

    /**
     * Keeps the context for dialogs, intents, broadcasts and API calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Clearing the context is what makes setmTLocaleDetail a no-op after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.diary_fragment_locale_detail, container, false);
    }

    /**
     * The isRegistered check lets onViewCreated run again on the same instance, because EventBus
     * throws when a subscriber is registered twice. initView must run before initListener because
     * the listeners need the adapter, RecyclerView, empty view and drawer switch that it creates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        initListener();
    }

    /**
     * Wires item clicks, child clicks, scroll tracking, the empty view and the drawer switch; all
     * of it reads the shared lists and mTLocaleDetail when an event arrives, not when the listener
     * is set up.
     */
    private void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                handleItemChildClick(view, position);
            }
        });
        // Receives the vertical scroll delta from the scroll listener below, with a null view and
        // zero horizontal delta.
        final TMenuSwitchListener menuSwitchListener = new TMenuSwitchListener(mDrawerSwitch);
        // Only rows of layout types 3 and 2 respond: each reports a click and opens
        // TLocaleDetailActivity for the recommended book. Other row types and rows with no book
        // are ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TLocaleDetailItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Type 3 rows come from request (style recommendations, tagged "recommend"), and
                // type 2 rows come from loadRecommentCompany (same company, tagged "same_cmp").
                if (item.layoutType == 3) {
                    if (item.recommendDiaryBookSameStyle != null) {
                        AppWidgetClickEvent.build()
                                .setPageUid(TLocaleDetailFragment2.class)
                                .setWidgetUid("diary_list")
                                .putString("widget_index", String.valueOf(position))
                                .putString("diary_type", "note")
                                .putString("diary_id", item.recommendDiaryBookSameStyle.getId())
                                .putString("diary_tag", "recommend")
                                .putString("cmp_id", mTLocaleDetail == null ? "" : mTLocaleDetail.companyId)
                                .putString("cmp_title", mTLocaleDetail == null ? "" : mTLocaleDetail.companyName)
                                .putString("cmp_type", mTLocaleDetail == null ? null : "cmp")
                                .report();

                        Intent intent = new Intent(mContext, TLocaleDetailActivity.class);
                        intent.putExtra("localeid", item.recommendDiaryBookSameStyle.getId());
                        startActivity(intent);
                    }

                } else if (item.layoutType == 2) {
                    if (item.recommendDiaryBookSameStyle != null) {
                        AppWidgetClickEvent.build()
                                .setPageUid(TLocaleDetailFragment2.class)
                                .setWidgetUid("diary_list")
                                .putString("widget_index", String.valueOf(position))
                                .putString("diary_type", "note")
                                .putString("diary_id", item.recommendDiaryBookSameStyle.getId())
                                .putString("diary_tag", "same_cmp")
                                .putString("cmp_id", mTLocaleDetail == null ? "" : mTLocaleDetail.companyId)
                                .putString("cmp_title", mTLocaleDetail == null ? "" : mTLocaleDetail.companyName)
                                .putString("cmp_type", mTLocaleDetail == null ? null : "cmp")
                                .report();

                        Intent intent = new Intent(mContext, TLocaleDetailActivity.class);
                        intent.putExtra("localeid", item.recommendDiaryBookSameStyle.getId());
                        // Starts the activity through the stored context rather than the fragment,
                        // as the type 3 branch does.
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                menuSwitchListener.onScrolled(null, 0, dy);
                // The array has one slot per column; slot 0 is the first visible position in the
                // left column.
                int[] position = new int[2];
                mLinearLayoutManager.findFirstVisibleItemPositions(position);
                TLocaleDetailItem myAdapterItem;
                // Looks one row past the first visible row so the listener receives the entry
                // about to sit under the sticky header, and falls back to the first visible row
                // when that row is the last. For example, with 10 items and first visible 5 it
                // reads item 6, and with first visible 9 it reads item 9.
                if (mAdapter.getItemCount() > position[0] + 1)
                    myAdapterItem = mAdapter.getItem(position[0] + 1);
                else
                    myAdapterItem = mAdapter.getItem(position[0]);
                // Header, section and recommendation rows carry no diaryDetail, so scrolling past
                // them does not change the sticky entry.
                if (myAdapterItem != null && myAdapterItem.diaryDetail != null && mOnStikyItemChangeListener != null) {
                    mOnStikyItemChangeListener.onStikyItemChange(myAdapterItem.diaryDetail);
                }

            }
        });
        // onTrack runs for each visible position. Recommendation books are reported once, because
        // the isReported flag on the book object is set after the first report, while video
        // diaries (type 0) are reported on every track with no flag.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View recyclerView, int position) {
                TLocaleDetailItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                if (item.getItemType() == 3) {
                    TDiaryBookDetailForList diaryBook = item.recommendDiaryBookSameStyle;
                    if (!diaryBook.isReported) {
                        AppWidgetShowEvent.build()
                                .setPageUid(TLocaleDetailFragment2.class)
                                .setWidgetUid("diary_list")
                                .putString("widget_index", String.valueOf(position))
                                .putString("diary_type", "note")
                                .putString("diary_id", diaryBook.getId())
                                .putString("diary_tag", "recommend")
                                .putString("cmp_id", mTLocaleDetail == null ? "" : mTLocaleDetail.companyId)
                                .putString("cmp_title", mTLocaleDetail == null ? "" : mTLocaleDetail.companyName)
                                .putString("cmp_type", mTLocaleDetail == null ? null : "cmp")
                                .report();

                        diaryBook.isReported = true;
                    }
                } else if (item.getItemType() == 2) {
                    TDiaryBookDetailForList diaryBook = item.recommendDiaryBookSameStyle;
                    if (!diaryBook.isReported) {
                        AppWidgetShowEvent.build()
                                .setPageUid(TLocaleDetailFragment2.class)
                                .setWidgetUid("diary_list")
                                .putString("widget_index", String.valueOf(position))
                                .putString("diary_type", "note")
                                .putString("diary_id", diaryBook.getId())
                                .putString("diary_tag", "same_cmp")
                                .putString("cmp_id", mTLocaleDetail == null ? "" : mTLocaleDetail.companyId)
                                .putString("cmp_title", mTLocaleDetail == null ? "" : mTLocaleDetail.companyName)
                                .putString("cmp_type", mTLocaleDetail == null ? null : "cmp")
                                .report();

                        diaryBook.isReported = true;
                    }
                } else if (item.getItemType() == 0) {
                    TDiaryDetail diaryBook = item.diaryDetail;
                    if (diaryBook != null && diaryBook.isVideoDiary()) {
                        AppWidgetShowEvent.build()
                                .setPageUid(TLocaleDetailFragment2.class)
                                .setWidgetUid("view_video")
                                .putString("diary_type", "sheet")
                                .putString("diary_id", diaryBook.getId())
                                .report();
                    }
                }
            }
        });
        // Reloads only when no detail has been set yet; once data exists, tapping the empty view
        // does nothing.
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnReloadListener != null) {
                    if (mTLocaleDetail == null) {
                        mOnReloadListener.onReload();
                    }
                }
            }
        });
        mDrawerSwitch.setOnClickListener(view -> {
            if (mOnReloadListener != null) {
                mOnReloadListener.onCLickDrawer();
            }
        });
    }

    /**
     * True means the next sort tap applies DiaryReverseComparator. It starts true because
     * loadFirstPage sorts with DiaryDefaultComparator.
     */
    private boolean isReverse = true;
    /**
     * Diary rows in display order; the sticky header adapter and deleteLocaleDiary index it with
     * adapter position minus one.
     */
    private List<TLocaleDetailItem> diaryList = new ArrayList<>();
    /**
     * The full adapter list: index 0 is the layout-type-6 row, diaries follow from index 1, then
     * the company and recommendation sections. getAllList exposes this same list object.
     */
    private List<TLocaleDetailItem> allListExceptDiaryRecommedn = new ArrayList<>();

    /**
     * The sort and more ids are handled first because they need no row; every id then falls
     * through to the row lookup, and only the remaining ids act on a diary row.
     */
    private void handleItemChildClick(View view, int position) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Rebuilds diaryList from the freshly sorted detail list, removes every diary row from the
        // full list and reinserts the new order at index 1, so the index-0 row and later sections
        // keep their places. Example: [top, d1, d2, d3, company] becomes [top, company], then
        // [top, d3, d2, d1, company].
        if (id == R.id.tv_sort) {
            TextView tv = (TextView) view;
            if (mTLocaleDetail != null) {
                try {
                    // Tracking failures are caught so they cannot stop the sort.
                    DiaryTracker.reportClick(TLocaleDetailFragment2.class, "sort_btn", TLocaleDetailActivity.sReportDiaryId, "note", null, mTLocaleDetail.companyId, mTLocaleDetail.companyName, "cmp");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                diaryList.clear();
                if (isReverse) {
                    Collections.sort(mTLocaleDetail.getDiaryList(), new DiaryReverseComparator());
                    for (TDiaryDetail detail : mTLocaleDetail.getDiaryList()) {
                        TLocaleDetailItem item = new TLocaleDetailItem();
                        item.diaryDetail = detail;
                        item.layoutType = 0;
                        diaryList.add(item);
                    }

                    Iterator<TLocaleDetailItem> iterator = allListExceptDiaryRecommedn.iterator();
                    while (iterator.hasNext()) {
                        TLocaleDetailItem item = iterator.next();
                        if (item.diaryDetail != null) {
                            iterator.remove();
                        }
                    }
                    allListExceptDiaryRecommedn.addAll(1, diaryList);
                    // Switches the button label and flips isReverse, so the next tap applies the
                    // other comparator; the host learns the new state through onDrawerSort.
                    tv.setText("阶段顺序");
                    isReverse = false;

                    if (mOnReloadListener != null) {
                        mOnReloadListener.onDrawerSort(isReverse);
                    }
                } else {
                    Collections.sort(mTLocaleDetail.getDiaryList(), new DiaryDefaultComparator());
                    for (TDiaryDetail detail : mTLocaleDetail.getDiaryList()) {
                        TLocaleDetailItem item = new TLocaleDetailItem();
                        item.diaryDetail = detail;
                        item.layoutType = 0;
                        diaryList.add(item);
                    }
                    Iterator<TLocaleDetailItem> iterator = allListExceptDiaryRecommedn.iterator();
                    while (iterator.hasNext()) {
                        TLocaleDetailItem item = iterator.next();
                        if (item.diaryDetail != null) {
                            iterator.remove();
                        }
                    }
                    allListExceptDiaryRecommedn.addAll(1, diaryList);
                    tv.setText("阶段倒序");
                    isReverse = true;
                    if (mOnReloadListener != null) {
                        mOnReloadListener.onDrawerSort(isReverse);
                    }
                }
                // A full refresh is used because every diary row may have moved.
                mAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_more) {
            TRoute.obtain("/locale/diary/company/list")
                    .withString("companyId", mTLocaleDetail.getCompanyId())
                    .withString("companyName", this.mTLocaleDetail.getCompanyName())
                    .navigation();
            String sReportDiaryId = TLocaleDetailActivity.sReportDiaryId;
            String companyId = mTLocaleDetail != null ? mTLocaleDetail.companyId : null;
            String companyName = mTLocaleDetail != null ? mTLocaleDetail.companyName : null;
            String cmpType = mTLocaleDetail != null ? "cmp" : null;
            DiaryTracker.reportClick(TLocaleDetailFragment2.class, "more_btn", sReportDiaryId,
                    "note", null,companyId,companyName,cmpType);
        }
        // The remaining ids act on a single diary, so rows without a diaryDetail (the top row,
        // sections, recommendations) stop here.
        TLocaleDetailItem myAdapterItem = mAdapter.getItem(position);
        if (myAdapterItem == null) {
            return;
        }
        TDiaryDetail detail = myAdapterItem.diaryDetail;
        if (detail == null) {
            return;
        }

        // Statuses are numeric strings: any negative value (for example "-1" failed or "-2"
        // sending) returns silently, "2" and "3" show a toast. A non-numeric status throws inside
        // the try, is printed, and the comment list still opens.
        if (id == R.id.tv_comment || id == R.id.layout_comment) {
            try {
                if (Integer.parseInt(detail.getStatus()) < 0) {
                    return;
                } else if (TextUtils.equals(String.valueOf(2), detail.getStatus())) {
                    ToastUtils.show("日记审核不通过，无法进行此操作！");
                    return;
                } else if (TextUtils.equals(String.valueOf(3), detail.getStatus())) {
                    ToastUtils.show("日记被屏蔽，无法进行此操作！");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The two ids differ only in the widget name sent to tracking.
            if (id == R.id.layout_comment) {
                String diaryId = detail.getId();
                String companyId = mTLocaleDetail != null ? mTLocaleDetail.companyId : null;
                String companyName = mTLocaleDetail != null ? mTLocaleDetail.companyName : null;
                String cmpType = mTLocaleDetail != null ? "cmp" : null;
                DiaryTracker.reportClick(TLocaleDetailFragment2.class, "all_review_textview", diaryId,
                        "sheet", null,companyId,companyName,cmpType);
            } else {
                String diaryId = detail.getId();
                String companyId = mTLocaleDetail != null ? mTLocaleDetail.companyId : null;
                String companyName = mTLocaleDetail != null ? mTLocaleDetail.companyName : null;
                String cmpType = mTLocaleDetail != null ? "cmp" : null;
                DiaryTracker.reportClick(TLocaleDetailFragment2.class, "review_btn", diaryId,
                        "sheet", null,companyId,companyName,cmpType);
            }
            // The diary id must parse as an int, because it is used for both the bundle and
            // TCommentListActivity.start.
            if (!TextUtils.isEmpty(detail.getId())) {
                Bundle params = new Bundle();
                params.putString("diary_type", "sheet");
                params.putInt("diary_id", Integer.parseInt(detail.getId()));
                PageUtils.appendPageParams(params);
                TCommentListActivity.start(mContext, Integer.parseInt(detail.getId()),
                        "diary", 0, params);
            }
        } else if (id == R.id.tv_section_operation_delete) {
            if (mContext == null) {
                return;
            }
            if (TextUtils.equals(String.valueOf(3), detail.getStatus())) {
                ToastUtils.show("日记被屏蔽，无法进行此操作！");
                return;
            }
            String diaryId = detail.getId();
            String companyId = mTLocaleDetail != null ? mTLocaleDetail.companyId : null;
            String companyName = mTLocaleDetail != null ? mTLocaleDetail.companyName : null;
            String cmpType = mTLocaleDetail != null ? "cmp" : null;
            DiaryTracker.reportClick(TLocaleDetailFragment2.class, "delete_subdiary_btn", diaryId,
                    "sheet", null,companyId,companyName,cmpType);
            if (TextUtils.equals(detail.getStatus(), "-1")) {//发送失败的日记  直接删除  发送成功的日记通知服务器删除
                deleteLocaleDiary(position);
                sendDeleteDiaryBroadCast(detail.getContent());
            } else if (TextUtils.equals(detail.getStatus(), "-2") && detail.getId() == null) {
                deleteLocaleDiary(position);//发送中且还没有id的日记 直接删除
                sendDeleteDiaryBroadCast(detail.getContent());
            } else {
                deleteDiary(detail.getId(), progressDialog);
                sendDeleteDiaryBroadCast(detail.getContent());
            }
        } else if (id == R.id.tv_section_operation_edit) {

            if (TextUtils.equals(String.valueOf(3), detail.getStatus())) {
                ToastUtils.show("日记被屏蔽，无法进行此操作！");
                return;
            }
            String diaryId = detail.getId();
            String companyId = mTLocaleDetail != null ? mTLocaleDetail.companyId : null;
            String companyName = mTLocaleDetail != null ? mTLocaleDetail.companyName : null;
            String cmpType = mTLocaleDetail != null ? "cmp" : null;
            DiaryTracker.reportClick(TLocaleDetailFragment2.class, "edit_subdiary_btn", diaryId,
                    "sheet", null,companyId,companyName,cmpType);
            Intent it = new Intent(mContext, TWriteDiaryActivity2.class);
            it.putExtra("diaryBookName", mTLocaleDetail.getName());
            if (TextUtils.equals(detail.getStatus(), "-2") || TextUtils.equals(detail.getStatus(), "-1")) {//发送中和发送失败 都是获取map直接编辑
                it.putExtra("diarydetail", faildDiary.get(detail.getTagTime()));
            } else {
                if (detail.isVideoDiary()){
                    if (detail.video == null){
                        //代表需要拉取视频详情的日记
                        it.putExtra("diarydetail", (Serializable) null);
                        try {
                            it.putExtra("diary_id", Integer.parseInt(detail.getId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else {
                        it.putExtra("diarydetail", detail);
                    }
                }else {
                    it.putExtra("diarydetail", detail);
                }
            }
            it.putExtra("flag_show_diarybook", true);
            it.putExtra("id",mTLocaleDetail.getId());
            ((Activity) mContext).startActivityForResult(it, 3);
            TAppState.resultFlag = "result_return";
        } else if (id == R.id.tv_section_operation_time) {
            if (TextUtils.equals(detail.getStatus(), "-1")) {
                detail.setStatus("-2");//暂时将发送失败的日记改为发送中
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("发送中");
            }
        } else if (id == R.id.tv_period) {

            if (TextUtils.equals(detail.getStatus(), "-1")) {
                PublishTaskManager.resendFailed();

                detail.setStatus("-2");//暂时将正在发送的暂时改为发送中
                AppCompatTextView textView = (AppCompatTextView) view;
                textView.setText("发送中");

                mAdapter.notifyItemChanged(position);
            }
        } else if (id == R.id.tv_tip) {
            // Opens the audit-failure page with an empty title, only when the diary carries a URL.
            if (!TextUtils.isEmpty(detail.auditFailedUrl)) {
                TWebCollectDetailActivity.startWeb(mContext, "", detail.auditFailedUrl);
            }
        }
    }

    /**
     * With data it only clears isEmpty. Without data it also tells the host that loading finished
     * and installs the empty view.
     */
    private void changePageStatus(boolean isHaveData) {
        isEmpty = !isHaveData;
        if (!isHaveData) {
            if (mOnReloadListener != null) {
                mOnReloadListener.onDataFinish();
            }
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Paging is set up with refresh and auto-load disabled, so nothing loads until loadFirstPage
     * or loadRecommentCompany calls startLoad. Stable ids are turned on after the helper wraps the
     * adapter.
     */
    private void initView(View view) {
        mEmptyView = View.inflate(mContext, R.layout.diary_empty, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mTvEmpty = mEmptyView.findViewById(R.id.tv_empty);

        PagingConfig config = new PagingConfig.Builder()
                .pageSize(20)
                .requestListener(this)
                .firstLoadListener(this)
                .enableRefresh(false)
                .enableAutoLoad(false)
                .build();
        mAdapter = new TLocaleDetailAdapter3(mRecyclerView, null);
        mPagingHelper = new PagingHelper<>(config, mRecyclerView, mAdapter);
        mAdapter.setHasStableIds(true);
        mLinearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        progressDialog = new LoadingDialog(mContext);
        mDrawerSwitch = (ImageView) view.findViewById(R.id.iv_drawer_switch);

        // Outer column edges get 16dp and inner edges get 2dp, so the two columns are 4dp apart.
        int PADDING_15 = DensityUtils.dp2px(16);
        int PADDING_5 = DensityUtils.dp2px(2);
        DensityUtils.dp2px(18);
        mRecyclerView
                .addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                        super.getItemOffsets(outRect, view, parent, state);

                        // Full-span rows (headers, sections) get no offsets. The left column (span
                        // 0) gets the wide left margin, and the right column gets the mirror.
                        // Before layout the span index can be -1, and -1 % 2 is -1 in Java, so
                        // that case takes the else branch and is treated like the right column.
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        if (layoutParams.isFullSpan()) {//占满
                            outRect.top = 0;
                            outRect.bottom = 0;
                            outRect.left = 0;
                            outRect.right = 0;
                        } else {
                            if (layoutParams.getSpanIndex() % 2 == 0) {//左边
                                outRect.left = PADDING_15;
                                outRect.right = PADDING_5;
                            } else if (layoutParams.getSpanIndex() % 2 == 1) { //右边
                                outRect.left = PADDING_5;
                                outRect.right = PADDING_15;
                            } else {
                                outRect.left = PADDING_5;
                                outRect.right = PADDING_15;
                            }

                        }

                    }
                });
        // Maps adapter positions 1 to diaryList.size() onto diaryList[position - 1]; position 0
        // and every row after the diaries get empty text and id -1, meaning no header. The id is
        // the hash of the progress name, so consecutive diaries from the same stage share one
        // header. Example: with 3 diaries, positions 1 to 3 get headers and position 4 does not.
        TStickyHeaderDecoration tStickyHeaderDecoration = new TStickyHeaderDecoration(new StickyHeaderAdapter() {

            @Override
            protected CharSequence getHeaderText(int position) {
                if (position == 0 || position >= diaryList.size() + 1) {
                    return "";
                }
                return diaryList.get(position - 1).diaryDetail.getProgressName();
            }

            @Override
            public long getHeaderId(int position) {
                if (position == 0 || position >= diaryList.size() + 1) {
                    return -1;
                }
                if (diaryList.get(position - 1).diaryDetail.getProgressName() == null) {
                    return -1;
                }
                return diaryList.get(position - 1).diaryDetail.getProgressName().hashCode();
            }
        });
        tStickyHeaderDecoration.setmOnHeaderHeightReadyListener(this);
        mRecyclerView.addItemDecoration(tStickyHeaderDecoration);

    }

    /**
     * Shows a confirmation dialog; only when it is confirmed does it show the loading dialog and
     * call the delete API. DeleteDiaryCallback receives this fragment, the dialog and the id to
     * finish the work.
     */
    public void deleteDiary(String id, final LoadingDialog progressDialog) {
        DensityUtil.showConfirmDialog(mContext, "删除后不可恢复，确定删除吗?", (dialog, which) -> {
            progressDialog.show("正在删除");
            TDiaryApi.deleteDiary(mContext, id, new DeleteDiaryCallback(this, progressDialog, id));
        });
    }

    /**
     * The position is an adapter position, so the diary sits at position - 1 in the detail list
     * and in diaryList, and at position in the full list; those three lists must share the same
     * order, which sorting keeps. Example: deleting adapter position 2 removes detail index 1,
     * diaryList index 1 and full-list index 2.
     */
    private void deleteLocaleDiary(int position) {
        DensityUtil.showConfirmDialog(mContext, "删除后不可恢复，确定删除吗?", (dialog, which) -> {
            int size = faildDiary.size();
            for (int i = 0; i < size; i++) {
                TDiaryJson drafts = faildDiary.valueAt(i);
                // Matches the draft whose createTime equals the diary's tag time, then drops both
                // the draft and its publish task. The loop breaks right after removeAt because
                // removal shifts the later indexes and the cached size becomes stale.
                if (drafts != null
                        && drafts.getCreateTime() == mTLocaleDetail.getDiaryList().get(position - 1).getTagTime()) {
                    faildDiary.removeAt(i);
                    PublishTaskManager.removeTask(drafts.taskId);
                    break;
                }
            }
            mTLocaleDetail.getDiaryList().remove(position - 1);
            // Updates the stored count, then refreshes the whole list and the drawer switch, which
            // hides when fewer than 3 diaries remain.
            mTLocaleDetail.setDiaryNumber(mTLocaleDetail.getDiaryNumber() - 1);
            allListExceptDiaryRecommedn.remove(position);
            diaryList.remove(position - 1);
            mAdapter.notifyDataSetChanged();
            setDrawerSwitchVisibility();
            ToastUtils.show("删除成功");
            if (mOnDiaryDeleteListener != null) {
                mOnDiaryDeleteListener.onDiaryDelete();
            }
        });
    }


    /**
     * Sends a broadcast with delete set to true and the deleted diary's content under newTitle.
     */
    private void sendDeleteDiaryBroadCast(String oldContent) {
        Intent intent = new Intent();
        intent.setAction("com.lorvelia.writediaryok");
        intent.putExtra("delete", true);
        intent.putExtra("newTitle", oldContent);
        mContext.sendBroadcast(intent);
    }


    /**
     * Runs for every setmTLocaleDetail call. With at least one diary it sorts them with the
     * default comparator, fills diaryList, and adds the type 6 row followed by the diaries to the
     * full list; otherwise it switches to the empty state.
     */
    private void loadFirstPage() {
        if (mTLocaleDetail != null && mTLocaleDetail.getDiaryList() != null && mTLocaleDetail.getDiaryList().size() > 0) {
            setDrawerSwitchVisibility();
            List<TDiaryDetail> cacheDiaryList = mTLocaleDetail.getDiaryList();
            Collections.sort(cacheDiaryList, new DiaryDefaultComparator());
            mTLocaleDetail.setDiaryList(cacheDiaryList);
            changePageStatus(true);
            for (TDiaryDetail detail : cacheDiaryList) {
                TLocaleDetailItem item = new TLocaleDetailItem();
                item.diaryDetail = detail;
                item.layoutType = 0;
                diaryList.add(item);
            }
            mAdapter.setLocaleDetail(mTLocaleDetail);

            TLocaleDetailItem middleItem = new TLocaleDetailItem();
            middleItem.layoutType = 6;
            allListExceptDiaryRecommedn.add(middleItem);

            allListExceptDiaryRecommedn.addAll(diaryList);

            //添加装修公司推荐   如果是自己的日记本不显示   公司名不为空 且  日记本的日记数量大于10篇
            if (diaryList.size() > 10
                    && !isOwner()
                    && !TextUtils.isEmpty(mTLocaleDetail.getCompanyName())
                    && mTLocaleDetail.companyInfo != null) {
                // Example: a non-owner viewing 11 diaries with a company name and companyInfo gets
                // this company row; with 10 diaries it does not.
                TLocaleDetailItem company = new TLocaleDetailItem();
                company.layoutType = 1;
                allListExceptDiaryRecommedn.add(company);
            }

            // Owners see no recommendations: the list is shown directly with load-more disabled,
            // and paging never starts.
            if (isOwner()) {
                if (mOnReloadListener != null) {
                    mOnReloadListener.onDataFinish();
                }
                mAdapter.setNewData(allListExceptDiaryRecommedn);
                mAdapter.setEnableLoadMore(false);
            } else {
                // For non-owners with a company id, loadRecommentCompany starts paging after both
                // success and failure, so the style recommendations always come after the
                // same-company section.
                if (!TextUtils.isEmpty(mTLocaleDetail.getCompanyId())) {
                    loadRecommentCompany();
                } else {
                    mPagingHelper.startLoad();
                }

            }
        } else {
            changePageStatus(false);
        }
    }

    /**
     * False when no detail is set; otherwise compares the book's owner id with the logged-in
     * user's id.
     */
    private boolean isOwner() {
        if (mTLocaleDetail != null) return TextUtils.equals(mTLocaleDetail.getOwnerId(), TUserManager.getInstance().getuid());
        else return false;
    }

    /**
     * Requests page 1 with 4 same-company books. A non-empty result adds a type 5 header, with
     * showMore set when the total exceeds 4 (a total of 7 shows it, a total of 4 does not), then
     * one type 2 row per book. An empty result adds nothing.
     */
    private void loadRecommentCompany() {

        TDiaryApi.getSameCompanyDiaryBooks(mContext, 1, 4, mTLocaleDetail.getId(), mTLocaleDetail.getCompanyId(), new ResponseCallback<TRecommendDiaryBookWrapper>() {
            @Override
            public void onSuccess(TRecommendDiaryBookWrapper response) {
                if (response != null && response.getList() != null && response.getList().size() > 0) {

                    TLocaleDetailItem footer = new TLocaleDetailItem();
                    if (response.getTotal() > 4) {

                        footer.showMore = true;
                    }
                    footer.layoutType = 5;
                    allListExceptDiaryRecommedn.add(footer);

                    for (TDiaryBookDetailForList list : response.getList()) {
                        TLocaleDetailItem item = new TLocaleDetailItem();
                        item.layoutType = 2;
                        item.setRecommendDiaryBook(list);
                        allListExceptDiaryRecommedn.add(item);
                    }
                }
                mPagingHelper.startLoad();
            }

            @Override
            public void onError(@NonNull ApiError error) {
                mPagingHelper.startLoad();
            }
        });
    }

    /**
     * The switch is shown only with 3 or more diaries; for example 2 diaries hide it, as does a
     * missing detail or diary list.
     */
    final void setDrawerSwitchVisibility() {
        if (mTLocaleDetail == null || mTLocaleDetail.getDiaryList() == null || mTLocaleDetail.getDiaryList().size() < 3) {
            mDrawerSwitch.setVisibility(View.GONE);
        } else {
            mDrawerSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the empty-view text by ownership before loading, so the empty view reads correctly if
     * loadFirstPage finds no diaries.
     */
    @SuppressLint("SetTextI18n")
    public void setmTLocaleDetail(TLocaleDetail detail) {
        if (mContext == null) {
            return;
        }
        mTLocaleDetail = detail;
        if (isOwner()) {
            mTvEmpty.setText("记录家的历程，交流装修经验\n开始写日记记录吧~");
        } else {
            mTvEmpty.setText("暂无数据");
        }
        loadFirstPage();
    }

    public TLocaleDetail getmTLocaleDetail() {
        return mTLocaleDetail;
    }


    public TLocaleDetailAdapter3 getAdapter() {
        return mAdapter;
    }

    /**
     * Returns the live list, so callers see and affect later changes.
     */
    public List<TLocaleDetailItem> getAllList() {
        return allListExceptDiaryRecommedn;
    }

    /**
     * onReload fires from the empty view, onDataFinish when loading settles or finds nothing,
     * onDrawerSort with the new isReverse after a sort, and onCLickDrawer from the drawer switch.
     */
    public interface OnReloadListener {

        void onReload();

        void onClickWriteDiary();

        void onDataFinish();

        void onDrawerSort(boolean b);

        void onCLickDrawer();
    }

    /**
     * Uses the first visible row of the left column, without the one-row look-ahead the scroll
     * listener uses; returns null for rows without a diary.
     */
    public TDiaryDetail getCurrentItem() {
        int[] position = new int[2];
        mLinearLayoutManager.findFirstVisibleItemPositions(position);
        TLocaleDetailItem myAdapterItem = mAdapter.getItem(position[0]);
        if (myAdapterItem != null) {
            return myAdapterItem.diaryDetail;
        } else {
            return null;
        }
    }

    public TDiaryDetail getItem(int position) {
        TLocaleDetailItem item = mAdapter.getItem(position);
        if (item != null) {
            return item.diaryDetail;
        } else {
            return null;
        }
    }

    /**
     * Use this variant after the diary count changes, so the drawer switch's visibility follows
     * the new count.
     */
    public void notifyDataChangeAndUpdateDrawer() {
        setDrawerSwitchVisibility();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void notifyDataChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void notifyItemChange(int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
    }

    public List<TLocaleDetailItem> getDiaryList() {
        return diaryList;
    }

    public LongSparseArray<TDiaryJson> getFaildDiary() {
        return faildDiary;
    }


    /**
     * Sends a synthetic ACTION_CANCEL so the RecyclerView ends any touch-driven drag in progress.
     */
    public void forceStopRecyclerViewScroll() {
        if (mRecyclerView == null) {
            return;
        }
        MotionEvent cancelEvent =
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        mRecyclerView.dispatchTouchEvent(cancelEvent);
    }

    public interface OnDiaryDeleteListener {
        void onDiaryDelete();
    }

    public interface OnStikyItemChangeListener {
        void onStikyItemChange(TDiaryDetail diaryDetail);
    }

    /**
     * The event's position is an adapter position. A comment built from the event goes to the
     * front of the diary's comment list, or into a new list, and the count is increased by one.
     * Any exception, such as a position out of range, is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccess(CommentSuccessEvent successEvent) {
        try {
            TLocaleDetailItem item = mAdapter.getData().get(successEvent.position);
            TDiaryDetail sourceEvent = item.diaryDetail;
            if (sourceEvent != null) {
                TDiaryDetail.IxraNia comment = new TDiaryDetail.IxraNia();
                comment.setContent(successEvent.comment.getContent());
                comment.setNickName(successEvent.comment.nickname);
                comment.setUserId("" + successEvent.comment.uid);
                if (sourceEvent.getComments() != null) {
                    sourceEvent.getComments().add(0, comment);
                } else {
                    List<TDiaryDetail.IxraNia> comments = new ArrayList<>();
                    comments.add(comment);
                    sourceEvent.setComments(comments);
                }
                sourceEvent.setCommentNumber(sourceEvent.getCommentNumber() + 1);
                mAdapter.notifyItemChanged(successEvent.position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void scrollToPositionWhenHeaderReady(int position) {
        //header 高度未就绪时先记下位置，等 onHeaderHeightReady 后再滚动
        mScrollIndex = position;
        // Once the height is known, the scroll happens at once and the pending target is cleared.
        if (mHeaderHeight > 0) {
            mScrollIndex = -1;
            scrollToPosition(position);
        }
    }

    /**
     * When the row above belongs to a different stage, the row itself starts a new header group
     * and is scrolled with offset 0; otherwise it is offset by the header height so it sits under
     * the sticky header. Example: stage A at 5 after stage B at 4 gives offset 0, and two A rows
     * give the header height. Position 0 and non-diary neighbours use the header height.
     */
    public void scrollToPosition(int position) {
        final int temp = position - 1;
        final TLocaleDetailItem item = mAdapter.getItem(position);
        if (temp >= 0) {
            TLocaleDetailItem lastItem = mAdapter.getItem(temp);
            if (item == null || lastItem == null || item.diaryDetail == null || lastItem.diaryDetail == null) {
                mLinearLayoutManager.scrollToPositionWithOffset(position, mHeaderHeight);
            } else if (!TextUtils.equals(item.diaryDetail.getProgressName(), lastItem.diaryDetail.getProgressName())) {
                mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
            } else {
                mLinearLayoutManager.scrollToPositionWithOffset(position, mHeaderHeight);
            }
        } else {
            mLinearLayoutManager.scrollToPositionWithOffset(position, mHeaderHeight);
        }
    }

    /**
     * A pending scroll is run 100ms later; the runnable reads mScrollIndex when it runs, not when
     * it is posted.
     */
    @Override
    public void onHeaderHeightReady(int height) {
        mHeaderHeight = height;
        if (mScrollIndex >= 0) {
            mRecyclerView.postDelayed(() -> {
                scrollToPosition(mScrollIndex);
                mScrollIndex = -1;
            }, 100);

        }
    }

    /**
     * Skips events whose source path equals the canonical name of the host context's class.
     * Otherwise it finds the first diary whose numeric id equals the event's object id and, on
     * success, adjusts the like state. An unlike never takes the count below zero (0 stays 0). A
     * non-numeric diary id throws, and the exception is printed and the event ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(TLikeEvent event) {

        try {
            if (TextUtils.equals(event.getSourcePath(), this.mContext.getClass().getCanonicalName())) {
                return;
            }
            TDiaryDetail currentDetail = null;
            int position = -1;
            for (TLocaleDetailItem item : mAdapter.getData()) {
                if (item.diaryDetail != null && item.diaryDetail.getId() != null && Integer.parseInt(item.diaryDetail.getId()) == event.getmObjectId()) {
                    position = mAdapter.getData().indexOf(item);
                    currentDetail = item.diaryDetail;
                    break;
                }
            }
            if (currentDetail != null && event.isSuccess()) {
                if (event.isLike()) {
                    currentDetail.setLikeNumber(currentDetail.getLikeNumber() + 1);
                    currentDetail.setIsZan("1");
                } else {
                    currentDetail.setIsZan("0");
                    if (currentDetail.getLikeNumber() > 0)
                        currentDetail.setLikeNumber(currentDetail.getLikeNumber() - 1);
                }
                mAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by PagingHelper with the page number and a size of 20. Page 1 appends a type 4 header
     * (when the result is non-empty and the viewer is not the owner) plus its type 3 rows to the
     * full list, and hands the whole list over as the first page; later pages hand over only their
     * new rows. Example: page 1 with 3 books adds 4 rows, and page 2 with 5 books passes just
     * those 5.
     */
    @Override
    public void request(int page, int pageSize) {
        TDiaryApi.getRecommendDiaryBooks(mContext, page, pageSize, mTLocaleDetail.getId(), mTLocaleDetail.styleId, new ResponseCallback<TRecommendDiaryBookWrapper>() {
            @Override
            public void onSuccess(TRecommendDiaryBookWrapper response) {
                List<TLocaleDetailItem> recommendList = new ArrayList<>();
                if (page == 1 && response.getList().size() > 0 && !isOwner()) {
                    TLocaleDetailItem footer = new TLocaleDetailItem();
                    footer.layoutType = 4;
                    allListExceptDiaryRecommedn.add(footer);
                }
                for (TDiaryBookDetailForList list : response.getList()) {
                    TLocaleDetailItem item = new TLocaleDetailItem();
                    item.layoutType = 3;
                    item.setRecommendDiaryBook(list);
                    if (page == 1) {
                        allListExceptDiaryRecommedn.add(item);
                    } else {
                        recommendList.add(item);
                    }
                }
                mPagingHelper.onRequestSuccess(page == 1 ? allListExceptDiaryRecommedn : recommendList, false);

            }

            @Override
            public void onError(@NonNull ApiError error) {
                mPagingHelper.onRequestFail();
            }
        });
    }

    /**
     * Even when the first recommendation page fails, the diaries and any sections already built
     * are shown, with load-more disabled.
     */
    @Override
    public void onFirstLoadFail() {
        if (mOnReloadListener != null) {
            mOnReloadListener.onDataFinish();
        }

        mAdapter.setNewData(allListExceptDiaryRecommedn);
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onFirstLoadSuccess() {
        if (mOnReloadListener != null) {
            mOnReloadListener.onDataFinish();
        }
    }

    @Override
    public void onFirstLoadEmpty() {
        if (mOnReloadListener != null) {
            mOnReloadListener.onDataFinish();
        }
    }

    /**
     * Cancels any touch scroll in progress when the fragment stops being visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            forceStopRecyclerViewScroll();
        }
    }
}
