/*
 * Shows one diary entry as a two-column staggered list, with the diary's detail items first and
 * recommended diary books appended below them. A comment, like and collect panel sits in a child
 * fragment, and the action bar carries an author header with a follow button. onViewCreated takes
 * the detail from the arguments or saved state and wires the views and listeners, then either
 * fills the list at once or fetches the detail through DiaryDetailViewModel and fills it when the
 * LiveData reports success. The fields mDiaryDetail, mDiaryId, uploadState and mIsVerified are
 * shared by the fill, upload, edit and delete paths, and mIsVerified is recomputed after a
 * successful load, a finished upload and an edit. Upload progress from FakeFeedHelper and follow
 * and banner events from EventBus update this state while the page is open, and onDestroy
 * unregisters both.
 */
package com.lorvelia.housekeeper.diary.ui.diary;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.actionbar.FollowActionBar;
import app.dialog2.ConfirmDialog;
import dialog.BottomListSheet;
import common.CollectionUtils;
import common.DensityUtil;
import app.diary2.DiaryDetailItemBuilder;
import app.diary2.DiaryWidgetTracker;
import app.diary2.FragmentArgs;
import app.model.FollowOrNotEvent;
import app.community.feed.FakeFeedHelper;
import app.inspiration.InputMethodHelper;
import loading.LoadingDialog;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import common.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TrackApi;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TBaseEvent;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryJson;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.commonslide.TouchEventListener;
import com.lorvelia.housekeeper.base.util.FollowButtonController;
import com.lorvelia.housekeeper.base.util.ReasonUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment2;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.DiaryItemWrapper;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.diary.ui.adapter.DiaryDetailAdapter;
import com.lorvelia.housekeeper.diary.viewmodel.DiaryDetailViewModel;
import com.lorvelia.housekeeper.newucenter.CreditTaskManager;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.BannerProvider;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through ARouter at this path; its arguments are read with the EXTRA_KEY_* keys
 * declared below.
 */
@Route(path = "/locale/fragment/diaryDetail")
@TTianEyePageInfo(bizlevel = "日记|子日记详情页|", is_show = 1, page_name = "子日记详情页")
public class DiaryDetailFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, TouchEventListener {

    /**
     * Argument keys; EXTRA_KEY_DIARY_ID also carries the id back in the intent returned after a
     * delete.
     */
    public static final String EXTRA_KEY_DIARY_ID = "diaryId";
    public static final String EXTRA_KEY_FROM_BOOK = "formBook";
    public static final String EXTRA_KEY_DIARY_DETAIL = "diary_detail";
    /**
     * Result codes set on the host activity: 201 after a delete, local or server, and 200 from
     * finish() after an in-page edit.
     */
    public static final int RESULT_CODE_DELETE_DIARY = 201;
    public static final int RESULT_CODE_EDIT_DIARY = 200;

    /**
     * Matched in onActivityResult to recognise the return from the edit screen launched by
     * editDiary.
     */
    private static final int REQUEST_CODE_EDIT_DIARY = 1;

    /**
     * Holds the detail items first and the recommended diary books after position mRecommendIndex.
     */
    private DiaryDetailAdapter mDiaryDetailAdapter;
    /**
     * Receives item clicks from the adapter, is given the current detail in fillViewData, and also
     * serves the share action.
     */
    private DiaryDetailPresenter onDetailItemClickListener;

    private RecyclerView mRecyclerView;

    /**
     * True when opened from the diary book, so tapping the book card finishes back to it instead
     * of opening another book page.
     */
    private boolean formDiaryBook;
    private String mDiaryId;
    /**
     * Current detail. It can come from the arguments, saved state, the network load or an edit,
     * and the comment panel and upload callbacks change it in place.
     */
    private DiaryDetailInfo mDiaryDetail;

    /**
     * Highest adapter position reported by the scroll tracker. It only grows and feeds
     * content_position in onLifeBundle.
     */
    int maxVisitedIndex;

    private TCommentInputFragment2 mBottomCommentFragment;
    /**
     * Cached result of isVerified, read by the comment panel listener for its refresh, load-more
     * and reply flags.
     */
    private boolean mIsVerified;
    private FollowActionBar barHeadViewBinder;

    private BottomListSheet bottomSheet;
    private LoadingDialog progressDialog;
    private DiaryDetailViewModel mDiaryDetailViewModel;
    private FakeFeedHelper.FakeFeedListener callback;
    /**
     * Derived from the diary status in onViewCreated and changed by the upload callbacks. While it
     * is -1, both edit and delete only show a toast.
     */
    private int uploadState; //上传中 -1    发布失败 2    其他 1

