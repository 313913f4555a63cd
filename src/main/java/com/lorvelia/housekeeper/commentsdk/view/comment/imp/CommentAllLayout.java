/*
 * Hosts a full comment list for one piece of content and wires it to a shared CommentViewModel, an
 * input box, a title bar and a list adapter. initData must run first: it takes the view model from
 * the activity, builds the adapter and bottom sheet, and observes the view model's list.
 * setContentInfo then resets the model and starts the first-page load. Each list update reaches
 * onChanged, which moves the paging state and re-adds the author header. It also refreshes counts
 * and picks the empty or content view. Taps on rows, likes, follows and sent text call the
 * interaction helper, the view model or direct network requests, then update items in place and
 * notify the adapter.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TNewFollowStatusBean;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentEventReporter;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentViewModel;
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;
import com.lorvelia.housekeeper.commentsdk.view.comment.TCommentListAdapter;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TMoreComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import netcallback.ApiCallback;
import com.lorvelia.supreme.sdk.net.ApiError;
import dialog.BottomListSheet;
import app.dialog2.ConfirmDialog;
import app.lib.event.bus.EventDispatcher;
import app.model.FollowEvent;
import app.model.FollowOrNotEvent;
import view.contract.CommentInputView;
import app.inspiration.KeyboardHeightObserver;
import app.comment.CommentPageList;
import app.util.toast.TsdkLogger;
import netcallback.ResponseCallback;
import common.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The layout is its own list observer and adapter click/load-more listener. The empty onClick
 * never runs because no view is given this object as its click listener.
 */
