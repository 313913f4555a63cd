/*
 * A comment panel view that lists a piece of content's comments and handles liking, replying,
 * deleting and following the content's author. Setup must run in order: the constructors install
 * the scroll and retry listeners, initData(FragmentActivity) builds the shared CommentViewModel
 * and an adapter over its list, and setContentInfo then starts the first page load. Each LiveData
 * emission arrives in onChanged, which updates paging, inserts the author header, opens any
 * pending reply and switches between the list, empty and error states. Clicks from the adapter
 * lead to profile navigation, like requests, follow requests (after a login check) and reply or
 * delete actions, all of which change items in that one shared list.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.TNewFollowStatusBean;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TMoreComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.interfaces.CommentLayoutUI;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import dialog.BottomListSheet;
import dialog.BottomListSheet.BottomListSheetBuilder;
import app.lib.event.bus.EventDispatcher;
import netcallback.ApiCallback;
import app.comment.CommentPageList;
import app.util.toast.TsdkLogger;
import app.model.FollowEvent;
import app.model.FollowOrNotEvent;
import netcallback.ResponseCallback;
import common.ToastUtils;
import app.dialog2.ConfirmDialog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout is itself the observer of the comment LiveData and the adapter's click and load-more
 * listener, so every callback works on the same fields without any wrapper objects.
 */