    /**
     * Key for this page's DiaryWidgetTracker instance. It is taken from hashCode so two open
     * detail pages keep separate trackers, and it is removed in onDestroy.
     */
    private int mIdentityCode;
    /**
     * Set once an edit comes back, so finish() reports the edited diary to the host.
     */
    private boolean hasEdit;
    /**
     * Taken from the adapter size right after the detail items are set. A recommend item's
     * position minus this value is its index among recommendations; for example, with 6 detail
     * items, position 8 is index 2.
     */
    private int mRecommendIndex; //推荐列表的起始位置
    /**
     * Must run before initListener and fillViewData, because both use the adapter, the recycler
     * and the comment fragment looked up here.
     */
    private void initView() {
        TMUIActionBar actionBar = mBaseRootView.findViewById(R.id.diary_navibar);
        barHeadViewBinder = new FollowActionBar(actionBar, R.layout.actionbar_custom_head_large_focus);
        barHeadViewBinder.setListener(new FollowActionBar.FollowListener() {
            @Override
            public void onFollowStateChanged(int followState) {
                // Keeps the model's follow state in step with the header button, so a later
                // bindFollowView shows the same state.
                if (mDiaryDetail != null) {
                    mDiaryDetail.getUserInfo().followStatus = followState;
                }
            }

            @Override
            public void onHeadClick() {
                // The author avatar both reports a click and opens the author's home page.
                DiaryWidgetTracker.getInstance(mIdentityCode).reportAuthorClick();
                toPersonalPage();
            }
        });
        actionBar.setOnActionBarClickListener(new TMUIActionBar.OnActionBarClickListener() {
            @Override
            public void onActionBarClick(@NonNull View v, int position) {
                // Only the right action at position 1 is handled. The owner gets the edit and
                // delete sheet built in fillViewData, and anyone else goes to shareDiary.
                switch (position) {
                    case 1:
                        if (isOwnerStatus()) {
                            // bottomSheet is built only in fillViewData and only for the owner, so
                            // it stays null until the detail has been filled.
                            if (bottomSheet != null) {
                                bottomSheet.show();
                            }
                        } else {
                            shareDiary();
                        }
                        break;
                }
            }
        });

        mRecyclerView = mBaseRootView.findViewById(R.id.recyclerView);
        // The comment panel comes from the layout, not from a transaction here; onDestroy removes
        // it.
        mBottomCommentFragment = (TCommentInputFragment2) getChildFragmentManager().findFragmentById(R.id.fragment_holder);

        // Half of 5dp in pixels, truncated by integer division; for example, 15px at 3x density
        // gives 7.
        final int spacing = DensityUtil.dpToPx(5) / 2;

        mDiaryDetailAdapter = new DiaryDetailAdapter(this);
        onDetailItemClickListener = new DiaryDetailPresenter((TBaseUiActivity) getActivity(), this);
        mDiaryDetailAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mRecyclerView.setAdapter(mDiaryDetailAdapter);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Full-span rows cover both columns and get no inset.
                if (params.isFullSpan()) {

                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }else {
                    // Half-width cells get spacing on their outer edge only, left for span 0 and
                    // right for span 1, so no gap is added between the two columns.
                    if ((params.getSpanIndex()) % 2 == 0) {
                        outRect.left = spacing;
                        outRect.right = 0;
                    } else if (params.getSpanIndex() % 2 == 1) {
                        outRect.left = 0;
                        outRect.right = spacing;
                    }
                }
            }
        });
    }

    private void initViewModel() {
        // Without a detail from the arguments or saved state, the page waits for the network
        // result. With one, it fills at once and registers no observer for the detail result, so
        // the passed-in copy stays on screen.
        if (mDiaryDetail == null) {
            mDiaryDetailViewModel.getDiaryDetail().observe(getViewLifecycleOwner(), new Observer<TDataWrapper<DiaryDetailInfo>>() {
                @Override
                public void onChanged(TDataWrapper<DiaryDetailInfo> tDataWrapper) {
                    DiaryDetailInfo data = tDataWrapper.data;
                    // Only status 2 with a non-null diaryVO counts as a successful load; any other
                    // status or missing data shows the error view.
                    if (tDataWrapper.status == 2 && data != null && data.getDiaryVO() != null) {
                        mIsVerified = isVerified(data);
                        mDiaryDetail = data;
                        fillViewData();
                        showNormalView();
                    } else {
                        showNetErrorView();
                    }
                }
            });
        } else {
            // A detail without a diaryVO leaves mIsVerified at false.
            if (mDiaryDetail.getDiaryVO() != null)
                mIsVerified = isVerified(mDiaryDetail);
            fillViewData();
        }
        mDiaryDetailViewModel.getRecommendDiaryBookList().observe(getViewLifecycleOwner(), new Observer<List<TDiaryBookDetailForList>>() {
            @Override
            public void onChanged(List<TDiaryBookDetailForList> data) {
                // Recommendations are appended after the detail items. A null or empty list
                // changes nothing, including the background colour.
                if (data != null && data.size() > 0) {
                    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_F9FAF9));
                    mDiaryDetailAdapter.addData(DiaryDetailItemBuilder.buildRecommendItems(data));
                }
            }
        });
    }

    private void initData() {
        // The loading view is shown only when there is nothing to display yet. With a passed-in
        // detail, the reload runs without it.
        if (mDiaryDetail == null) showLoadView();
        // request ignores the page arguments and always reloads the whole detail by mDiaryId.
        this.request(1, 20);
    }

    private void fillViewData() {
        // The tracker receives the id, page name and detail before any report call made from the
        // item and scroll listeners.
        DiaryWidgetTracker.getInstance(mIdentityCode).setDiaryId(mDiaryId);
        DiaryWidgetTracker.getInstance(mIdentityCode).setPageUid2(DiaryDetailFragment.this.getClass().getCanonicalName());
        DiaryWidgetTracker.getInstance(mIdentityCode).setDiaryInfo(mDiaryDetail);
        // For the owner, the right icon becomes a more icon and the edit and delete sheet is
        // built. Both sheet actions stop with a toast while uploadState is -1, and the sheet
        // closes after either action starts.
        if (this.isOwnerStatus()) {
            barHeadViewBinder.getActionBar().getIvRight().setImageResource(R.drawable.detail_toolbar_more_black);
            BottomListSheet.BottomListSheetBuilder builder = new BottomListSheet.BottomListSheetBuilder(getContext());
            bottomSheet = builder.addItem("编辑").addItemWithColor("删除", R.color.tmui_color_red).setCancelText("取消").build();
            builder.setItemListener((dialog, itemView, position, tag) -> {
                if (uploadState == -1) {
                    ToastUtils.showToast("努力上传中，请稍后再试");
                    return;
                }
                //编辑
                if (position == 0) {
                    editDiary();
                }
                //删除
                else if (position == 1) {
                    // The loading dialog is created once and reused by later delete attempts.
                    if (progressDialog == null) {
                        progressDialog = new LoadingDialog(getContext());
                    }
                    requestDeleteDiary(progressDialog);
                }
                bottomSheet.dismiss();
            });
        }

        mBottomCommentFragment.setPointInfo(DiaryDetailFragment.class.getCanonicalName(), "diary_type", "sheet", "diary_id");
        try {
            if(mDiaryDetail != null && mDiaryDetail.getUserInfo() != null) {
                // mDiaryId must parse as an int. The offline id "0" parses, while a non-numeric id
                // throws, is caught, and skips this call.
                mBottomCommentFragment.setObjectInformation(String.valueOf(mDiaryDetail.getUserInfo().uid), Integer.parseInt(mDiaryId), mDiaryDetail.getDiaryVO().isCollect,
                        mDiaryDetail.getDiaryVO().getCommentNumber(), mDiaryDetail.getDiaryVO().collectNum, mDiaryDetail.getDiaryVO().getLikeNumber(), mDiaryDetail.getDiaryVO().isPraise, "diary", getCollectCover());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        bindFollowView();

        if(mDiaryDetail != null && mDiaryDetail.getUserInfo() != null) {
            barHeadViewBinder.bindHead(mDiaryDetail.getUserInfo().authorAvatar, mDiaryDetail.getUserInfo().identificationType, mDiaryDetail.getUserInfo().subCategory, mDiaryDetail.getUserInfo().authorName);
        }

        if (onDetailItemClickListener != null && mDiaryDetail!=null) {
            onDetailItemClickListener.setDiaryInfo(mDiaryDetail);
        }

        mDiaryDetailAdapter.setOnDetailItemClickListener(onDetailItemClickListener);
        mDiaryDetailAdapter.setElementReport(new BannerProvider.ElementReportListener() {
            @Override
            public void onElementShow(int position, Object item) {
                DiaryWidgetTracker.getInstance(mIdentityCode).reportViewPhotoClick(position);
            }

            @Override
            public void onElementClick(int position, Object item) {
                DiaryWidgetTracker.getInstance(mIdentityCode).onPhotoSelected(position);
            }
        });
        // Replaces all current adapter items with the detail items, so mRecommendIndex read right
        // after equals the detail item count.
        mDiaryDetailAdapter.setNewData(DiaryDetailItemBuilder.buildDetailItems(mDiaryDetail));
        mRecommendIndex = mDiaryDetailAdapter.getData().size();

        // The owner sees no recommendations, and a diary without a book lacks the style and book
        // id the request needs. Otherwise the results arrive through the recommend observer set in
        // initViewModel.
        if (this.isOwnerStatus()) {
            return;
        }
        if (mDiaryDetail.getDiaryBookVO() == null) return;
        mDiaryDetailViewModel.getGuessLikeDiary(mAttachContext,
                String.valueOf(mDiaryDetail.getDiaryBookVO().getStyleId()),
                String.valueOf(mDiaryDetail.getDiaryVO().companyId),
                mDiaryDetail.getDiaryVO().cityId,
                String.valueOf(mDiaryDetail.getDiaryBookVO().getDiarybookId()));
    }

    private void shareDiary() {
        if (onDetailItemClickListener != null) {
            onDetailItemClickListener.submitComment("all");
        }
    }

    private void showUnfocusAlertDialog(FollowButtonController controller) {
        new ConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    controller.performFollow();
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 关注视图绑定
     */
    private void bindFollowView() {
        // Passes the author uid as the follow target and also in a bundle under widget_user_id;
        // nothing is bound while the author info is missing.
        if (this.mDiaryDetail != null && this.mDiaryDetail.getUserInfo() != null) {
            barHeadViewBinder.getFollowView().setNeedHied(false);
            Bundle follow = new Bundle();
            follow.putInt("widget_user_id", mDiaryDetail.getUserInfo().uid);
            barHeadViewBinder.initFollow(getActivity(), String.valueOf(this.mDiaryDetail.getUserInfo().uid), this.mDiaryDetail.getUserInfo().followStatus, false, follow);
        }
    }

    private void toPersonalPage() {
        if (mDiaryDetail != null && mDiaryDetail.getUserInfo() != null) {
            // Does nothing until a detail with author info is available; the uid is sent as a
            // string.
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", "" + mDiaryDetail.getUserInfo().uid).navigation();
        }
    }

    private String getCollectCover() {
        // The cover for the collect action is the first image's URL, or "" when there are no
        // images.
        return mDiaryDetail != null && mDiaryDetail.getDiaryVO() != null && mDiaryDetail.getDiaryVO().getImgs() != null && mDiaryDetail.getDiaryVO().getImgs().size() > 0 ? mDiaryDetail.getDiaryVO().getImgs().get(0).getUrl() : "";
    }

    @Override
    public void request(int page, int pageSize) {
        mDiaryDetailViewModel.getDiaryDetail(mAttachContext, mDiaryId);
    }


    /**
     * diaryEntity may be null; onViewCreated then reads null from the bundle and fetches the
     * detail by id.
     */
    public static DiaryDetailFragment newInstance(String diaryId, boolean fromBook, DiaryDetailInfo diaryEntity) {
        final Bundle args = new Bundle();
        final DiaryDetailFragment fragment = new DiaryDetailFragment();
        args.putString(EXTRA_KEY_DIARY_ID, diaryId);
        args.putBoolean(EXTRA_KEY_FROM_BOOK, fromBook);
        args.putSerializable(EXTRA_KEY_DIARY_DETAIL, diaryEntity);
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {
        mDiaryDetailAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        mDiaryDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, position));
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View visiableView, int maxVisibleIndex) {
                // The scroll tracker passes the highest visible position, and getItem returns null
                // when that position is past the data, such as the load-more row.
                MultiItemEntity multiItemEntity = mDiaryDetailAdapter.getItem(maxVisibleIndex);
                // Type 2 is a recommended diary book, and its isReported flag limits each one to a
                // single exposure report, sent with its index among recommendations. Type 10
                // reports the diary book card each time it is the highest visible item.
                if(multiItemEntity != null && multiItemEntity.getItemType() == 2){
                    DiaryItemWrapper detailItemWrapper = (DiaryItemWrapper) multiItemEntity;
                    TDiaryBookDetailForList diaryBookDetail = detailItemWrapper.getRecommendDiaryBook();
                    if(diaryBookDetail !=null && !diaryBookDetail.isReported) {
                        diaryBookDetail.isReported = true;
                        DiaryWidgetTracker.getInstance(mIdentityCode).reportRecommendShow(maxVisibleIndex - mRecommendIndex);
                    }
                }else if(multiItemEntity!=null && multiItemEntity.getItemType() == 10){
                    DiaryWidgetTracker.getInstance(mIdentityCode).reportDiaryBookShow();
                }
                // Keeps the deepest position ever reached, not the current one, so scrolling back
                // up does not lower content_position.
                if (maxVisibleIndex > maxVisitedIndex) {
                    maxVisitedIndex = maxVisibleIndex;
                }
            }

        });
        mBottomCommentFragment.setOnInformationListener(new EmptyCommentViewListener() {
            @Override
            public boolean isReplyEnabled() {
                return !mIsVerified;
            }

            @Override
            public void onCommentDeleted(int count, String s) {
                super.onCommentDeleted(count, s);
                if (mDiaryDetail != null && mDiaryDetail.getDiaryVO() != null) {
                    mDiaryDetail.getDiaryVO().isPraise = true;
                    mDiaryDetail.getDiaryVO().setLikeNumber(mDiaryDetail.getDiaryVO().getLikeNumber() + 1);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                super.onLoadingChanged(isLoading);
                showNotVerifyTipIfNeed();
                // The source id is set again on every loading change of the comment panel, after
                // the not-verified toast check.
                mBottomCommentFragment.setSourceId("DiaryDetailFragment");
            }

            @Override
            public void onCommentLiked(int id, String from) {
                super.onCommentLiked(id, from);
                if (mDiaryDetail != null && mDiaryDetail.getDiaryVO() != null) {
                    mDiaryDetail.getDiaryVO().isPraise = false;
                    if (mDiaryDetail.getDiaryVO().getLikeNumber() > 0) {
                        mDiaryDetail.getDiaryVO().setLikeNumber(mDiaryDetail.getDiaryVO().getLikeNumber() - 1);
                    }
                }
            }

            @Override
            public void onReplyAdded(int count, String s) {
                super.onReplyAdded(count, s);
                if (mDiaryDetail != null && mDiaryDetail.getDiaryVO() != null) {
                    mDiaryDetail.getDiaryVO().isCollect = true;
                    mDiaryDetail.getDiaryVO().collectNum = mDiaryDetail.getDiaryVO().collectNum + 1;
                }
            }

            @Override
            public void onListEmpty() {
                super.onListEmpty();
                showNotVerifyTipIfNeed();
            }

            @Override
            public void onCommentReported(int i, String s) {
                super.onCommentReported(i, s);
                if (mDiaryDetail != null && mDiaryDetail.getDiaryVO() != null) {
                    mDiaryDetail.getDiaryVO().isCollect = false;
                    if (mDiaryDetail.getDiaryVO().collectNum > 0) {
                        mDiaryDetail.getDiaryVO().collectNum = mDiaryDetail.getDiaryVO().collectNum - 1;
                    }
                }
            }

            @Override
            public void onRefreshFinished() {
                super.onRefreshFinished();
                showNotVerifyTipIfNeed();
            }

            @Override
            public void onPageChanged(int collectTotal) {
                super.onPageChanged(collectTotal);
                if (mDiaryDetail != null) {
                    mDiaryDetail.getDiaryVO().collectNum = collectTotal;
                }
            }

            @Override
            public boolean isLoadingMore() {
                return !mIsVerified;
            }

            @Override
            public void onNoMoreData(boolean hasNoMore) {
                super.onNoMoreData(hasNoMore);
                showNotVerifyTipIfNeed();
            }

            @Override
            public boolean isRefreshable() {
                return !mIsVerified;
            }
        });
        // Created and registered only once with the shared FakeFeedHelper, which outlives this
        // page; onDestroy removes it.
        if (callback == null) {
            callback = new FakeFeedHelper.FakeFeedListener() {
                @Override
                public void onFeedAdded(TopicFeed feed, boolean isVideo) {
                }

                @Override
                public void onTaskStart(int state, String id) {
                    TsdkLogger.debugTagged("Upload>> DiaryDetailFragment>", "onFeedStatusChangeAdd : state: "+state+" uuid : "+id);
                    // Only tasks that carry a diary entity concern this page; any other task is
                    // ignored.
                    UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(id);
                    if (task == null || task.diaryEntity == null) return;
                    // A starting upload marks the diary as uploading, which blocks edit and
                    // delete, and stores the task id for later lookups by editDiary and the delete
                    // path.
                    uploadState = -1;
                    mDiaryDetail.getDiaryVO().localUniqueId = id;
                }

                @Override
                public void onTaskUpdated(int state, String id, String progress) {
                    TsdkLogger.debugTagged("Upload>> DiaryDetailFragment>", "onFeedStatusChange : state: "+state+" uuid : "+id);
                    UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(id);
                    if (task == null || task.diaryEntity == null) return;

                    uploadState = state;
                    mDiaryDetail.getDiaryVO().localUniqueId = id;
                    // When the state becomes 1, a diary whose id is still empty or "0" takes its
                    // diary id and book id from the task entity, so later loads and deletes can
                    // use them. mIsVerified is then recomputed with the new state and id.
                    if (uploadState == 1) {
                        if (!isDiaryIdEnable()) {
                            mDiaryId = task.diaryEntity.getDiaryId();
                            mDiaryDetail.getDiaryVO().setId(mDiaryId);
                            mDiaryDetail.getDiaryVO().setStatus(2, String.valueOf(0));
                            mDiaryDetail.getDiaryBookVO().setId(task.diaryEntity.getLocaleid());
                        }
                        mIsVerified = isVerified(mDiaryDetail);
                    }

                }
            };
            FakeFeedHelper.getInstance().addListener(callback);
        }
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mDiaryDetailAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowOrNot(FollowOrNotEvent event) {
        // Only events for this diary's author update the model and the header; events for other
        // users are ignored.
        if (mDiaryDetail != null && mDiaryDetail.getUserInfo() != null &&
                event != null && TextUtils.equals(event.getTargetUid(), String.valueOf(mDiaryDetail.getUserInfo().uid))) {
            mDiaryDetail.getUserInfo().followStatus = event.getFollowStatus();
            barHeadViewBinder.syncFollowState(event.getFollowStatus());
        }
    }

    @Override
    public void afterShowStatusView(int status) {
        super.afterShowStatusView(status);
        // isHideActionBarStatus decides which status views hide the action bar actions, including
        // the more or share button; every other status shows them again.
        if (isHideActionBarStatus(status)) {
            barHeadViewBinder.getActionBar().hideActions();
        } else {
            barHeadViewBinder.getActionBar().showActions();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded so that a repeated onViewCreated on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mIdentityCode = hashCode();
        // The ViewModel is scoped to this fragment, so its LiveData is observed with the view
        // lifecycle owner in initViewModel.
        mDiaryDetailViewModel = ViewModelProviders.of(this).get(DiaryDetailViewModel.class);
        initView();
        if (getArguments() != null && getArguments().containsKey(EXTRA_KEY_DIARY_DETAIL)) {
            mDiaryDetail = (DiaryDetailInfo) getArguments().getSerializable(EXTRA_KEY_DIARY_DETAIL);
        }
        // Saved state is read after the arguments, so a detail saved by onSaveInstanceState,
        // possibly already edited, wins over the one passed in.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_KEY_DIARY_DETAIL)) {
            mDiaryDetail = (DiaryDetailInfo) savedInstanceState.getSerializable(EXTRA_KEY_DIARY_DETAIL);
        }
        mDiaryId = FragmentArgs.getArgumentString(this, EXTRA_KEY_DIARY_ID);
        formDiaryBook = getArguments().getBoolean(EXTRA_KEY_FROM_BOOK, false);
        // With no detail yet, a track record is uploaded for the id. With one, uploadState is
        // derived from its status: "-1" maps to failed (2), "-2" to uploading (-1), and anything
        // else to 1. An empty id then becomes "0", which isDiaryIdEnable treats as not yet on the
        // server.
        if (mDiaryDetail == null) {
            TrackApi.uploadTrack(mDiaryId, "b0011", "", getClass().getCanonicalName());
        }else {
            if (mDiaryDetail.getDiaryVO() != null)
                uploadState = TextUtils.equals(mDiaryDetail.getDiaryVO().getStatus(), "-1")? 2:(TextUtils.equals(mDiaryDetail.getDiaryVO().getStatus(), "-2")?-1:1);

            if (TextUtils.isEmpty(mDiaryId)) {
                mDiaryId = "0";
            }
        }
        // initListener runs before initViewModel, so the click, scroll and upload listeners are in
        // place before a passed-in detail is filled.
        initListener();
        initViewModel();
        // Diaries with no usable id are never requested and are shown only from the passed-in
        // detail.
        if (isDiaryIdEnable()) {//离线的不用请求
            initData();
        }
    }

    private boolean isDiaryIdEnable() {
        // Both an empty id and "0" mean the diary has no server id yet.
        return !TextUtils.isEmpty(mDiaryId) && !TextUtils.equals(mDiaryId, "0");

    }

    private boolean isOwnerStatus() {
        // The author uid is compared as a string with the logged-in user's uid; a missing detail
        // or author counts as not the owner.
        return mDiaryDetail != null && mDiaryDetail.getUserInfo() != null && TextUtils.equals("" + mDiaryDetail.getUserInfo().uid, TUserManager.getInstance().getuid());
    }

    /**
     * A diary counts as verified only when it is not uploading (-1), not failed (2), has a server
     * id other than empty or "0", and its status is neither "2" nor "3". While this does not hold,
     * the comment panel's listener flags are true and its taps only show the reason.
     */
    private boolean isVerified(DiaryDetailInfo data) {
        return uploadState != -1 && uploadState != 2 && isDiaryIdEnable() && !String.valueOf(2).equals(data.getDiaryVO().getStatus()) && !String.valueOf(3).equals(data.getDiaryVO().getStatus());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All touch handling is delegated to InputMethodHelper together with the comment panel,
        // and its return value is passed back unchanged.
        return InputMethodHelper.closeOnTouchOutside(mBottomCommentFragment, ev, getActivity());
    }

    private void onItemClick(int position) {
        MultiItemEntity itemEntity = mDiaryDetailAdapter.getItem(position);
        // A recommend item opens its route and reports its index among recommendations; for
        // example, with mRecommendIndex 6, position 8 reports 2.
        if (itemEntity != null && itemEntity.getItemType() == UiTypeEnum.BLUE_SUB_TITLE.style) {
            DiaryItemWrapper detailItemWrapper = (DiaryItemWrapper) itemEntity;
            TRoute.go(detailItemWrapper.getRecommendDiaryBook().getRouter());

            DiaryWidgetTracker.getInstance(mIdentityCode).reportRecommendClick(position - mRecommendIndex);
        }else if(itemEntity !=null && itemEntity.getItemType() == 10) {
            DiaryWidgetTracker.getInstance(mIdentityCode).reportDiaryBookClick();
            // When opened from the book, finishing returns to it rather than stacking another book
            // page opened by localeid.
            if (formDiaryBook && getActivity() != null) {
                getActivity().finish();
            } else {
                TRoute.obtain("/locale/detail/act").withString("localeid", mDiaryDetail.getDiaryBookVO().getId()).navigation();
            }
        }
    }

    private void onItemChildClick(View view, int position) {
        MultiItemEntity itemEntity = mDiaryDetailAdapter.getItem(position);
        int id = view.getId();
        // The tip view opens the audit-failure page only when the item's detail carries a
        // non-empty URL, and reports the click only in that case.
        if (id == R.id.tv_tip) {
            if (itemEntity != null) {
                DiaryItemWrapper detailItemWrapper = (DiaryItemWrapper) itemEntity;
                TDiaryDetail diaryDetail = detailItemWrapper.getDiaryDetail();
                if (diaryDetail != null && !TextUtils.isEmpty(diaryDetail.auditFailedUrl)) {
                    TRoute.obtain("/base/web/collect/detail").withString("url", diaryDetail.auditFailedUrl).navigation();
                    DiaryWidgetTracker.getInstance(mIdentityCode).reportCheckReasonClick();
                }
            }
        } else if (id == R.id.layout_list) {
            // The product list area only reports the click; any navigation is left to the item
            // view.
            DiaryWidgetTracker.getInstance(mIdentityCode).reportProductListClick();
        }
    }

    @Override
    public boolean onRetryStatusClick(int prevStatus) {
        // Retry runs the same load path as the first open, showing the loading view again only
        // when there is no detail.
        initData();
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the possibly edited detail so that onViewCreated can restore it after recreation
        // instead of using the original argument.
        if (mDiaryDetail != null) {
            outState.putSerializable(EXTRA_KEY_DIARY_DETAIL, mDiaryDetail);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_diary_detail;
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        // content_position is the deepest visited position divided by the item count, formatted to
        // two decimals; for example, 15 of 20 items gives "0.75". Because it is a position index,
        // reaching the last of 20 items gives "0.95".
        if (CollectionUtils.isNotEmpty(mDiaryDetailAdapter.getData())) {
            float total = mDiaryDetailAdapter.getData().size();
            float visible = maxVisitedIndex * 1.0f;
            DecimalFormat format = new DecimalFormat("##0.00");
            bundle.putString("content_position", format.format(visible / total));
        }
        bundle.putString("diary_id", mDiaryId);
        bundle.putString("diary_type", "sheet");
        return bundle;
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadSuccess() {
        // A successful first load claims the diary read credit for this id before showing the
        // content.
        CreditTaskManager.getInstance().claimDiaryReadScore(mAttachContext, mDiaryId);
        showNormalView();
    }

    public String getOwnerId() {
        return mDiaryDetail != null && mDiaryDetail.getUserInfo() != null ? "" + mDiaryDetail.getUserInfo().uid : "";
    }

    /**
     * Asks for confirmation first. A diary that failed (2) or is still uploading (-1) has its
     * localUniqueId posted through UploadEvents with no server call, while any other diary is
     * deleted on the server with the loading dialog shown. Both paths return
     * RESULT_CODE_DELETE_DIARY with the id and finish the activity; a server error only shows a
     * toast and keeps the page open.
     */
    public void requestDeleteDiary(LoadingDialog dialog) {
        AppUtils.showConfirmCancelDialog(getContext(), "删除后不可恢复，确定删除吗?", (dialog1, which) -> {
            if (uploadState == 2 || uploadState == -1) {
                UploadEvents.postUploadMessage(mDiaryDetail.getDiaryVO().localUniqueId);
                ToastUtils.showToast("删除成功");
                Intent intent = new Intent();
                intent.putExtra(EXTRA_KEY_DIARY_ID, mDiaryId);
                if (getActivity() != null) {
                    getActivity().setResult(RESULT_CODE_DELETE_DIARY, intent);
                    getActivity().finish();
                }
            } else {
                dialog.show("正在删除");
                TDiaryApi.deleteDiary(getContext(), mDiaryId, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.showToast("删除失败");
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onSuccess(String str) {
                        dialog.dismissDialog();
                        ToastUtils.showToast("删除成功");
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_KEY_DIARY_ID, mDiaryId);
                        if (getActivity() != null) {
                            getActivity().setResult(RESULT_CODE_DELETE_DIARY, intent);
                            getActivity().finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Listeners held by the shared EventBus and FakeFeedHelper are removed here, so neither
        // keeps calling into this destroyed fragment.
        FakeFeedHelper.getInstance().removeListener(callback);
        DiaryWidgetTracker.removeInstance(mIdentityCode);
        // Uses commitAllowingStateLoss because onDestroy can run after the state has been saved,
        // when a plain commit would throw.
        getChildFragmentManager().beginTransaction().remove(mBottomCommentFragment).commitAllowingStateLoss();
    }

    private void editDiary() {
        // Needs the diary and its book, because the edit screen gets the book title and id.
        if (mDiaryDetail == null || mDiaryDetail.getDiaryVO() == null || mDiaryDetail.getDiaryBookVO() == null) {
            return;
        }
        // A failed upload (2) edits the local upload task's entity, looked up by localUniqueId.
        // When the task's error code is 20012, its reason is parsed into a list of integers and
        // sent as pic_error_num.
        if (uploadState == 2) {
            UploadTaskEntity task = FakeFeedHelper.getInstance().getTaskByEntityId(mDiaryDetail.getDiaryVO().localUniqueId);
            if (task == null || task.diaryEntity == null) return;
            Intent intent = new Intent(mAttachContext, TWriteDiaryActivity2.class);
            intent.putExtra("diaryBookName", mDiaryDetail.getDiaryBookVO().getTitle());
            intent.putExtra("diarydetail", task.diaryEntity);
            intent.putExtra("id", task.diaryEntity.getLocaleid());
            ActivityResultHolder.jumpTarget = "result_return";
            if (task.uploadErrorCode == 20012) {
                ArrayList<Integer> error = ReasonUtils.parseReasonList(task.uploadReason);
                if (ObjectUtil.isNotEmpty(error)) {
                    intent.putIntegerArrayListExtra("pic_error_num", error);
                }
            }
            startActivityForResult(intent, REQUEST_CODE_EDIT_DIARY);
        } else {
            // Any other state edits by server diary id and book id, sending no local entity;
            // jumpTarget is set before each launch.
            Intent intent = new Intent(mAttachContext, TWriteDiaryActivity2.class);
            intent.putExtra("diaryBookName", mDiaryDetail.getDiaryBookVO().getTitle());
            intent.putExtra("diarydetail", (Serializable) null);
            intent.putExtra("diary_id", mDiaryId);
            intent.putExtra("id", mDiaryDetail.getDiaryBookVO().getId());
            ActivityResultHolder.jumpTarget = "result_return";
            startActivityForResult(intent, REQUEST_CODE_EDIT_DIARY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying both the edited detail and its JSON is applied; otherwise the
        // page keeps its current data.
        if (data != null && requestCode == REQUEST_CODE_EDIT_DIARY && resultCode == Activity.RESULT_OK) {
            TDiaryDetail diaryDetail = (TDiaryDetail) data.getSerializableExtra("diarydetail");
            TDiaryJson diaryJson = (TDiaryJson) data.getSerializableExtra("diaryjson");
            if (diaryDetail != null && diaryJson != null) {
                hasEdit = true;
                // The adapter's init status is reset before the new items are set. The rebuilt
                // list holds only detail items, and mRecommendIndex is recomputed from it.
                mDiaryDetailAdapter.resetInitStatus();
                mDiaryDetail.setDiaryVO(diaryDetail);
                if (mDiaryDetail.getDiaryVO() != null)
                    mIsVerified = isVerified(mDiaryDetail);
                mDiaryDetailAdapter.setNewData(DiaryDetailItemBuilder.buildDetailItems(mDiaryDetail));
                mRecommendIndex = mDiaryDetailAdapter.getData().size();
            }
        }
    }

    /**
     * Sets the edit result for the host only after an edit; it does not close the activity itself.
     */
    public void finish() {
        if (hasEdit && getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("diarydetail", mDiaryDetail.getDiaryVO());
            getActivity().setResult(RESULT_CODE_EDIT_DIARY, intent);
        }
    }

    /**
     * Shows at most one reason, checked in this order: uploading, failed, then server status "2"
     * and "3". A diary that meets none of these shows nothing.
     */
    public void showNotVerifyTipIfNeed(){
        if(mDiaryDetail==null || mDiaryDetail.getDiaryVO() == null) return;
        if(uploadState == -1) {
            ToastUtils.showToast("努力上传中，请稍后再试");
        } else if(uploadState == 2) {
            ToastUtils.showToast("发布失败，请重试~");
        } else if(String.valueOf(2).equals(mDiaryDetail.getDiaryVO().getStatus())) {
            ToastUtils.showToast("日记审核不通过，无法进行此操作！");
        } else if(String.valueOf(3).equals(mDiaryDetail.getDiaryVO().getStatus())) {
            ToastUtils.showToast("日记已被屏蔽，无法进行此操作！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrolledBannerPic(TBaseEvent baseEvent) {
        // EventBus is registered before initView creates the adapter, so events that arrive first
        // are dropped by this null check.
        if (mDiaryDetailAdapter != null) {
            mDiaryDetailAdapter.scrollPic(baseEvent.postion);
        }
    }
}