public class CommentAllLayout extends CommentUiImp implements Observer<Resource<List<MultiItemEntity>>>, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Stays null until initData runs. Callbacks wired in the constructors check it for null, but
     * setContentInfo and onChanged use it directly.
     */
    public CommentViewModel commentViewModel;
    /**
     * Set by setContentInfo. Most actions quietly do nothing while it is null.
     */
    public ContentInfo contentInfo;
    /**
     * Set to true by startFirtLoad once a page-1 load has been requested. Nothing in this class
     * reads it.
     */
    public boolean isFirstLoaded;
    public TInteractionHelper interactionHelper;
    public Activity activity;
    /**
     * Built in initData over the view model's list data. The follow and like callbacks assume it
     * exists and that row 0 is the author header.
     */
    private TCommentListAdapter adapter;
    public CloseListener closeCallBack;
    /**
     * Built once in initData. onItemClick shows a sheet built fresh from bottomListSheetBuilder,
     * not this instance.
     */
    BottomListSheet bottomSheet;
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;

    public interface CloseListener {
        void onClose();
    }


    /**
     * Each constructor calls bindlistener after super returns. That relies on the superclass
     * having its input, title and content views ready, even though commentViewModel and
     * contentInfo are still null.
     */
    public CommentAllLayout(Context context) {
        super(context);
        bindlistener();
    }

    public CommentAllLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindlistener();
    }

    public CommentAllLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindlistener();
    }

    /**
     * positionCommentId is reset to 0 after one scroll. Later list updates then do not jump back
     * to the same comment, and 0 means nothing is pending.
     */
    private void positionTargetComment() {
        // 定位指定的评论
        if (positionCommentId != 0) {
            int index = commentViewModel.getScrollToPostion(positionCommentId);
            getContentView().getRecyclerView().scrollToPosition(index);
            positionCommentId = 0;
        }
    }

    /**
     * Sends a like. On success it flips the local praise flag, adds one to the count and sets
     * showAnim so the row can animate. Every error shows a toast, and only code 30007 flips the
     * flag, leaving the count as it was.
     */
    private void setLikeNet(final TBaseComment item) {
        if (item != null && item.getId() > 0 && interactionHelper != null && contentInfo != null) {
            // The like call takes the author uid narrowed to int, while the cancel call below
            // takes it as a string.
            interactionHelper.likeComment(item.getId(), contentInfo.objId, contentInfo.moduleCode, (int) item.getUid(), new RequestCallback<TBaseResponse<Score>>() {
                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                    // 错误码30007时翻转点赞状态
                    if (error.getCode() == 30007) {
                        item.setPraiseStatus(!item.isPraiseStatus());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSuccess(TBaseResponse<Score> data) {
                    item.showAnim = true;
                    item.setPraiseStatus(!item.isPraiseStatus());
                    item.setPraiseNum(item.getPraiseNum() + 1);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Toggles a like based on the item's current praise flag. Liked items go through the cancel
     * request and others through setLikeNet. Items with id 0 or less, or calls made before
     * contentInfo and the helper exist, are ignored.
     */
    private void setLikeStatus(final TBaseComment item) {
        if (item != null && item.getId() > 0 && contentInfo != null && interactionHelper != null) {
            if (item.isPraiseStatus()) {
                interactionHelper.cancelLikeComment(item.getId(), contentInfo.objId, contentInfo.moduleCode, String.valueOf(item
                        .getUid()), new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                        // 错误码30007时翻转点赞状态
                        if (error.getCode() == 30007) {
                            item.setPraiseStatus(!item.isPraiseStatus());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(TBaseResponse data) {
                        item.setPraiseStatus(!item.isPraiseStatus());
                        // The decrement is clamped. A count already at 0 would become -1 here and
                        // is set back to 0, so the shown count never goes negative.
                        item.setPraiseNum(item.getPraiseNum() - 1);
                        if (item.getPraiseNum() < 0) {
                            item.setPraiseNum(0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                setLikeNet(item);
            }
        }
    }

    private void showInputDialog(View parentView, boolean delPid, String hint) {
        getInputView().setItemState(parentView, delPid, hint);
    }

    /**
     * Inserts a CommentHead at index 0 only when the content has author info and the list is empty
     * or does not already start with a type-6 row. Repeated calls from onChanged therefore never
     * stack headers. A fresh header starts unfollowed, and checkFollowStatu then fills in the real
     * state.
     */
    public void addHead() {
        // Reads getValue().data with no null check, so the view model's LiveData must already hold
        // a value.
        if (contentInfo != null && contentInfo.videoAuthorInfo != null && (commentViewModel.getCommentListData().getValue().data.size() <= 0 || commentViewModel.getCommentListData().getValue().data.get(0)
                .getItemType() != 6)) {
            CommentHead commentHead = new CommentHead();
            commentHead.authorInfo = contentInfo.videoAuthorInfo;
            commentHead.commentNum = commentViewModel.getCommentCount();
            commentHead.hasFollow = false;
            commentViewModel.getCommentListData().getValue().data.add(0, commentHead);
            checkFollowStatu(contentInfo.videoAuthorInfo.uid);
        }
        // The title bar is reset when there is neither author nor goods info, and refreshed in
        // every other case, including goods-only content.
        if (contentInfo != null && contentInfo.videoAuthorInfo == null && contentInfo.goodsVo == null) {
            getTitleView().reset();
        } else {
            getTitleView().refresh();
        }
    }

    /**
     * Toggles the title bar as the author header scrolls away. A one-element array holds the
     * running scroll offset because the anonymous listener can only capture effectively final
     * locals.
     */
    public void bindScrollListener() {
        int[] scrollY = new int[1];
        getContentView().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (contentInfo != null && contentInfo.videoAuthorInfo != null) {
                    // Sums dy across events. For example, a 300 px header with 350 px scrolled
                    // gives 350 > 300, so the title is reset. Scrolling back to 250 refreshes it.
                    scrollY[0] += dy;
                    View child = getContentView().getRecyclerView()
                            .getLayoutManager().findViewByPosition(0);
                    if (child != null) {
                        if (scrollY[0] > child.getHeight()) {
                            getTitleView().reset();
                        } else {
                            getTitleView().refresh();
                        }
                    }else{
                        getTitleView().reset();
                    }
                }
            }
        });
    }

    /**
     * Wires the keyboard, close button and retry area once per view. It is safe before initData
     * because each callback checks for a missing view model or content.
     */
    public void bindlistener() {
        bindScrollListener();
        //键盘监听者
        getInputView().showOptions(getRootView(), new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // The 100 ms delay lets the input view settle after the keyboard hides. The reply
                // target is cleared only if the box is no longer open, so a reply stays pending
                // while the user is still typing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commentViewModel == null) return;
                        //输入框未显示时,清掉回复
                        if (!getInputView().isInputValid()) {
                            commentViewModel.setPid(0);
                        }
                    }
                }, 100);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }
        });
        getTitleView().setChildViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.dialog_bottomsheet_iv_close) {
                    if (closeCallBack != null)
                        closeCallBack.onClose();
                }
            }
        });
        findViewById(R.id.page_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentViewModel == null || contentInfo == null) {
                    return;
                }
                // Taps are ignored unless the content view is in page status 5, the failed state
                // according to the comment below. Other states such as loading or empty do not
                // trigger a reload.
                if (getContentView().getCurrentPageStatus() == 5) {
                    //加载失败,点击重新加载
                    commentViewModel.reset();
                    // The model is reset before this call, so the pageInfo values passed here are
                    // the ones the reset leaves behind.
                    commentViewModel.loadComment(CommentAllLayout.this.contentInfo.getObjId(), commentViewModel.pageInfo.pageIndex, commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
                    getContentView().showLoading();
                }
            }
        });
    }


    /**
     * Asks the server whether the logged-in user follows targetUid. The status of the first
     * returned entry is written onto the header at row 0, where any value above 0 counts as
     * following. Nothing is sent when either uid is empty, and errors are dropped so the header
     * keeps its current value.
     */
    public void checkFollowStatu(String targetUid) {
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid()) || TextUtils.isEmpty(targetUid)) {
            return;
        }

        HashMap dataMap = new HashMap<>();
        dataMap.put("guest", TUserManager.getInstance().getuid());
        dataMap.put("master", targetUid);
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(dataMap, "ics/relationship/checkFollowStatus", new TypeToken<List<TNewFollowStatusBean>>() {
        }.getType()), new ResponseCallback<List<TNewFollowStatusBean>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<TNewFollowStatusBean> data) {
                if (data != null && !data.isEmpty()) {
                    int status = data.get(0).getStatus();
                    ((CommentHead) commentViewModel.getCommentListData().getValue().data.get(0)).hasFollow = status > 0;
                    adapter.notifyDataSetChanged();
                }
            }
        }).execute();
    }

    /**
     * Ignores ids of 0 or less. Identity 2 opens the company detail route with the currently
     * selected city, and every other identity opens the user home page with the id as a string.
     */
    public void goUserPage(int userId, int identity) {
        if (userId > 0) {
            if (identity == 2) {
                ARouter.getInstance().build("/company/detail/act").withInt("companyId", userId).withString("cityName", CityUtils2.getCompanySelectedCityName()).navigation();
            } else {
                ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", userId + "").navigation();
            }
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Must run before setContentInfo and before any list update, because those use the view model
     * and adapter without null checks. The view model comes from the activity's scope, so
     * fragments of the same activity share its state.
     */
    public void initData(final FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
        getInputView().setActivity(fragmentActivity);
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(fragmentActivity);
        // The sheet has a single item. That item's tap always means delete, whatever position or
        // tag it reports.
        bottomSheet = bottomListSheetBuilder.addItemWithColor("删除", R.color.tmui_color_red).setTitle("删除评论后,评论下所有的回复都会被删除").setCancelText("取消").build();
        interactionHelper = TInteractionHelper.getInstance();
        commentViewModel = ViewModelProviders.of(fragmentActivity).get(CommentViewModel.class);
        adapter = new TCommentListAdapter(commentViewModel.getCommentListData().getValue().data, false);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CommentPageList());
        adapter.setOnLoadMoreListener(this, getContentView().getRecyclerView());
        getContentView().getRecyclerView().setAdapter(adapter);
        getContentView().getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));

        // Observing with the activity as lifecycle owner means updates stop when the activity is
        // destroyed, not when this view is detached.
        commentViewModel.getCommentListData().observe(fragmentActivity, this);

        getInputView().setInputListener(new CommentInputView.InputListener() {
            @Override
            public void onInput(String inputComment) {
                if (contentInfo != null) {
                    //上报输入埋点
                    CommentEventReporter.reportInput(fragmentActivity.getClass().getName(), contentInfo.pointInfo);
                }
                // Text is sent only when it has non-blank characters and is at most 200 characters
                // long, counting surrounding spaces. For example, "   " trims to length 0 and is
                // dropped, and 201 characters are also dropped without a message.
                if (inputComment.trim().length() > 0 && inputComment.length() <= 200) {
                    sendComment(inputComment);
                }
            }
        });
    }

    /**
     * Looks up the row by the adapter position and branches on the tapped child view's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        Log.i("osmd", "item click:" + position);
        if (view.getId() == R.id.iv_like) {
            Log.i("osmd", "iv_like");
            onLikeClick((TBaseComment) adapter.getData().get(position));
        } else if (view.getId() == R.id.header || view.getId() == R.id.name || view.getId() == R.id.ic_identity) {
            MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
            if (entity.getItemType() == 6) {
                CommentHead head = (CommentHead) entity;
                try {
                    // The header's uid is a string. A non-numeric value makes parseInt throw,
                    // which is logged instead of navigating.
                    goUserPage(Integer.parseInt(head.authorInfo.uid), head.authorInfo.userIdentity);
                } catch (Exception ex) {
                    TsdkLogger.error(ex.getMessage());
                }
            } else if (entity.getItemType() == 2 || entity.getItemType() == 1) {
                TBaseComment item = (TBaseComment) adapter.getData().get(position);
                if (item.getUid() > 0)
                    goUserPage((int) item.getUid(), item.getAuthorIdentity());
            }

        } else if (view.getId() == R.id.reply_name) {
            TBaseComment item = (TBaseComment) adapter.getData().get(position);
            // Reply names on sub comments use the replied-to user's identity. On other comments
            // the reply uid is paired with the comment author's own identity.
            if (item instanceof TSubComment) {//二级回复取被回复者的身份
                TSubComment item2 = (TSubComment) item;
                goUserPage((int) item2.getReplyUid(), item2.getReplyAuthorIdentity());
            } else {
                goUserPage((int) item.getReplyUid(), item.getAuthorIdentity());
            }
        } else if (view.getId() == R.id.follow) {
            // Follow taps assume row 0 is the header. If it is not, the cast throws and the catch
            // swallows the tap.
            try {
                CommentHead head = (CommentHead) adapter.getData().get(0);
                final int status = head.hasFollow ? 0 : 1;
                // Unfollowing asks for confirmation, while following goes straight to the request.
                if (status == 0) {
                    //取关时弹框提示
                    new ConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE && contentInfo != null) {
                                // The status is computed again from head.hasFollow when the dialog
                                // button is pressed, not from the captured status. A follow state
                                // that changed while the dialog was open is therefore respected.
                                setFollowStatus(head.hasFollow ? 0 : 1, contentInfo.videoAuthorInfo.uid);
                            }
                        }
                    }).show();
                } else {
                    if (contentInfo != null) {
                        setFollowStatus(status, contentInfo.videoAuthorInfo.uid);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Indexes the view model's list with the adapter's position, so the two lists must stay
     * aligned.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity entity = commentViewModel.getCommentListData().getValue().data.get(position);
        // Types 1 and 2 are comment rows, cast to TComment and TSubComment below. Both require
        // login before anything else happens.
        if (entity.getItemType() == 1 || entity.getItemType() == 2) {
            if (!LoginHelper.checkLogin(activity)) {
                return;
            }
            final TBaseComment item = (TBaseComment) entity;
            // Compares uids as strings. A user tapping their own comment gets the delete sheet and
            // returns early, so they cannot reply to it.
            if (TextUtils.equals(item.uid + "", TUserManager.getInstance().getuid())) {
                if (bottomListSheetBuilder != null) {
                    bottomListSheetBuilder.setItemListener(new BottomListSheet.BottomListSheetBuilder.BottomSheetItemListener() {
                        @Override
                        public void onItemClick(BottomListSheet dialog, View itemView, int position, String tag) {
                            dialog.dismiss();
                            if (commentViewModel != null && item != null && contentInfo != null) {
                                // A comment pid of 0 marks a top-level comment, which goes through
                                // deleteComment. Any other value is a sub comment deleted through
                                // deleteSubComment.
                                if (item.getCommentPid() == 0) {
                                    commentViewModel.deleteComment(item.getId(), contentInfo.objId);
                                } else {
                                    commentViewModel.deleteSubComment(item.getId(), contentInfo.objId);
                                }

                            }
                        }
                    });
                    bottomListSheetBuilder.build().show();
                    return;
                }
            }
            if (entity.getItemType() == 2) {
                final TSubComment subComment = (TSubComment) entity;
                // The tapped comment's id becomes the reply target. sendComment resets it to 0
                // after posting, and the keyboard-hidden callback does the same when the box
                // closes.
                commentViewModel.setPid(subComment.getId());
                // Builds a hint from the tapped comment's nickname. For example, a nickname of Lee
                // gives 回复Lee：, and an empty nickname gives 回复：.
                String hint = "回复" + (TextUtils.isEmpty(item.getNickname()) ? "" : subComment.getNickname()) + "：";
                showInputDialog(getContentView().getLayout(), false, hint);
            } else {
                final TComment typedEntity = (TComment) entity;
                commentViewModel.setPid(typedEntity.getId());
                String hint = "回复" + (TextUtils.isEmpty(item.getNickname()) ? "" : typedEntity.getNickname()) + "：";
                showInputDialog(getContentView().getLayout(), false, hint);
            }
        } else if (entity.getItemType() == 3) {
            if (commentViewModel != null && contentInfo != null && entity instanceof TMoreComment) {
                try {
                    TMoreComment id = (TMoreComment) commentViewModel.getCommentListData().getValue().data.get(position);
                    // Type 3 rows are expand-more rows. The request starts at the row's subIndex,
                    // asks for 10 sub comments, and passes the row's list position along. Failures
                    // are logged.
                    commentViewModel.loadSubComment(contentInfo.objId, id.getRootCommentId(), id.subIndex, 10, contentInfo.authorId, position, contentInfo.moduleCode);
                } catch (Exception ex) {
                    TsdkLogger.error(ex.getMessage());
                }
            }
        }
    }


    /**
     * When not logged in, a login callback is registered instead of liking. A successful login
     * then likes the same item.
     */
    public void onLikeClick(final TBaseComment item) {
        if (LoginHelper.checkLogin(getContext())) {
            setLikeStatus(item);
        } else {
            // 如果未登录，先点下登录，登录成功之后再赞这条评论
            LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    // Both closing and success clear the callback, so a finished login attempt
                    // cannot replay a like later.
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                    setLikeStatus(item);
                }
            });
        }
    }

    /**
     * The failure message is shown only when there are no comments at all. Once comments exist, a
     * failed page keeps the list visible and the adapter's footer reports the failure.
     */
    public void onLoadError() {
        if (commentViewModel.getCommentCount() == 0) {
            if (!TSDKNetworkUtils.isNetworkConnected()) {
                getContentView().showMessage("网络正在开小差", "点击屏幕刷新一下吧");
            } else {
                getContentView().showMessage("网络正在开小差", "点击屏幕刷新一下吧");
            }
        } else {
            getContentView().showContentView();
        }

    }


    @Override
    public void onLoadMoreRequested() {
        if (contentInfo != null && commentViewModel != null && commentViewModel.pageInfo != null) {
            commentViewModel.loadComment(contentInfo.objId, 0, commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
        }
    }


    public void scrollLocation(int y) {
        try {
            getContentView().getRecyclerView().smoothScrollBy(0, y);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the text through the view model. On success it scrolls to the new comment's position.
     * Errors are ignored here.
     */
    public void sendComment(String inputComment) {
        if (!LoginHelper.checkLogin(activity)) {
            return;
        }
        if (commentViewModel != null && contentInfo != null) {
            commentViewModel.addComment(inputComment, contentInfo.objId, contentInfo.moduleCode, contentInfo.authorId + "", new ApiCallback<TBaseComment>() {
                @Override
                public void onError(ApiError error) {
                }

                @Override
                public void onSuccess(TBaseComment data) {
                    int index = commentViewModel.getScrollToPostion(data.getId());
                    try {
                        getContentView().getRecyclerView().scrollToPosition(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // a reply's target goes with that one comment: the next one sent is a top-level comment
            // unless a reply is picked again (the keyboard's closing clears it too, but a reply
            // sent from the emoji panel closes no keyboard)
            commentViewModel.setPid(0);
        }
    }

    /**
     * Replaces the activity set by initData, and that activity is the one used for the login
     * checks in sendComment, onItemClick and showKeybod.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseCallBack(CloseListener closeCallBack) {
        this.closeCallBack = closeCallBack;
    }

    /**
     * Starts a fresh load for new content. It resets the model directly, so initData must already
     * have run. The title and input views get the same ContentInfo after the load is requested.
     */
    public void setContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
        commentViewModel.reset();
        this.startFirtLoad();
        getTitleView().bindData(getContext(), contentInfo);
        getInputView().setData(contentInfo);
    }

    /**
     * Status 1 follows followUid and any other value unfollows. Both paths run only after the
     * login check reports a valid login.
     */
    public void setFollowStatus(final int status, final String followUid) {
        LoginHelper.checkLogin(getContext(), new login.callback.LoginCallback() {
            @Override
            public void onLoginInvalid() {
            }

            @Override
            public void onLoginValid() {
                if (status == 1) {
                    HashMap dataMap = new HashMap<>();
                    dataMap.put("followUid", followUid);
                    dataMap.put("uid", TUserManager.getInstance().getuid());
                    NetManager.getContextManager(getContext()).request(new TCommonJavaC2PostRequest(dataMap, "ics/relationship/follow", new TypeToken<TNewFollowStatusBean>() {
                    }.getType()), new ResponseCallback<TNewFollowStatusBean>() {
                        @Override
                        public void onError(ApiError e) {
                            // Code 10011 on follow leads to re-reading the real follow state from
                            // the server instead of showing a toast. Other errors show their
                            // message.
                            if (e != null && e.getCode() == 10011) {
                                checkFollowStatu(followUid);
                            } else {
                                ToastUtils.show(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(TNewFollowStatusBean result) {
                            // The permission prompt trigger and the FollowOrNotEvent fire on every
                            // successful follow. The header and the follow-success notice are
                            // updated only when the response body is non-null.
                            NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                            if (result != null) {
                                CommentHead head = (CommentHead) adapter.getData().get(0);
                                head.hasFollow = status > 0;
                                adapter.notifyDataSetChanged();
                                FollowEvent.notifyFollowSuccess(true, result.getStatus(), getContext());
                            }
                            FollowOrNotEvent event = new FollowOrNotEvent(status, followUid, TUserManager.getInstance().getuid());
                            EventDispatcher.getDefault().post(event);
                        }
                    }).execute();
                } else {
                    HashMap dataMap = new HashMap<>();
                    dataMap.put("followUid", followUid);
                    dataMap.put("uid", TUserManager.getInstance().getuid());
                    NetManager.getContextManager(getContext()).request(new TCommonJavaC2PostRequest(dataMap, "ics/relationship/cancelFollow", new TypeToken<Object>() {
                    }.getType()), new ResponseCallback<Object>() {
                        @Override
                        public void onError(ApiError e) {
                            // Code 10012 on unfollow is handled the same way: the real state is
                            // fetched instead of showing a toast.
                            if (e != null && e.getCode() == 10012) {
                                checkFollowStatu(followUid);
                            } else {
                                ToastUtils.show(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            // Unfollow success always sets hasFollow to false, since status is 0
                            // here. The broadcast event carries 0 as well.
                            CommentHead head = (CommentHead) adapter.getData().get(0);
                            head.hasFollow = status > 0;
                            adapter.notifyDataSetChanged();
                            FollowOrNotEvent event = new FollowOrNotEvent(0, followUid, TUserManager.getInstance().getuid());
                            EventDispatcher.getDefault().post(event);
                        }
                    }).execute();
                }
            }
        });

    }

    /**
     * Opens the input box with a prompt at most once per ContentInfo. It fires only when the
     * content's showKeybodWhenNoData flag is set, no comments exist and the model's page index is
     * 1.
     */
    public void showKeybod() {
        if (contentInfo != null && commentViewModel.pageInfo.pageIndex == 1 && commentViewModel.getCommentCount() == 0 && contentInfo.showKeybodWhenNoData) {
            // The flag is cleared before the login check, so a user who is not logged in is not
            // asked again on the next list update.
            contentInfo.showKeybodWhenNoData = false;
            if (LoginHelper.checkLogin(activity)) {
                // A null parent with delPid true opens the box for a new top-level comment, not a
                // reply.
                showInputDialog(null, true, "快来发表你的想法～");
            }
        }
    }


    /**
     * Opens a reply to contentInfo.toReplyCommentId once. The id is cleared before the lookup, so
     * a comment not found in the loaded list is not searched for again on later updates.
     */
    public void showReply() {
        if (contentInfo != null && contentInfo.toReplyCommentId != 0) {
            TBaseComment item = commentViewModel.findCommentById(contentInfo.toReplyCommentId);
            contentInfo.toReplyCommentId = 0;
            if (item == null) return;
            if (commentViewModel != null) {
                commentViewModel.setPid(item.getId());
                String hint = "回复" + (TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname()) + "：";
                showInputDialog(getContentView().getLayout(), false, hint);
            }
        }
    }

    /**
     * Always requests page 1 after a reset, regardless of the current page index. Nothing happens
     * until content, the view model and its pageInfo all exist.
     */
    public void startFirtLoad() {
        if (contentInfo != null && commentViewModel != null && commentViewModel.pageInfo != null) {
            commentViewModel.reset();
            commentViewModel.loadComment(contentInfo.objId, 1
                    , commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
            this.isFirstLoaded = true;
        }
    }

    // 响应状态变更
    @Override
    public void onChanged(Resource<List<MultiItemEntity>> listResource) {
        // Ends the footer's loading state before the status is checked, whatever that status is.
        adapter.loadMoreComplete();
        if (listResource.status == Resource.Status.SUCCESS) {
            // The index update runs only on page 1 for content with author info, the case where
            // addHead places a header at row 0.
            if (commentViewModel != null && commentViewModel.pageInfo.pageIndex == 1 && contentInfo != null && contentInfo.videoAuthorInfo != null) {
                commentViewModel.updateIndex();
            }

            // The target-comment scroll and the page advance run only after a successful load. A
            // failed page therefore keeps its index, and the next load-more retries the same page.
            positionTargetComment();
            commentViewModel.pageInfo.nextPage();

        } else if (listResource.status == Resource.Status.NOMORE) {
            // Passing true while still on page 1 hides the "no more" footer, so a single short
            // page shows no end marker.
            adapter.loadMoreEnd(commentViewModel.pageInfo.pageIndex == 1);
        } else if (listResource.status == Resource.Status.FAILED) {
            onLoadError();
            adapter.loadMoreFail();
        } else if (listResource.status == Resource.Status.LOADING) {
            getContentView().showLoading();
        }
        // These steps run for every status, including loading and failure. The header, the pending
        // reply, the count and the empty or content view are recomputed on each update.
        addHead();
        showReply();
        getTitleView().setCommentCount(commentViewModel.getCommentCount());
        getContentView().getRecyclerView().getAdapter().notifyDataSetChanged();
        // Checks list size after addHead, so content with an author header is never shown as
        // empty.
        if (commentViewModel.getCommentListData().getValue().data.size() == 0) {
            getContentView().showEmptyView();
        } else {
            getContentView().showContentView();
        }
        showKeybod();
    }
}
