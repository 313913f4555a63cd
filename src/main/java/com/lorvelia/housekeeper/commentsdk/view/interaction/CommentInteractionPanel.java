/*
 * Drives a bottom-sheet comment list. request fetches pages from TInteractionApi, flattens each
 * first-level comment and up to three of its replies (plus an optional expand row) into one
 * adapter list, and hands that list to the PagingManager. The manager's first-load callbacks then
 * switch the page status between content, empty and error views. On the first page the panel also
 * sets the total, prepares a reply target from replyText, adds a header item when author or goods
 * info exists, and scrolls to the pageKey comment. Sending goes through an InputTextMsgDialog into
 * sendComment, which posts the text, places the returned comment in the list and broadcasts a
 * success event and a bar event.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TNewFollowStatusBean;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;
import com.lorvelia.housekeeper.commentsdk.entity.GoodsVo;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentNew;
import com.lorvelia.housekeeper.commentsdk.entity.VideoAuthorInfo;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCommentListAdapter;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ApiCallback;
import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;
import errors.ResponseError;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;
import pagestatus.PageStatusHost;
import common.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评论面板
 */
public class CommentInteractionPanel implements View.OnClickListener, DataRequester, FirstLoadListener, PageStatusHost {
    private TextView countView;
    private LinearLayout bottomLayout;    
    private Activity activity;
    /**
     * Collects the id of every comment and reply loaded by request and of each comment sent by
     * sendComment, without removing duplicates. It is never created in this class, so it must be
     * set before request or sendComment run.
     */
    public List<Integer> commentIds;
    private BottomSheetDialog bottomSheet;
    private InputTextMsgDialog inputDialog;
    /**
     * Total shown in countView and in the header item. It is set from the first page's total only
     * once, then raised by one for each sent comment.
     */
    private int commentTotal;
    private String sourceId;
    private int targetType;
    /**
     * Owns the adapter and the paging flow. This panel is its DataRequester, and it reports back
     * through the onFirstLoad callbacks.
     */
    private PagingManager<TCommentNew.CommentListBean, BaseViewHolder> pagingHelper;
    private TInteractionHelper interactionHelper;
    RecyclerView recyclerView;
    /**
     * Server-supplied cursor for the next page. A value of 0 means no more pages, so request ends
     * load-more without a network call. sendComment sets it to 1 before restarting the first load
     * on an empty list.
     */
    private int nextPageIndex;
    /**
     * Set once the first page has been handled, so later page-1 loads don't reset the total,
     * re-run the reply setup or auto-open the input dialog.
     */
    private boolean initialized;
    private String targetUid;
    /**
     * Id of the comment being replied to. A value of 0 or below makes the next sent comment top
     * level. It is reset to -1 after a successful send and whenever the input dialog is dismissed.
     */
    private int replyId;
    /**
     * True when replyTo matched an item's own id, false when it matched the attached reply t.
     * sendComment uses it to choose between inserting by parent id and inserting at commentIndex +
     * 1.
     */
    private boolean replyToFirstLevel;
    private String replyUserName;
    private String nickname;
    /**
     * Id of a comment to jump to after the first page loads. While it is non-empty, each request
     * asks for 40 items per page. It is cleared after one use.
     */
    private String pageKey;
    /**
     * Distance scrolled when the dialog was opened from a sheet view, so that dismissing the
     * dialog can scroll back by the same amount.
     */
    private int scrollOffset;
    private Bundle trackParams;
    private VideoAuthorInfo authorInfo;
    private GoodsVo goods;
    //评论输入框是带表情模式
    private boolean emojiMode;
    /**
     * sendComment reads this adapter position to place a reply to a second-level item at
     * commentIndex + 1.
     */
    private int commentIndex;//点击评论的索引
    private TCommentListAdapter commentAdapter;
    private PageStatusManager pageStatusManager;
    private List<TCommentNew.CommentListBean> commentList;
    /**
     * The first page load reads this through replyTo, which then clears it.
     */
    public String replyText;//待回复评论的id

