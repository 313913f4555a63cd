/*
 * Shows the bill for one locale as rows grouped by stage with per-stage and overall spending,
 * followed by paged comments that the user can like, reply to or delete. setLocaleInfo must be
 * called before netInit, because netInit starts the adapter's first load and points the comment
 * dialog at the locale id. The paging adapter calls request: page 1 loads the bill list and adds a
 * header view with the totals, and later pages fetch comment page (page - 1) and append the
 * results as view-type-0 rows. Click handlers store the id of the user's own comment in
 * currentCommentId for the delete sheet, and removeRelatedComment reads the same field to drop
 * that comment and its replies. headerSize, the count of stage rows, is the insertion point for
 * new comments from onCommentSuccess.
 */
package com.lorvelia.housekeeper.diary.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirovo.tmui.widget.dialog.ActionSheetDialog;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.list.TListItem;
import com.lorvelia.api.entity.list.TListList;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingRequestListener;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.ListUtils;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.DiaryBookProductList;
import com.lorvelia.housekeeper.diary.entity.TCommentWrapper;
import com.lorvelia.housekeeper.diary.util.DiaryNumberUtils;
import com.lorvelia.housekeeper.diary.ui.comment.CommentDialog;
import com.lorvelia.housekeeper.diary.ui.comment.CommentStarter;
import com.lorvelia.housekeeper.diary.ui.adapter.TListAdapter;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the paging request source, the first-load status callbacks and the comment dialog
 * callbacks, all registered on objects created in onViewCreated.
 */
public class TListFragment extends TLazyFragment implements PagingRequestListener, FirstLoadListener, CommentDialog.CommentListener {

    private TListAdapter mAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * headerSize is incremented once per stage row in loadListData. New comments are inserted at
     * headerSize + 1, just past the stage rows and the layoutType 3 row.
     */
    private int headerSize;

    private TLocaleDetail mLocaleInfo;

    private Context mContext;

    private View mEmptyView;

    private CommentDialog mCommentDialog;

    private ActionSheetDialog bottomSheet;

    /**
     * currentCommentId holds the id of the signed-in user's comment picked for deletion; the
     * delete sheet sends a request only when it is above zero.
     */
    private int currentCommentId;

    private RecyclerView mRecyclerView;