public class CommentLayout extends CommentLayoutUI implements Observer<Resource<List<MultiItemEntity>>>, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    /**
     * Scoped to the activity through ViewModelProviders, so it is null until initData runs. Its
     * LiveData value's data list is the same list the adapter was built on, so inserting into it
     * (as addHead does) changes what the adapter shows.
     */
    public CommentViewModel commentViewModel;

    private TCommentListAdapter adapter;
    /**
     * Assigned by setContentInfo. Its toReplyCommentId and showKeybodWhenNoData fields are
     * one-shot requests that showReply and showKeybod reset after reading.
     */
    public ContentInfo contentInfo;

    /**
     * The builder is kept so onItemClick can set a new item listener bound to the tapped comment
     * and build a fresh sheet each time.
     */
    BottomListSheetBuilder bottomListSheetBuilder;
    BottomListSheet bottomSheet;

    /**
     * Set to true by startFirtLoad after the first request has been sent.
     */
    public boolean isFirstLoaded;
    public CloseCallback closeCallBack;
    public Activity activity;
    public TInteractionHelper interactionHelper;

    /**
     * Every constructor calls bindlistener, so the scroll and retry listeners exist no matter how
     * the view is inflated.
     */
    public CommentLayout(Context context) {
        super(context);
        bindlistener();
    }

    public CommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindlistener();
    }

    public CommentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindlistener();
    }

    /**
     * Inserts a CommentHead at index 0 only when there is author info and the first item is not
     * already type 6. Example: the first emission holds 20 comments, so the head is added and the
     * size becomes 21; on the next emission index 0 is type 6 and nothing is added. The follow
     * status is fetched only when a head is newly inserted.
     */
    public void addHead() {

        if (contentInfo != null && contentInfo.videoAuthorInfo != null) {
            if (commentViewModel.getCommentListData().getValue().data.size() <= 0 || commentViewModel.getCommentListData().getValue().data.get(0).getItemType() != 6) {
                CommentHead head = new CommentHead();
                head.authorInfo = contentInfo.videoAuthorInfo;
                head.commentNum = commentViewModel.getCommentCount();
                head.hasFollow = false;
                commentViewModel.getCommentListData().getValue().data.add(0, head);
                checkFollowStatu(contentInfo.videoAuthorInfo.uid);
            }
        }
        // The title count shows only when there is neither author info nor goods; otherwise it
        // stays hidden, and the scroll listener reveals it once the header scrolls away.
        if (contentInfo != null && contentInfo.videoAuthorInfo == null && contentInfo.goodsVo == null) {
            getTitleView().showCommentCount();
        } else {
            getTitleView().hideCommentCount();
        }

    }


    /**
     * The scroll offset is held in a one-element array because the anonymous listener must change
     * captured state. The offset adds up from the moment the listener is installed and is never
     * reset here.
     */
    public void bindScrollListener() {
        final int[] scrolledY = new int[1];
        getContentView().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (contentInfo != null && contentInfo.videoAuthorInfo != null) {
                    // Example: with a 300 px header, scrolling down a total of 350 px gives 350 >
                    // 300, which shows the count; scrolling back so the total drops to 200 hides
                    // it again.
                    scrolledY[0] += dy;
                    CommentLayout commentLayout = CommentLayout.this;
                    View itemView = commentLayout.getContentView().getRecyclerView().getLayoutManager().findViewByPosition(0);
                    if (itemView != null) {
                        // 滑过头部后显示评论数
                        if (scrolledY[0] > itemView.getHeight()) {
                            getTitleView().showCommentCount();
                        } else {
                            getTitleView().hideCommentCount();
                        }
                    } else {
                        getTitleView().showCommentCount();
                    }
                }

            }
        });
    }

    @Override
    public MCommentContentLayout createContentView() {
        return new MCommentContentLayout(getContext());
    }

    @Override
    public InputLayout createInputView() {
        return new InputLayout(getContext());
    }

    @Override
    public CommentTitleLayout createTitleView() {
        CommentTitleLayout titleLayout = new CommentTitleLayout(getContext());
        titleLayout.setChildViewClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return titleLayout;


    }


    /**
     * Runs from the constructors, before initData, so commentViewModel may still be null here. The
     * retry handler reads it only when the page_status view is tapped.
     */
    public void bindlistener() {
        bindScrollListener();
        getInputView().listenKeyboard(getRootView(), null);
        findViewById(R.id.page_status).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry happens only when the content view reports page status 5. The view model
                // is reset first, so the reload uses the page index as reset.
                if (getContentView().getCurrentPageStatus() == 5) {
                    commentViewModel.reset();
                    commentViewModel.loadComment(contentInfo.getObjId(), commentViewModel.pageInfo.pageIndex, commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
                    getContentView().showLoadingState();
                }
            }
        });
    }


    /**
     * Does nothing unless both the signed-in uid and the target uid are non-empty. It posts guest
     * and master uids and writes "status > 0" from the first result into the item at index 0,
     * which must be the CommentHead; addHead and the follow error paths call it only in that
     * state. Errors are ignored and the header keeps its current value.
     */
    public void checkFollowStatu(String uid) {
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid()) || TextUtils.isEmpty(uid)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("guest", TUserManager.getInstance().getuid());
        params.put("master", uid);
        String url = "ics/relationship/checkFollowStatus";
        Type type = new TypeToken<List<TNewFollowStatusBean>>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, url, type);
        NetManager.getInstance().request(request, new ResponseCallback<List<TNewFollowStatusBean>>() {

            @Override
            public void onSuccess(List<TNewFollowStatusBean> tNewFollowStatusBeans) {
                if (tNewFollowStatusBeans != null && !tNewFollowStatusBeans.isEmpty()) {
                    int status = tNewFollowStatusBeans.get(0).getStatus();
                    ((CommentHead) commentViewModel.getCommentListData().getValue().data.get(0)).hasFollow = status > 0;
                    adapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(ApiError error) {

            }
        }).execute();

    }

    private void showInputDialog(View anchor, boolean inputContent, String hint) {
        getInputView().showInputWithHint(anchor, inputContent, hint);
    }

    public interface CloseCallback {
    }

    /**
     * A uid of zero or less does nothing. Identity 2 opens the company detail route with the
     * selected company city; any other identity opens the user home page with the uid as a string.
     */
    public void goUserPage(int uid, int identity) {
        if (uid > 0) {
            if (identity == 2) {
                ARouter.getInstance().build("/company/detail/act").withInt("companyId", uid).withString("cityName", CityUtils2.getCompanySelectedCityName()).navigation();
            } else {
                ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid + "").navigation();
            }
        }
    }

    /**
     * Must run before setContentInfo and before any LiveData emission, since those use
     * commentViewModel and adapter. The adapter is built on the view model's own list, load-more
     * uses a CommentPageList footer, and observation is tied to the activity's lifecycle.
     */
    public void initData(FragmentActivity activity) {
        this.activity = activity;
        getInputView().setActivity(activity);
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(activity);
        // This sheet has one red item and its own title and cancel texts; onItemClick shows sheets
        // built fresh from the builder.
        bottomSheet = bottomListSheetBuilder.addItemWithColor("删除", R.color.tmui_color_red).setTitle("删除评论后,评论下所有的回复都会被删除").setCancelText("取消").build();
        interactionHelper = TInteractionHelper.getInstance();
        commentViewModel = ViewModelProviders.of(activity).get(CommentViewModel.class);
        adapter = new TCommentListAdapter(commentViewModel.getCommentListData().getValue().data, false);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CommentPageList());
        adapter.setOnLoadMoreListener(this, getContentView().getRecyclerView());
        getContentView().setMAdapter(adapter);
        commentViewModel.getCommentListData().observe(activity, this);

        getInputView().setInputListener(new InputLayout.InputListener() {
            @Override
            public void onSend(String content) {
                CommentEventReporter.reportInput(activity.getClass().getName(), contentInfo.pointInfo);
                // Content must have visible characters and be at most 200 characters long. For
                // example, "   " or a 201-character text is dropped without any feedback.
                if (content.trim().length() > 0 && content.length() <= 200) {
                    sendComment(content);
                }
            }

        });
    }

    @Override
    public void onClick(View v) {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseCallBack(CloseCallback closeCallBack) {

    }

    /**
     * Needs initData to have run first. It resets the view model, loads page 1 through
     * startFirtLoad and binds the content's goods to the title.
     */
    public void setContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
        commentViewModel.reset();
        startFirtLoad();
        getTitleView().bindShopInfo(getContext(), contentInfo.goodsVo);
    }

    public void onLikeClick(TBaseComment comment) {
        // checkLogin returns true when signed in; otherwise the login page opens and the like is
        // deferred until a login succeeds.
        if (LoginHelper.checkLogin(getContext())) {
            setLikeStatus(comment);
        } else {
            // The listener removes itself on both close and success, so a single login attempt
            // triggers at most one deferred like.
            LocationManager2.getInstance().getLoginHelper().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {
                    LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                    setLikeStatus(comment);
                }
            });
        }

    }


    /**
     * Requests page 1 explicitly, whatever pageInfo holds after reset, using the same size, author
     * and module as later pages.
     */
    public void startFirtLoad() {
        commentViewModel.reset();
        commentViewModel.loadComment(contentInfo.objId, 1, commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
        isFirstLoaded = true;
    }

    /**
     * The load-more footer is completed first for every status. SUCCESS moves pageInfo forward,
     * NOMORE ends loading, and FAILED marks the footer failed. The steps after the branches run
     * for every status, so the header, any pending reply, the count and the view state are
     * refreshed on every emission.
     */
    @Override
    public void onChanged(Resource<List<MultiItemEntity>> listResource) {
        adapter.loadMoreComplete();
        if (listResource.status == Resource.Status.SUCCESS) {
            // updateIndex is called only after a first-page success when a header will be shown.
            if (commentViewModel.pageInfo.pageIndex == 1 && contentInfo.videoAuthorInfo != null) {
                commentViewModel.updateIndex();
            }
            positionTargetComment();
            commentViewModel.pageInfo.nextPage();
        } else if (listResource.status == Resource.Status.NOMORE) {
            adapter.loadMoreEnd();
        } else if (listResource.status == Resource.Status.FAILED) {
            onLoadError();
            adapter.loadMoreFail();
        } else if (listResource.status == Resource.Status.LOADING) {
            getContentView().showLoadingState();
        }
        // The header is inserted before notifyDataSetChanged, so it appears in the same refresh.
        // With author info the list then always has at least one item, so the empty state cannot
        // show in that case.
        addHead();
        showReply();

        getTitleView().setCommentCount(commentViewModel.getCommentCount());
        getContentView().getRecyclerView().getAdapter().notifyDataSetChanged();
        if (commentViewModel.getCommentListData().getValue().data.size() == 0) {
            getContentView().showEmptyState();
        } else {
            getContentView().showRecyclerView();
        }
        showKeybod();

    }

    /**
     * A non-zero positionCommentId is scrolled to once and then set back to 0, so later pages do
     * not jump back to it.
     */
    private void positionTargetComment() {
        if (positionCommentId != 0) {
            int scrollToPostion = commentViewModel.getScrollToPostion(positionCommentId);
            getContentView().getRecyclerView().scrollToPosition(scrollToPostion);
            positionCommentId = 0;
        }
    }

    /**
     * Opens the input at most once: only on page 1, with a comment count of 0, and only when the
     * content asked for it. The flag is cleared before the login check, so a user who is not
     * signed in is not asked again on later emissions.
     */
    public void showKeybod() {
        if (contentInfo != null && commentViewModel.pageInfo.pageIndex == 1 && commentViewModel.getCommentCount() == 0 && contentInfo.showKeybodWhenNoData) {
            contentInfo.showKeybodWhenNoData = false;
            if (LoginHelper.checkLogin(activity)) {
                showInputDialog(null, true, "快来发表你的想法～");
            }
        }
    }

    public void showReply() {
        if (contentInfo != null && contentInfo.toReplyCommentId != 0) {
            TBaseComment comment = commentViewModel.findCommentById(contentInfo.toReplyCommentId);
            // The reply request is cleared before use so later emissions do not reopen the input,
            // even when findCommentById finds no comment.
            contentInfo.toReplyCommentId = 0;
            if (comment == null) return;
            // The pid chosen here becomes the parent for the next addComment. A missing nickname
            // leaves an empty name in the hint.
            commentViewModel.setPid(comment.getId());
            showInputDialog(getContentView(), false, "回复" + (TextUtils.isEmpty(comment.getNickname()) ? "" : comment.getNickname()) + "：");
        }
    }

    /**
     * The full-page error state appears only when there are no comments. Otherwise the list stays
     * visible and the failed footer from onChanged lets the user retry paging.
     */
    public void onLoadError() {
        if (commentViewModel.getCommentCount() == 0) {
            getContentView().showErrorState(TSDKNetworkUtils.isNetworkConnected() ? "网络正在开小差" : "网络正在开小差", "点击屏幕刷新一下吧");
        } else {
            getContentView().showRecyclerView();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Passes 0 as the page index, unlike the 1 in startFirtLoad. The page counter moves
        // forward through nextPage in onChanged.
        commentViewModel.loadComment(contentInfo.objId, 0, commentViewModel.pageInfo.pageSize, contentInfo.authorId, contentInfo.moduleCode);
    }

    /**
     * Exceptions from the smooth scroll, for example before a layout manager is set, are printed
     * and ignored.
     */
    public void scrollLocation(int dy) {
        try {
            getContentView().getRecyclerView().smoothScrollBy(0, dy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the id of the tapped child view. Items are read from the adapter's data, which
     * is the view model's list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Log.i("osmd", "item click:" + position);
        if (view.getId() == R.id.iv_like) {
            Log.i("osmd", "iv_like");
            TBaseComment comment = (TBaseComment) adapter.getData().get(position);
            onLikeClick(comment);
        } else if (view.getId() == R.id.header || view.getId() == R.id.name || view.getId() == R.id.ic_identity) {
            MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
            if (entity.getItemType() == 6) {
                CommentHead head = (CommentHead) entity;
                try {
                    goUserPage(Integer.parseInt(head.authorInfo.uid), head.authorInfo.userIdentity);
                } catch (Exception e) {
                    TsdkLogger.error(e.getMessage());
                }

            } else if (entity.getItemType() == 2 || entity.getItemType() == 1) {
                TBaseComment comment = (TBaseComment) adapter.getData().get(position);
                if (comment.getUid() > 0) {
                    goUserPage((int) comment.getUid(), comment.getAuthorIdentity());
                }
            }

        } else if (view.getId() == R.id.reply_name) {
            TBaseComment data = (TBaseComment) adapter.getData().get(position);
            if (data instanceof TSubComment) {
                TSubComment subComment = (TSubComment) data;
                goUserPage((int) subComment.getReplyUid(), subComment.getReplyAuthorIdentity());
            } else {
                goUserPage((int) data.getReplyUid(), data.getAuthorIdentity());
            }
        } else if (view.getId() == R.id.follow) {
            try {
                CommentHead head = (CommentHead) adapter.getData().get(0);
                // Only unfollowing asks for confirmation first. Because hasFollow is true inside
                // the dialog, the positive button sends flag 0.
                if (head.hasFollow) {
                    // 已关注时先确认再取消关注
                    new ConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                setFollowStatus(head.hasFollow ? 0 : 1, contentInfo.videoAuthorInfo.uid);
                            }
                        }
                    }).show();
                } else {
                    setFollowStatus(head.hasFollow ? 0 : 1, contentInfo.videoAuthorInfo.uid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Run by LoginChecker once login is confirmed. A flag of 1 follows the target; any other value
     * cancels the follow. Both success paths write the result into the header at index 0 and post
     * a FollowOrNotEvent.
     */
    class FollowLoginListener implements LoginChecker.LoginResultCallback {
        final int followFlag;
        final String targetUid;

        FollowLoginListener(int followFlag, String targetUid) {
            this.followFlag = followFlag;
            this.targetUid = targetUid;
        }

        @Override
        public void onLoginValid() {
            if (followFlag == 1) {
                Map<String, Object> params = new HashMap<>();
                params.put("followUid", targetUid);
                params.put("uid", TUserManager.getInstance().getuid());
                String u = "ics/relationship/follow";
                Type type = new TypeToken<TNewFollowStatusBean>() {
                }.getType();
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, u, type);
                NetManager.getContextManager(getContext()).request(request, new ResponseCallback<TNewFollowStatusBean>() {

                    @Override
                    public void onSuccess(TNewFollowStatusBean bean) {
                        // The notification trigger fires on every success, even when the response
                        // bean is null.
                        NotifShowManager.getInstance().dispatchTrigger(PermissionType.FOLLOW);
                        if (bean != null) {
                            CommentHead head = (CommentHead) adapter.getData().get(0);
                            // followFlag is 1 on this path, so the header switches to followed.
                            head.hasFollow = followFlag > 0;
                            adapter.notifyDataSetChanged();
                            FollowEvent.notifyFollowSuccess(true, bean.getStatus(), getContext());
                        }
                        // The event is posted even when the bean is null; only the header update
                        // and FollowEvent need it.
                        FollowOrNotEvent followOrNotEvent = new FollowOrNotEvent(followFlag, targetUid, TUserManager.getInstance().getuid());
                        EventDispatcher.getDefault().post(followOrNotEvent);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Error code 10011 re-reads the follow state with checkFollowStatu to
                        // resync the header instead of showing a toast.
                        if (error != null && error.getCode() == 10011) {
                            checkFollowStatu(targetUid);
                        } else {
                            ToastUtils.show(error.getMessage());
                        }
                    }
                }).execute();

            } else {
                // 取消关注
                Map<String, Object> params = new HashMap<>();
                params.put("followUid", targetUid);
                params.put("uid", TUserManager.getInstance().getuid());
                String u = "ics/relationship/cancelFollow";
                Type type = new TypeToken<Object>() {
                }.getType();
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, u, type);
                NetManager.getContextManager(getContext()).request(request, new ResponseCallback<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        CommentHead head = (CommentHead) adapter.getData().get(0);
                        // followFlag is not 1 here, so the header switches to not followed, and
                        // the event always carries 0.
                        head.hasFollow = followFlag > 0;
                        adapter.notifyDataSetChanged();
                        FollowOrNotEvent followOrNotEvent = new FollowOrNotEvent(0, targetUid, TUserManager.getInstance().getuid());
                        EventDispatcher.getDefault().post(followOrNotEvent);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Error code 10012 likewise re-reads the follow state instead of showing a
                        // toast.
                        if (error != null && error.getCode() == 10012) {
                            checkFollowStatu(targetUid);
                        } else {
                            ToastUtils.show(error.getMessage());
                        }
                    }
                }).execute();
            }
        }




        @Override
        public void onLoginInvalid() {

        }
    }

    /**
     * Casts the view's context to Activity, so the layout must be created with an Activity
     * context.
     */
    public void setFollowStatus(int followFlag, String targetUid) {
        LoginChecker.checkLoginWithCallback((Activity) getContext(), new FollowLoginListener(followFlag, targetUid));
    }

    /**
     * Types 1 and 2 are comments and require login. Tapping your own comment offers deletion;
     * tapping anyone else's opens a reply. A type-3 TMoreComment loads more sub-comments.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        int itemType = commentViewModel.getCommentListData().getValue().data.get(position).getItemType();
        if (itemType == 1 || itemType == 2) {
            if (!LoginHelper.checkLogin(activity)) {
                return;
            }

            TBaseComment comment = (TBaseComment) commentViewModel.getCommentListData().getValue().data.get(position);
            String name = "";
            // 自己的评论弹出删除菜单, 其他人的评论进入回复
            if (TextUtils.equals(comment.uid + "", TUserManager.getInstance().getuid())) {
                bottomListSheetBuilder.setItemListener(new BottomListSheetBuilder.BottomSheetItemListener() {
                    @Override
                    public void onItemClick(BottomListSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // A commentPid of 0 marks a top-level comment, which goes to
                        // deleteComment; anything else goes to deleteSubComment.
                        if (comment.getCommentPid() == 0) {
                            commentViewModel.deleteComment(comment.getId(), contentInfo.objId);
                        } else {
                            commentViewModel.deleteSubComment(comment.getId(), contentInfo.objId);
                        }
                    }
                });
                bottomListSheetBuilder.build().show();
            } else {
                // The pid is set to the tapped comment's own id, so the reply hangs under that
                // comment, whether it is a top-level comment or a sub-comment.
                if (commentViewModel.getCommentListData().getValue().data.get(position).getItemType() == 2) {
                    TSubComment subUser = (TSubComment) commentViewModel.getCommentListData().getValue().data.get(position);
                    commentViewModel.setPid(subUser.getId());
                    if (!TextUtils.isEmpty(comment.getNickname())) {
                        name = subUser.getNickname();

                    }
                    showInputDialog(getContentView(), false, "回复" + name + "：");
                } else {
                    TComment main = (TComment) commentViewModel.getCommentListData().getValue().data.get(position);
                    commentViewModel.setPid(main.getId());
                    if (!TextUtils.isEmpty(comment.getNickname())) {
                        name = main.getNickname();
                    }
                    showInputDialog(getContentView(), false, "回复" + name + "：");
                }

            }

        } else if (itemType == 3 && commentViewModel.getCommentListData().getValue().data.get(position) instanceof TMoreComment) {
            try {
                // The item just before the "more" row must be a TSubComment. Its root id and
                // subIndex drive a request for 10 more. At position 0, get(-1) throws, which is
                // caught and logged.
                TSubComment subComment = (TSubComment) commentViewModel.getCommentListData().getValue().data.get(position - 1);

                commentViewModel.loadSubComment(contentInfo.objId, subComment.getRootCommentId(), subComment.subIndex, 10, contentInfo.authorId, position, contentInfo.moduleCode);

            } catch (Exception e) {
                TsdkLogger.error(e.getMessage());
            }
        }
    }

    /**
     * Only comments with a positive id are sent. An already-liked comment is un-liked here;
     * otherwise setLikeNet sends the like.
     */
    private void setLikeStatus(TBaseComment comment) {
        if (comment == null) {
            return;
        }
        if (comment.getId() > 0) {
            if (comment.isPraiseStatus()) {
                interactionHelper.cancelLikeComment(comment.getId(), contentInfo.objId, contentInfo.moduleCode, comment.getUid() + "", new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onSuccess(TBaseResponse o) {
                        comment.setPraiseStatus(!comment.isPraiseStatus());
                        // The count is clamped at zero. For example, a praiseNum of 0 becomes -1
                        // and is then set back to 0.
                        comment.setPraiseNum(comment.getPraiseNum() - 1);
                        if (comment.getPraiseNum() < 0) {
                            comment.setPraiseNum(0);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiError e) {
                        ToastUtils.show(e.getMessage());
                        // On error code 30007, only the liked flag is flipped so it matches the
                        // server; the count is left alone.
                        if (e.getCode() == 30007) {
                            comment.setPraiseStatus(!comment.isPraiseStatus());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                setLikeNet(comment);
            }
        }
    }

    private void setLikeNet(TBaseComment comment) {
        if (comment == null) {
            return;
        }
        if (comment.getId() > 0) {

            // The comment author's uid is narrowed to int for this request. On success the like
            // animation flag is set, the status is toggled and the count goes up by one.
            interactionHelper.likeComment(comment.getId(), contentInfo.objId, contentInfo.moduleCode, (int) comment.getUid(), new RequestCallback<TBaseResponse<Score>>() {
                @Override
                public void onSuccess(TBaseResponse<Score> o) {
                    comment.showAnim = true;
                    comment.setPraiseStatus(!comment.isPraiseStatus());
                    comment.setPraiseNum(comment.getPraiseNum() + 1);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiError e) {
                    ToastUtils.show(e.getMessage());
                    if (e.getCode() == 30007) {
                        comment.setPraiseStatus(!comment.isPraiseStatus());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Sends only when LoginHelper.checkLogin passes. The parent set earlier through setPid is
     * applied inside the view model. On success the list scrolls to the new comment's position,
     * and any scroll failure is printed and ignored.
     */
    public void sendComment(String content) {
        if (LoginHelper.checkLogin(activity)) {
            commentViewModel.addComment(content, contentInfo.objId, contentInfo.moduleCode, contentInfo.authorId + "", new ApiCallback<TBaseComment>() {
                @Override
                public void onSuccess(TBaseComment comment) {
                    int scrollToPostion = commentViewModel.getScrollToPostion(comment.getId());
                    try {
                        getContentView().getRecyclerView().scrollToPosition(scrollToPostion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ApiError e) {
                    ToastUtils.show(e.getMessage());
                }
            });
        }
    }
}