    /**
     * Closes and drops the current dialog. Because of this, showInputDialog always builds a new
     * dialog with the requested emoji mode and a fresh send listener.
     */
    private void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * When a view is given, scrolls the list by that view's top and remembers the amount; the
     * dialog's dismiss callback scrolls back by the same amount.
     */
    private void showInputDialog(View sheetView, boolean emoji) {
        dismissInputDialog();
        if (sheetView != null){//滚动到当前输入的视图
            scrollOffset =  sheetView.getTop();
            scrollBy(scrollOffset);
        }
        // Always true here, because dismissInputDialog has just cleared the field.
        if (null == inputDialog) {
            inputDialog = new InputTextMsgDialog(activity, R.style.dialog, emoji);
            inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // The click is reported before validation, so empty or overlong input is still
                    // counted.
                    reportInputClick();
                    // Only text with at least one non-space character and at most 200 characters
                    // reaches sendComment. Surrounding spaces count toward the limit: "  hi " has
                    // length 5 and passes, while 201 characters are dropped with no message.
                    if (msg.trim().length() > 0) {
                        if (msg.length() > 200) {
                            return;
                        }
                    } else {
                        return;
                    }
                    sendComment(msg);
                }

                @Override
                public void dismiss() {
                    scrollBy(-scrollOffset);//关闭评论窗口的时候恢复滚动位置
                    replyId = -1;//关闭面板（包括点击回复后关闭和不关闭）的时候，重置回复关系变量
                }
            });
        }
        showInput(emoji);
    }

    /**
     * Runs after a successful first load and after each sent comment, so a panel showing the empty
     * view switches back to the list.
     */
    private void showContentView() {
        hideLoadView();
        showNormalView();
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * bottomLayout is made visible in the content, empty and error states alike, so the input bar
     * shows even when there is no list.
     */
    private void showEmptyState() {
        bottomLayout.setVisibility(View.VISIBLE);
        showEmptyView();
    }

    private void showErrorState() {
        bottomLayout.setVisibility(View.VISIBLE);
        showNetErrorView();
    }

    private void showInput(boolean emoji) {
        inputDialog.show();
    }

    /**
     * The count line is visible only when there is no author or goods header, because the header
     * item carries its own count. Setting the text and refreshing the adapter are posted to the
     * view's queue, so they run after the current work. The string resource takes the total as its
     * format argument, for example 12.
     */
    private void refreshCommentCount() {
        if (goods == null && authorInfo == null){
            countView.setVisibility(View.VISIBLE);
        }else {
            countView.setVisibility(View.INVISIBLE);
        }
        countView.post(new Runnable() {
            @Override
            public void run() {
                countView.setText(String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_count), commentTotal));
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the relationship service whether the logged-in user follows uid and writes the answer
     * into the header item at adapter position 0, which addAuthorHeader inserts before calling
     * this. Nothing is sent when either uid is empty, and request errors are ignored.
     */
    public void checkFollowStatus(String uid) {
        if (!StringUtils.isEmpty(TUserManager.getInstance().getuid())) {
            if (!StringUtils.isEmpty(uid)) {
                HashMap<String, Object> reqMap = new HashMap();
                reqMap.put("guest", TUserManager.getInstance().getuid());
                reqMap.put("master", uid);
                // The TypeToken lets the request parse the response body as a list of
                // follow-status items.
                final Type type = new TypeToken<List<TNewFollowStatusBean>>() {
                }.getType();
                TCommonJavaC2PostRequest commonGetRequest = new TCommonJavaC2PostRequest(reqMap, "ics/relationship/checkFollowStatus", type);
                NetManager.newGroupManager().addRequest(commonGetRequest, new ResponseCallback<List<TNewFollowStatusBean>>() {
                    @Override
                    public void onError(ApiError error) {
                    }

                    @Override
                    public void onSuccess(List<TNewFollowStatusBean> data) {
                        if (data != null && !data.isEmpty()) {
                            TNewFollowStatusBean followStatusBean = data.get(0);
                            int status = followStatusBean.getStatus();
                            // A status above 0 counts as following: 1 gives true and 0 gives
                            // false. Only the first list entry is read.
                            boolean hasFollow = status > 0;
                            TCommentNew.CommentListBean headBean = commentAdapter.getData().get(0);
                            headBean.commentHead.hasFollow = hasFollow;
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * 定位到回复
     */
    public void replyTo(String commentId) {
        // Finds the adapter item whose own id, or whose attached reply t's id, equals commentId.
        // It stores that item's names and position as the reply target and opens the dialog with a
        // "回复name:" hint. A non-numeric commentId leaves id at 0.
        if (TextUtils.isEmpty(commentId)) return;
        int id = 0;
        try {
            id = Integer.parseInt(commentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hint = "";
        int index = 0;
        for (TCommentNew.CommentListBean b : commentAdapter.getData()) {
            Log.i("osmd", "content:" + b.getContent() + commentAdapter.getData().size());
            if (b.getId() == id) {
                hint = "回复" + b.getNickname() + ":";
                this.replyId = id;
                this.replyToFirstLevel = true;
                replyUserName = b.getReplyUserName();
                nickname = b.getNickname();
                commentIndex = index;
                break;
            } else {
                if (b.t != null && b.t.getId() == id) {
                    hint = "回复" + b.t.getNickname() + ":";
                    this.replyId = id;
                    this.replyToFirstLevel = false;
                    replyUserName = b.t.getReplyUserName();
                    nickname = b.t.getNickname();
                    commentIndex = index;
                    break;
                }
            }
            // commentIndex advances past each unmatched item, so when nothing matches it ends
            // equal to the list size.
            index++;
            commentIndex = index;
        }
        // The dialog opens only when replyId is positive. The hint is set after showInputDialog
        // because that call builds a new dialog.
        if (replyId > 0) {
            showInputDialog(null, false);
            inputDialog.setHint(hint);
        }
        // Clears the pending id so the reply target is set up only once.
        replyText = "";
    }

    /**
     * 添加头布局，必要时从后台获取相关数据
     */
    public void addAuthorHeader() {
        // Builds a header item that holds the total and the author info. It is inserted at
        // position 0 unless position 0 already holds a header, so repeated page-1 loads don't
        // stack headers. The adapter is not notified here; the caller does that.
        if (authorInfo != null || goods != null) {//添加头布局
            CommentHead authorHeader = new CommentHead();
            authorHeader.commentNum = commentTotal;
            if (authorInfo != null){
                authorHeader.authorInfo = authorInfo;
            }
            boolean shouldAddAuthorHeader = false;
            if (commentAdapter.getData().isEmpty()) {
                shouldAddAuthorHeader = true;
            } else if (!commentAdapter.getData().get(0).isMHeader) {
                shouldAddAuthorHeader = true;
            }
            if (shouldAddAuthorHeader) {
                TCommentNew.CommentListBean headerBean = new TCommentNew.CommentListBean(false, "");
                headerBean.setId(-1);
                headerBean.isMHeader = true;
                headerBean.commentHead = authorHeader;
                commentAdapter.getData().add(0, headerBean);
            }
            // Follow status is fetched only after the insertion, because checkFollowStatus writes
            // into position 0.
            if (authorInfo != null) {
                checkFollowStatus(authorInfo.uid);
            }
        }
    }

    /**
     * 插入二级评论Item，并返回位置
     */
    public int insertReply(int parentId, TCommentNew.CommentListBean.SecondLevelCommentBean c2) {
        // Scans for the first item whose id equals parentId and inserts the reply directly after
        // it, above older replies. It returns the new position, or -1 with nothing inserted when
        // the parent isn't loaded; for example, a parent at 4 gives 5. The caller must notify the
        // adapter.
        int position = -1;
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            if (commentAdapter.getData().get(i).getId() == parentId) {
                c2.parentId = parentId;
                TCommentNew.CommentListBean bean = new TCommentNew.CommentListBean(c2);
                commentAdapter.getData().add(i + 1, bean);
                position = i + 1;
                break;
            }
        }
        return position;
    }

    public void reportInputClick() {
        AppWidgetEvent.build("comment").setPageUid(activity.getClass().getName()).setWidgetUid("content_input_btn").putAll(trackParams).report();
    }

    /**
     * Smooth-scrolls vertically, where negative values scroll up. Any exception is printed and
     * otherwise ignored.
     */
    public void scrollBy(int distanceY) {
        try {
            recyclerView.smoothScrollBy(0, distanceY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 发送回复到服务器
     ***/
    public void sendComment(final String content) {
        // Requires login, then posts the text for sourceId and targetType, using replyId as the
        // reply target.
        if (!LoginHelper.checkLogin(activity)) {
            return;
        }
        // replyId is copied now because dismissing the dialog resets it to -1, and that can happen
        // before the response arrives.
        final int sentReplyId = replyId;
        interactionHelper.addSecondLevelComment(sourceId, targetType, content, targetUid, replyId, new RequestCallback<TBaseResponse<TCommentNew.CommentListBean.SecondLevelCommentBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TCommentNew.CommentListBean.SecondLevelCommentBean> t) {
                TCommentNew.CommentListBean.SecondLevelCommentBean commentBean = t.data;
                // A response without data changes nothing and shows no message.
                if (commentBean != null) {
                    commentIds.add(commentBean.getId());                   
                    showContentView();
                    commentTotal += 1;
                    refreshCommentCount();
                    boolean topLevel = false;
                    commentBean.parentId = sentReplyId;
                    if (sentReplyId > 0) {//回复评论，<=0证明评论标题
                        // For a reply to a first-level comment, the new item goes directly below
                        // that comment, found by its id.
                        if (replyToFirstLevel) {
                            final int p = insertReply(sentReplyId, commentBean);
                            commentAdapter.notifyDataSetChanged();
                            if (p > -1) {
                                recyclerView.scrollToPosition(p);
                            }
                        } else {
                            // For a reply to a second-level item, the new item goes right after
                            // the clicked position and shows the reply-to name.
                            commentBean.parentId = sentReplyId;
                            commentBean.setShowReplyUserName(true);
                            TCommentNew.CommentListBean cb = new TCommentNew.CommentListBean(commentBean);
                            pagingHelper.getAdapter().addData(commentIndex + 1, cb);//作为二级评论添加
                            commentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        topLevel = true;
                        TCommentNew.CommentListBean cb = new TCommentNew.CommentListBean(true, "", commentBean);
                        // When the list is empty, page 1 is reloaded instead of inserting, so the
                        // comment appears from server data. Setting initialized first keeps that
                        // reload from resetting the total or reopening the dialog.
                        if (pagingHelper.getAdapter().getData().isEmpty()) {
                            initialized = true;
                            nextPageIndex = 1;
                            pagingHelper.startFirstLoad();
                        } else {
                            // Index 1 keeps the new comment below the header at index 0.
                            if (authorInfo != null || goods != null) {
                                pagingHelper.getAdapter().addData(1, cb);
                                recyclerView.scrollToPosition(1);
                                // Relies on the adapter notify that refreshCommentCount posted
                                // above to make the new header count visible.
                                refreshHeaderCount();
                            } else {
                                pagingHelper.getAdapter().addData(0, cb);
                                recyclerView.scrollToPosition(0);
                            }
                        }
                    }
                    TCommentSuccessEvent event = new TCommentSuccessEvent(sourceId, targetType);                    
                    // The event item is built as a header row for top-level comments and as a
                    // reply row otherwise, matching how it was placed in the list.
                    if (topLevel){
                        event.setCommentListBean(new TCommentNew.CommentListBean(true,"",commentBean));
                    }else {
                        event.setCommentListBean(new TCommentNew.CommentListBean(commentBean));
                    }
                    EventDispatcher.getDefault().post(event);
                    // The bar event carries the updated total, interaction type 3 and the reply
                    // names captured by replyTo.
                    int commentCount = commentTotal;
                    TInteractionBarEvent barEvent = new TInteractionBarEvent(sourceId, targetType, commentCount);
                    barEvent.setInteractionType(3);
                    barEvent.setNickName(nickname);
                    barEvent.setReplyName(replyUserName);
                    barEvent.setReplyContent(content);
                    barEvent.setCommentId(commentBean.getId());
                    if (topLevel){
                        barEvent.setReplyLevelOne(true);
                    }
                    EventDispatcher.getDefault().postSticky(barEvent);
                    replyId = -1;///重置回复关系
                }
            }

            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError e) {
                // Appending "" turns a null message into the text "null" instead of passing null.
                ToastUtils.show(e.getMessage() + "");
            }
        });
    }

    /**
     * 刷新头布局的评论总数
     */
    public void refreshHeaderCount() {
        // Updates the header count only when position 0 is a header and at least one other item
        // follows it. The adapter is not notified here.
        if (commentAdapter.getData().size() > 0){
            TCommentNew.CommentListBean headerBean = commentAdapter.getData().get(0);
            if (headerBean.isMHeader) {
                if (commentAdapter.getData().size() > 1){
                    headerBean.commentHead.commentNum = commentTotal;
                }             
            }
        }
    }

    /**
     * Supplies the adapter, context and manager that the page status views are drawn for.
     */
    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return commentAdapter;
    }

    @Override
    public Context getPageStatusContext() {
        return activity;
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return pageStatusManager;
    }

    /**
     * Handles three ids: close dismisses the sheet, while the hint text and the emoji button each
     * report a click and then, once login is confirmed, open a plain or an emoji input dialog.
     */
    @Override
    public void onClick(View v) {
        //关闭事件
        if (v.getId() == R.id.dialog_bottomsheet_iv_close) {
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
            return;
        }
        //评论输入框
        if (v.getId() == R.id.tv_comment_hint) {
            AppWidgetClickEvent.build().setPageUid(activity.getClass().getName()).setWidgetUid("content_input_btn").putAll(trackParams).report();
            LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
                @Override
                public void onLoginValid() {
                    showInputDialog(null, false);
                }
                @Override
                public void onLoginInvalid() {
                    //未登录
                }
            });

            return;
        }
        //表情
        if (v.getId() == R.id.iv_emojy) {
            emojiMode = true;
            LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
                @Override
                public void onLoginValid() {
                    showInputDialog(null, true);
                    // clickEmoji is called after showInputDialog because that call replaces
                    // inputDialog with a new dialog.
                    inputDialog.clickEmoji();
                }
                @Override
                public void onLoginInvalid() {
                    //未登录
                }
            });
            return;
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig cnfig = new PageStatusConfig();
        cnfig.setEmptyText("还没有评论");
        cnfig.setEmptySubText("快去发表你的观点吧");
        cnfig.setEmptyIcon(R.drawable.base_icon_no_data_comment);
        return cnfig;
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyState();
    }

    @Override
    public void onFirstLoadFail() {
        showErrorState();
    }

    @Override
    public void onFirstLoadSuccess() {
        Log.i("osmd", "onFirstLoadSuccess");
        showContentView();
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
        this.pageStatusManager = pageStatusManager;
    }

    /**
     * From the error view, shows the loading view and restarts paging from the first page.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        pagingHelper.resetPaging(false);
        return true;
    }

    @Override
    public void request(int page, int pageSize) {
        if (!TextUtils.isEmpty(pageKey)) {
            pageSize = 40;
        }
        if (nextPageIndex == 0) {
            commentAdapter.loadMoreEnd();
            return;
        }
        TInteractionApi.getCommentNewList(nextPageIndex, pageSize, 3, targetType, targetUid, sourceId, new ApiCallback<TBaseResponse<TCommentNew>>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError e) {
                // An error fails the load only when nothing is shown yet. Otherwise a success with
                // null data ends the page and keeps the loaded items.
                if (commentAdapter.getData().size() == 0) {
                    pagingHelper.onPagingLoadFail();
                } else {
                    pagingHelper.onPagingLoadSuccess(null);
                }
            }
            @Override
            public void onSuccess(TBaseResponse<TCommentNew> st) {
                // Results that arrive while the activity is finishing or destroyed are dropped
                // before touching the adapter.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                if (st == null || st.data == null) {
                    if (commentAdapter.getData().size() == 0) {
                        pagingHelper.onPagingLoadFail();
                    } else {
                        pagingHelper.onPagingLoadSuccess(null);
                    }
                    return;
                }
                TCommentNew data = st.data;
                // Stores the server's cursor; a value of 0 stops further requests.
                nextPageIndex = data.index;
                List<TCommentNew.CommentListBean> commentListBeans = st.data.getCommentList();
                List<TCommentNew.CommentListBean> cl = new ArrayList<>();
                //扁平化二级评论
                if (commentListBeans != null && !commentListBeans.isEmpty()) {
                    // Each first-level comment becomes one row, followed by up to three reply
                    // rows. For example, 5 replies with subIndex > 0 and subTotal > 0 give the
                    // comment, 3 replies and an expand row. Two replies give the comment and 2
                    // replies, with a divider on the last. If no expand row applies, all replies
                    // are listed and only the third gets the divider.
                    for (TCommentNew.CommentListBean bean : commentListBeans) {
                        commentIds.add(bean.getId());
                        bean.isHeader = true;
                        cl.add(bean);
                        bean.setShowDiviDer(false);
                        if (bean.getSecondLevelComment() != null && !bean.getSecondLevelComment().isEmpty()) {
                            int index = 0;
                            for (TCommentNew.CommentListBean.SecondLevelCommentBean sb : bean.getSecondLevelComment()) {
                                sb.parentId = bean.getId();
                                commentIds.add(sb.getId());                               
                                // The reply-to name shows only when the reply answers someone
                                // other than the comment's author.
                                sb.setShowReplyUserName(sb.getReplyUid() != bean.getUid());
                                index++;
                                sb.setSubTotal(bean.getSubTotal());
                                TCommentNew.CommentListBean l = new TCommentNew.CommentListBean(sb);
                                cl.add(l);//加入二级评论
                                if (bean.getSecondLevelComment().size() == index && index < 3){
                                    //不足3条时最后一条显示分割线
                                    l.showDiviDer = true;
                                }
                                if (index == 3) {
                                    //第3条二级评论后可展开时显示展开按钮
                                    if (bean.subIndex > 0 && bean.getSubTotal() > 0) {
                                        String exText = String.format(TBaseModuleApplication.getContext().getResources().getString(R.string.comment_expand_size), bean.getSubTotal());

                                        // The expand row is a synthetic reply with id -1000. It
                                        // carries the parent id in commentPid and the parent's
                                        // subIndex, and its text is formatted with subTotal.
                                        TCommentNew.CommentListBean.SecondLevelCommentBean exp = new TCommentNew.CommentListBean.SecondLevelCommentBean();
                                        exp.setId(-1000);
                                        exp.setContent(exText);
                                        exp.setCommentPid(bean.getId());
                                        exp.setSubIndex(bean.subIndex);
                                        exp.setShowDiviDer(true);
                                        cl.add(new TCommentNew.CommentListBean(exp));
                                        // Once an expand row is added, the remaining replies are
                                        // left out.
                                        break;
                                    } else {
                                        l.showDiviDer = true;
                                    }
                                }
                            }
                        } else {
                            // A first-level comment with no replies carries the divider itself.
                            bean.setShowDiviDer(true);
                        }
                    }
                }
                pagingHelper.onPagingLoadSuccess(cl);
                // First-page work: total, reply target, header and scroll position.
                if (page == 1) {
                    if (!initialized) {
                        commentTotal = st.data.getTotal();
                        refreshCommentCount();
                        // This must come after onPagingLoadSuccess so the target comment is
                        // already in the adapter.
                        replyTo(replyText);
                        // With zero comments and no dialog open yet, the input opens automatically
                        // for a logged-in user.
                        if (commentTotal == 0 && inputDialog == null) {                         
                            // 首次打开
                            LoginChecker.checkLoginWithCallback(activity, new LoginChecker.LoginResultCallback() {
                                @Override
                                public void onLoginValid() {
                                    showInputDialog(null, false);
                                }

                                @Override
                                public void onLoginInvalid() {
                                    //未登录
                                }
                            });

                        }
                        initialized = true;
                    }
                    // Runs on every page-1 load; addAuthorHeader skips the insert when position 0
                    // already holds a header.
                    addAuthorHeader();
                    commentAdapter.notifyDataSetChanged();
                    //直接显示当前
                    if (!TextUtils.isEmpty(pageKey) && !cl.isEmpty()) {
                        int apos = 0;
                        boolean found = false;
                        // apos is one past the matched index after the increment, so scrollToReply
                        // subtracts 1; for example, a match at index 4 gives fp 5. The key "0"
                        // never matches.
                        for (TCommentNew.CommentListBean bean : pagingHelper.getAdapter().getData()) {
                            apos++;
                            if (pageKey.equals(String.valueOf(bean.getId())) &&
                                    !pageKey.equals("0")) {
                                final int fp = apos;
                                recyclerView.postDelayed(() -> scrollToReply(bean, fp), 200);
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (recyclerView != null) {
                                        recyclerView.scrollToPosition(0);
                                    }
                                }
                            }, 100);
                        }
                        // Cleared so later pages and reloads skip the jump and go back to the
                        // caller's page size.
                        pageKey = null;

                    } else {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(0);
                                }
                            }
                        });
                    }
                }
            }

            // Moves to the last of the at most three replies listed under the matched comment, or
            // to the comment itself when it has no replies. For example, fp 5 with 2 replies
            // scrolls to position 6, and fp 5 with 7 replies scrolls to position 7.
            private void scrollToReply(TCommentNew.CommentListBean bean, int fp) {
                if (bean.getSecondLevelComment() != null && bean.getSecondLevelComment().size() > 0) {
                    int seek = 3;
                    if (bean.getSecondLevelComment().size() <= 3){
                        seek = bean.getSecondLevelComment().size();
                    }
                    recyclerView.scrollToPosition(fp - 1 + seek);
                } else {
                    recyclerView.scrollToPosition(fp - 1);
                }
            }
        });
    }
}