    private TextView mTvInput;

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_list_new;
    }

    /**
     * With auto first load off, this is what starts loading. If setLocaleInfo has not been called
     * or the view is not built yet, the loading view is shown but nothing is requested.
     */
    @Override
    public void netInit() {
        showLoadView();
        if (mLocaleInfo != null && mAdapter != null) {
            mAdapter.mTLocaleDetail = mLocaleInfo;
            mAdapter.startFirstLoad();
            mCommentDialog.entityId = mLocaleInfo.getId();
            mCommentDialog.setCommentListener(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String uid = TUserManager.getInstance().getuid();
        // The signed-in uid is captured once here and compared against comment authors in both
        // click listeners.
        mRecyclerView = findView(R.id.recyclerView);
        mTvInput = findView(R.id.input);
        mTvInput.setOnClickListener(v -> {
            DiaryTracker.reportClick("add_review_btn",
                    mLocaleInfo == null ? "" : mLocaleInfo.companyId,
                    mLocaleInfo != null ? mLocaleInfo.companyName : "",
                    TListFragment.class);
            // The comment dialog opens only when checkLogin returns false. The null anchor and
            // position -1 make it a top-level comment rather than a reply.
            if (!TLoginRetardationActivity.checkLogin(mContext)) {
                mCommentDialog.show(mRecyclerView, null, -1, null);
            }
        });
        // One action sheet is built and reused for every delete. Its single action dismisses the
        // sheet, then deletes currentCommentId as a string, with results going to
        // DeleteCommentCallback.
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(mContext);
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            if (currentCommentId > 0) {
                TDiaryApi.deleteComment(currentCommentId + "", new DeleteCommentCallback(this));
            }
        });
        builder.setActionText("删除")
                .setMessage("删除评论后,评论下所有的回复都会被删除")
                .setCancelText("取消");
        bottomSheet = builder.build();
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Pages hold 15 items. Refresh is off, and the first load waits for netInit to call
        // startFirstLoad.
        PagingConfig  config = new PagingConfig
                .Builder()
                .setPageSize(15)
                .setAutoFirstLoad(false)
                .setRefreshEnabled(false)
                .setRequestListener(this)
                .setFirstLoadListener(this)
                .build();
        mAdapter = new TListAdapter(mRecyclerView, config, null);
        mRecyclerView.setAdapter(mAdapter);
        mCommentDialog = new CommentDialog(mContext);
        // Every comment request in this fragment uses the entity type "bill", with the locale id
        // as the entity id.
        mCommentDialog.setEntityType("bill");
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // view type 0 is a comment row
            if (adapter.getItemViewType(position + 1) == 0) {
                TList data = mAdapter.getItem(position);
                if (data == null) return;
                if (TLoginRetardationActivity.checkLogin(mContext)) return;
                // The author uid is compared as a string with the signed-in uid: the user's own
                // comment opens the delete sheet, and anyone else's opens the reply dialog
                // anchored on the tapped row.
                if (TextUtils.equals(String.valueOf(data.getCommentList().uid), uid)) {
                    currentCommentId = data.getCommentList().commentId;
                    bottomSheet.show();
                } else {
                    mCommentDialog.show(mRecyclerView, view1, position + 1, data.getCommentList());
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (mAdapter.getItemViewType(position + 1) == 0) {
                int id = view12.getId();
                TList data = mAdapter.getItem(position);
                // The like icon and the like count both toggle the like state of this row's
                // comment.
                if (id == R.id.iv_collect_or_like || id == R.id.like_count) {
                    if (data == null) return;
                    handleCommentPraise(data, data.getCommentList(), position);
                } else if (R.id.layout_info == id) {
                    AppWidgetClickEvent.build().setPageUid(TListFragment.class).setWidgetUid("photo_btn").report();
                    if (data == null) return;
                    if (TLoginRetardationActivity.checkLogin(mContext)) return;
                    // The comment author's uid is sent as the "target_uid" string to the user home
                    // page route.
                    ARouter.getInstance().build("/ucenter/homePage")
                            .withString("target_uid", data.getCommentList().uid + "").navigation();
                } else if (R.id.detail == id) {
                    AppWidgetClickEvent.build().setPageUid(TListFragment.class).setWidgetUid("comment_list").report();
                    if (data == null) return;
                    if (TLoginRetardationActivity.checkLogin(mContext)) return;
                    if (TextUtils.equals(String.valueOf(data.getCommentList().uid), uid)) {
                        currentCommentId = data.getCommentList().commentId;
                        bottomSheet.show();
                    } else {
                        mCommentDialog.show(mRecyclerView, view12, position + 1, data.getCommentList());
                    }
                }
            }
        });
        mEmptyView = View.inflate(mContext, R.layout.diary_empty, null);
        TextView mTvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        mTvEmpty.setText("暂无数据");
    }

    /**
     * 处理评论点赞
     */
    private void handleCommentPraise(final TList list, final TComment comment, final int position) {
        // The like state changes only after the server confirms. isLike is flipped and praiseNum
        // adjusted in the success callback, and the row is redrawn with isLikeAnimation set.
        if (TLoginRetardationActivity.checkLogin(getActivity())) {
            return;
        }

        if (comment.isLike) {
            // The locale id must parse as a decimal int. On cancel, the count drops by one but
            // never below zero, so 0 stays 0.
            TDiaryApi.cancelPraiseComment(comment.commentId, Integer.parseInt(mLocaleInfo.getId()), "bill", new ResponseCallback<Score>() {
                @Override
                public void onSuccess(Score s) {
                    comment.isLike = !comment.isLike;
                    if (comment.praiseNum > 0) {
                        comment.praiseNum -= 1;
                    }
                    list.isLikeAnimation = true;
                    mAdapter.refreshNotifyItemChanged(position);
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.showToast(error.getMessage());
                }
            });
        } else {
            TDiaryApi.praiseComment(comment.commentId, Integer.parseInt(mLocaleInfo.getId()), "bill", new ResponseCallback<Score>() {
                @Override
                public void onError(ApiError error) {
                    ToastUtils.showToast(error.getMessage());
                }

                @Override
                public void onSuccess(Score s) {
                    comment.isLike = !comment.isLike;
                    int score = s.getScore();
                    // A positive score returned by the server is shown in a score toast; otherwise
                    // a plain thank-you toast appears. In both cases the count rises by one.
                    if (score > 0) {
                        ToastUtils.showScoreToast(score, "谢谢你的喜欢");
                    } else {
                        ToastUtils.showToast("谢谢你的喜欢");
                    }
                    comment.praiseNum += 1;
                    list.isLikeAnimation = true;
                    mAdapter.refreshNotifyItemChanged(position);
                }
            });
        }
    }

    /**
     * For example, num "12" and money "350.0" give the title "共12笔  已花费" and the total "¥350.0".
     * This is called once per page-1 load.
     */
    private void addHeader(String num, String money) {
        View header = View.inflate(mContext, R.layout.diary_item_list_header, null);
        TextView tvTitle = header.findViewById(R.id.tv_title);
        TextView tvTotal = header.findViewById(R.id.tv_total);
        tvTitle.setText(String.format("共%s笔  已花费", num));
        tvTotal.setText(String.format("¥%s", money));
        mAdapter.addHeaderView(header);
    }

    /**
     * The "no comment" footer is added, and further paging is turned off.
     */
    private void addFooter() {
        View footer = getLayoutInflater().inflate(R.layout.diary_layout_no_comment, mRecyclerView, false);
        mAdapter.addFooterView(footer);
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommentDialog != null) {
            mCommentDialog.release();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void request(int page, int pageSize) {
        // Adapter page 1 is the bill list, and later pages map to comment page (page - 1): adapter
        // page 2 asks for comment page 1.
        if (page == 1) {
            loadListData();
        } else {
            TDiaryApi.getCommentList(page - 1, pageSize, Integer.parseInt(mLocaleInfo.getId()), "bill", new ResponseCallback<TCommentWrapper>() {
                @Override
                public void onSuccess(TCommentWrapper tCommentWrapper) {
                    // An empty first comment page adds the no-comment footer. An empty later page
                    // reports success with no rows.
                    if (tCommentWrapper.list.size() > 0) {
                        setCommentData(tCommentWrapper.list);
                    } else {
                        if (page == 2) {
                            addFooter();
                        } else {
                            mAdapter.onPagingLoadSuccess(null, false);
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    mAdapter.onPagingLoadFail();
                }
            });
        }
    }

    private void loadListData() {

        // A totalNum of 0 reports an empty first page, which leads to onFirstLoadEmpty, and the
        // rest of the body is skipped.
        TDiaryApi.getBillList(mContext, mLocaleInfo.getId(), new ResponseCallback<DiaryBookProductList>() {
            @Override
            public void onSuccess(DiaryBookProductList info) {
                if(info.totalNum ==0){
                    mAdapter.onPagingLoadSuccess(null, false);
                    return;
                }
                List<TList> tLists = new ArrayList<>();
                Double cost = 0.0;
                int total = 0;
                // Each stage becomes a layoutType 1 row carrying its items. Stages with null items
                // still get a row but no price and no totalSize.
                for (TListList item : info.stageProductVOS) {
                    TList list = new TList();
                    headerSize++;
                    list.categoryName = item.getStageBigName();
                    list.layoutType = 1;
                    list.listItems = item.getListItems();
                    if (item.getListItems() != null) {
                        list.totalSize = item.getListItems().size();
                    }
                    tLists.add(list);
                    Double price = 0.0;
                    if (item.getListItems() != null) {
                        // Every item price string must parse as a double. Each item adds to its
                        // stage price, the overall cost and the item count total.
                        for (TListItem textNumber : item.getListItems()) {
                            price += Double.parseDouble(textNumber.getTotalPrice());
                            total += 1;
                            cost += Double.parseDouble(textNumber.getTotalPrice());
                        }
                        // "##0.0" keeps one decimal with no grouping: 7 gives "7.0" and 1234.56
                        // gives "1234.6".
                        DecimalFormat df = new DecimalFormat("##0.0");
                        list.setPrice(df.format(price));

                    }
                }
                // A layoutType 3 row closes the stage list. With 3 stages it sits at index 3, so
                // headerSize + 1 = 4 is the first comment slot.
                TList item = new TList();
                item.layoutType = 3;
                tLists.add(item);
                addHeader(total + "", DiaryNumberUtils.formatPrice(cost));
                mAdapter.onPagingLoadSuccess(tLists, false);
            }

            @Override
            public void onError(ApiError error) {
                mAdapter.onPagingLoadFail();
            }
        });
    }

    /**
     * Empty and failed first loads look the same: the empty view shows "暂无数据" and the comment
     * input is hidden.
     */
    @Override
    public void onFirstLoadEmpty() {
        mAdapter.setEmptyView(mEmptyView);
        mTvInput.setVisibility(View.GONE);
        hideLoadView();
    }

    @Override
    public void onFirstLoadFail() {
        mAdapter.setEmptyView(mEmptyView);
        mTvInput.setVisibility(View.GONE);
        hideLoadView();
    }

    @Override
    public void onFirstLoadSuccess() {
        mTvInput.setVisibility(View.VISIBLE);
        hideLoadView();
    }

    @Override
    public void onCommentStart(String comment) {
        CommentStarter.start(this, comment);
    }

    /**
     * The new comment row gets the same product id and name as rows built in setCommentData.
     * Footers are removed so the no-comment footer disappears, and both branches insert at
     * headerSize + 1 and scroll there, whatever position is.
     */
    @Override
    public void onCommentSuccess(TComment comment, int position) {
        TList list = new TList();
        list.setProductId("" + Integer.MAX_VALUE);
        list.setProductName("回复");
        list.setCommentList(comment);
        mAdapter.removeAllFooterView();
        if (position > 0) {
            mAdapter.addData(headerSize + 1, list);
            linearLayoutManager.scrollToPositionWithOffset(headerSize + 1, 0);
        } else {
            mAdapter.addData(headerSize + 1, list);
            linearLayoutManager.scrollToPositionWithOffset(headerSize + 1, 0);
        }
    }

    /**
     * This must be set before netInit. request, handleCommentPraise and the like calls all parse
     * mLocaleInfo's id.
     */
    public void setLocaleInfo(TLocaleDetail localeInfo) {
        mLocaleInfo = localeInfo;
    }

    /**
     * Rows without a comment are kept. A row is dropped when its comment id equals
     * currentCommentId or its parent id does, which removes the deleted comment together with its
     * replies.
     */
    final void removeRelatedComment() {
        mAdapter.setNewData(ListUtils.filter(mAdapter.getData(), entityWrapper -> {
            if (entityWrapper.getCommentList() == null) return true;
            return entityWrapper.getCommentList().commentId != currentCommentId && entityWrapper.getCommentList().commentPid != currentCommentId;
        }));
    }

    /**
     * Each comment is wrapped as a layoutType 0 row with product id "2147483647"
     * (Integer.MAX_VALUE) and name "回复". Together these go to the adapter as one page.
     */
    public void setCommentData(final List<TComment> tComment) {
        List<TList> list = new ArrayList<>();
        for (TComment comment : tComment) {
            TList tList = new TList();
            tList.setProductId("" + Integer.MAX_VALUE);
            tList.setProductName("回复");
            tList.setCommentList(comment);
            tList.layoutType = 0;
            list.add(tList);
        }
        mAdapter.onPagingLoadSuccess(list, false);
    }
}
