/*
 * Shows a short preview of the comments on one object: up to three top-level comments, plus the
 * rows that appear between them. Taps are routed to likes, profile pages, reply pages, deletion or
 * the full comment list. bindData must run first: it stores the object, author and type,
 * initViewModel attaches an observer to the activity-scoped CommentViewModel and builds the
 * adapter, and loadComments starts the request. Each LiveData update refills items, notifies the
 * adapter and recomputes visibility and the "view all" text from the view model's count. EventBus
 * events, received only while attached, pass new comments to the view model, and non-add update
 * events trigger a reload.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentUpdateEvent;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentViewModel;
import com.lorvelia.housekeeper.commentsdk.view.comment.TCommentListAdapter;
import com.lorvelia.housekeeper.commentsdk.view.comment.PagingState;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;

import java.util.ArrayList;
import java.util.List;

import app.util.toast.TsdkLogger;

import com.lorvelia.supreme.sdk.net.ApiError;

import dialog.BottomListSheet;

import common.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：评论组件
 */
public class CommentListLayout extends LinearLayout {

    RecyclerView recyclerView;
    TextView moreCommentText;
    TextView commentNumText;
    /**
     * Shared builder for the delete-confirmation sheet. showDeleteDialog sets its item listener
     * and builds a fresh sheet from it on every call.
     */
    BottomListSheet.BottomListSheetBuilder dialogBuilder;
    BottomListSheet dialog;
    RequestOptions requestOptions;
    private TCommentListAdapter adapter;

    private TInteractionHelper interactionHelper;
    OnMoreCommentClickListener allCommentClickListener;
    OnCommentClickListener commentClickListener;
    OnCommentLikeClickListener commentLikeClickListener;

    Handler handler;

    private FragmentActivity activity;

    private LinearLayoutManager layoutManager;

    /**
     * The rows the adapter shows. fillItems rewrites this list in place as a prefix of the view
     * model's data, so adapter positions index the same entries as that data.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();

    private int commentCount;
    private boolean initialized;
    CommentViewModel viewModel;

    /**
     * objectId, authorId and type are set only by bindData. Every request and every launched page
     * reads them, so calls made before bindData send 0 and null.
     */
    int objectId;
    private String authorId;
    String type;

    private int position = -1;
    private View lineView;

    public CommentListLayout( Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Copies the view model's list into items and stops right after the third entry of item type 1
     * has been added. Rows after it are dropped.
     */
    private void fillItems() {

        // When the view model has no value or no data, items keeps its previous contents rather
        // than being cleared.
        if(viewModel.getCommentListData().getValue()!=null&&viewModel.getCommentListData().getValue().data!=null){
            items.clear();

            // 只保留到第三条一级评论为止
            int realCommentCount = 0;
            // Example: types [1,2,2,1,3,1,2] count up to 3 at the sixth entry, so six rows are
            // kept and the final 2 is dropped.
            for (MultiItemEntity item : viewModel.getCommentListData().getValue().data) {
                if(item.getItemType()==1)
                    realCommentCount++;
                items.add(item);
                if(realCommentCount>=3){
                    break;
                }
            }
        }



    }

    /**
     * Ignores non-positive uids. Identity 2 opens the company detail page with the selected city
     * name; any other identity opens the user home page with the uid as a string.
     */
    private void navigateToProfile(int uid, int identity) {
        if (uid <= 0) return;

        if (identity == 2) {
            ARouter.getInstance().build("/company/detail/act")
                    .withInt("companyId", uid)
                    .withString("cityName", CityUtils2.getCompanySelectedCityName())
                    .navigation();
        } else {
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", String.valueOf(uid))
                    .navigation();
        }
    }


    /**
     * Inflates the layout into this view and sets up the list and avatar options. It also wires
     * the "more" click and hides the whole view until data arrives.
     */
    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.interaction_layout_commentlist, this);
        recyclerView = rootView.findViewById(R.id.dialog_bottomsheet_rv_lists);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        moreCommentText = rootView.findViewById(R.id.mmore_comment);
        commentNumText = rootView.findViewById(R.id.tv_comment_num);
        dialogBuilder = new BottomListSheet.BottomListSheetBuilder(getContext());
        dialogBuilder.setTitle("删除评论后,评论下所有的回复都会被删除").setCancelText("取消");

        dialog = dialogBuilder.build();
        requestOptions = new RequestOptions().
                placeholder(R.mipmap.icon_head_photo_default).
                error(R.mipmap.icon_head_photo_default).transform(new CircleCrop());
        rootView.findViewById(R.id.mmore_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allCommentClickListener != null) {
                    allCommentClickListener.onMoreCommentClick();
                    // If the listener's onBackPressed returns true, the click is consumed and the
                    // full list is not opened.
                    if (allCommentClickListener.onBackPressed()) {
                        return;
                    }
                }
                try {
                    openCommentList(false,-1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        interactionHelper = TInteractionHelper.getInstance();
        lineView = rootView.findViewById(R.id.view2);
        // Stays hidden until the observer or updateCommentCount finds something to show.
        setVisibility(GONE);
    }



    /**
     * Example: a total of 12 shows "查看全部12条评论".
     */
    private void setMoreCommentText(int total) {
        moreCommentText.setText("查看全部"+total+"条评论");
    }

    /**
     * Replaces the paging state and resets the view model so earlier pages are discarded before
     * the first request. If authorId is null or not numeric, the parse fails, the stack trace is
     * printed and 0 is sent.
     */
    private void loadComments( int objectId, String type, String authorId) {

        viewModel.pageInfo = new PagingState();
        viewModel.reset();
        int aid;
        try {
            aid = Integer.parseInt(authorId);
        } catch (Exception e) {
            aid = 0;
            e.printStackTrace();
        }
        // Passes 1 and 3 with the parsed author id. fillItems later caps the shown result at three
        // top-level comments.
        viewModel.loadComment(objectId, 1, 3, aid, type);

    }

    /**
     * The fields must be stored before initViewModel, which needs activity. initViewModel must run
     * before loadComments, which calls into viewModel.
     */
    public void bindData( String type, int objectId, String authorId, FragmentActivity activity) {
        this.objectId = objectId;
        this.activity = activity;
        this.authorId = authorId;
        this.type = type;
        this.initialized = true;
        initViewModel();
        loadComments(objectId, type, authorId);

    }




    /**
     * ViewModelProviders.of(activity) scopes the view model to the activity, so every layout bound
     * to the same activity shares one instance and its data.
     */
    public void initViewModel() {
        viewModel = ViewModelProviders.of(activity).get(CommentViewModel.class);
        viewModel.getCommentListData().observe(activity, new Observer<Resource<List<MultiItemEntity>>>() {
            @Override
            public void onChanged(Resource<List<MultiItemEntity>> resource) {

                // LiveData can deliver an existing value while observe is still running, before
                // the adapter is created below. The null check skips the list refresh then, but
                // the count is still updated.
                if(adapter!=null){
                    fillItems();
                    boolean hasData =  items.size()>0;
                    adapter.notifyDataSetChanged();
                    setVisibility(hasData?VISIBLE:GONE);


                }
                // This runs after the visibility set above, so its count-based visibility wins.
                updateCommentCount();
            }
        });


        // Fills items before the adapter is created, so the adapter starts with any data the
        // shared view model already holds.
        fillItems();

        adapter = new TCommentListAdapter(items,true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_like) {
                    Log.i("osmd","iv_like");
                    // The like icon toggles the like on the tapped comment. The login check
                    // happens inside onLikeClick.
                    final TBaseComment target = (TBaseComment) adapter.getData().get(position);
                    onLikeClick(target);

                } else if (view.getId() == R.id.header || view.getId() == R.id.name || view.getId() == R.id.ic_identity) {
                    // Avatar, name and identity badge all open the comment author's profile.
                    TBaseComment data = (TBaseComment) adapter.getData().get(position);
                    if(data.getUid()<=0) return;
                    navigateToProfile((int) data.getUid(),data.getAuthorIdentity());

                } else if (view.getId() == R.id.reply_name) {
                    TBaseComment data = (TBaseComment) adapter.getData().get(position);
                    // Sub-comments carry their own identity for the replied user. Other comments
                    // pair replyUid with the author's identity.
                    if (data instanceof TSubComment) {
                        navigateToProfile((int)((TSubComment) data).getReplyUid(), ((TSubComment) data).getReplyAuthorIdentity());
                    } else {
                        navigateToProfile((int) data.getReplyUid(), data.getAuthorIdentity());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(pos);
                // 展开更多回复
                if(multiItemEntity.getItemType()==3){
                    try{
                    // A type-3 row expands replies. The entry just before it is read as a
                    // TSubComment, and its root comment id and subIndex request 10 more, passing
                    // pos along. A wrong cast, null data or a bad index is logged, and the tap
                    // does nothing.
                    TSubComment subComment = (TSubComment) viewModel.getCommentListData().getValue().data.get(pos-1);
                    int aid;
                    try {
                        aid = Integer.parseInt(authorId);
                    } catch (Exception e) {
                        aid = 0;
                        e.printStackTrace();
                    }
                    viewModel.loadSubComment(objectId, subComment.getRootCommentId(),subComment.subIndex,10,aid,pos,type);
                    }catch (Exception e){
                       TsdkLogger.error(e.getMessage());
                    }
                }   else  if (multiItemEntity.getItemType() == 1 || multiItemEntity.getItemType() == 2) {
                    TBaseComment target = (TBaseComment) adapter.getData().get(pos);
                    // Compares the uid as a string with the logged-in uid. Tapping one's own
                    // comment offers deletion; any other comment needs a login before the reply
                    // page opens.
                    if (String.valueOf(target.getUid()).equals(TUserManager.getInstance().getuid())) {
                        showDeleteDialog(target);
                        return;
                    }
                    if(!LoginHelper.checkLogin(activity)){
                        return;
                    }
                    openReplyPage(target.getId()+"");
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TsdkLogger.debug("CommentListLayout onAttachedToWindow ");
        // The isRegistered guard keeps a re-attached view from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TsdkLogger.debug("CommentListLayout onDetachedFromWindow ");
        // Unregisters on detach so events stop reaching a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * When checkLogin returns false, a one-shot login callback is installed. It repeats the toggle
     * after a successful login and removes itself on success or close.
     */
    public void onLikeClick(final TBaseComment target) {
        if(LoginHelper.checkLogin(getContext())) {
            setLikeStatus(target);
        }else {
            LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
                    setLikeStatus(target);
                }
            });
        }

    }


    private void setLikeStatus(final TBaseComment target) {
        if (target == null || target.getId() <= 0) return;
        // An already praised comment sends a cancel request; otherwise setLikeNet sends a like.
        // Local state changes only in the callbacks.
        if (target.isPraiseStatus()) {
            interactionHelper.cancelLikeComment(target.getId(), objectId, type, String.valueOf(target.getUid()), new com.lorvelia.housekeeper.commentsdk.core.RequestCallback<TBaseResponse>() {
                @Override
                public void onSuccess(TBaseResponse response) {
                    target.setPraiseStatus(!target.isPraiseStatus());
                    target.setPraiseNum(target.getPraiseNum() - 1);
                    // Keeps the count from going negative: 0 would become -1, which is reset to 0.
                    if (target.getPraiseNum() < 0) {
                        target.setPraiseNum(0);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiError error) {
                    ToastUtils.show(error.getMessage());
                    // Error code 30007 flips only the praise status, leaving the count as it was.
                    // Other errors only show the toast.
                    if (error.getCode() == 30007) {
                        target.setPraiseStatus(!target.isPraiseStatus());
                        adapter.notifyDataSetChanged();
                    }

                }
            });

        } else
            setLikeNet(target);

    }

    /**
     * On success it marks the row for the like animation, flips the status and adds one to the
     * count.
     */
    private void setLikeNet(final TBaseComment target) {
        if (target == null || target.getId() <= 0) return;
        interactionHelper.likeComment(target.getId(), objectId, type, (int) target.getUid(), new com.lorvelia.housekeeper.commentsdk.core.RequestCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                target.showAnim = true;
                target.setPraiseStatus(!target.isPraiseStatus());
                target.setPraiseNum(target.getPraiseNum() + 1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
                if (error.getCode() == 30007) {
                    target.setPraiseStatus(!target.isPraiseStatus());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }




    /**
     * Reads the total from the view model. Above 3 it shows the "more" row; from 1 to 3 it shows
     * the view but keeps that row INVISIBLE, which still reserves its space; at 0 it hides
     * everything.
     */
    private void updateCommentCount() {

        final int commentCount = viewModel.getCommentCount();
        // The text update is queued on the view's message queue; the visibility changes below
        // apply at once.
        moreCommentText.post(()->setMoreCommentText(commentCount));


        if (commentCount > 3) {
            setVisibility(VISIBLE);
            findViewById(R.id.morelayout).setVisibility(VISIBLE);
        } else {
            if (commentCount > 0) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
            findViewById(R.id.morelayout).setVisibility(INVISIBLE);
        }

    }

    /**
     * Delivered on the main thread. If this arrives before bindData, viewModel is null and the
     * exception is caught.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {

        try {
            if (event.getComment() != null) {
                   viewModel.onCommentSuccessEvent(event.getComment());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full list page for the bound object. commentCount is always sent as 0 here, and
     * the "more" click passes position -1.
     */
    public void openCommentList(boolean isShowKeyboard,int position) {

        Intent intent = new Intent(getContext(), TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("type", type);
        intent.putExtra("isShowKeyboard", isShowKeyboard);
        intent.putExtra("position", position);
        intent.putExtra("commentCount", 0);
        intent.putExtra("authorId", authorId);
        getContext().startActivity(intent);
    }

    public void setAllCommentClickListener(OnMoreCommentClickListener allCommentClickListener) {
        this.allCommentClickListener = allCommentClickListener;
    }

    public void setLineVisibility(boolean visible) {

        if (lineView != null)
            lineView.setVisibility(visible ? VISIBLE : GONE);

    }

    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public void setOnCommentLikeClickListener(OnCommentLikeClickListener commentLikeClickListener) {
        this.commentLikeClickListener = commentLikeClickListener;
    }

    public void setVisibleListener(VisibleListener listener) {

    }

    /**
     * The same comment id fills both positionCommentId and toReplyCommentId in the route URL. An
     * authorId that was never set appears as "null".
     */
    public void openReplyPage(String positionCommentId) {
        // 页面通过路由打开，intent 未被使用
        Intent intent = new Intent(getContext(), TCommentListActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("type", type);
        intent.putExtra("isShowKeyboard", false);
        intent.putExtra("position", -1);
        intent.putExtra("commentCount", commentCount);
        intent.putExtra("authorId", authorId);
        intent.putExtra("toReplyCommentId", positionCommentId);

        String url = "/commsocial/comment/totalList?objectId="+objectId+"&type="+type+"&positionCommentId="+positionCommentId+"&authorId="+authorId+"&toReplyCommentId="+positionCommentId;
        TRoute.go(getContext(), url);
    }





    public void showDeleteDialog(TBaseComment comment) {
        // Whichever sheet item is tapped, the position and tag are ignored: the sheet is dismissed
        // and the comment deleted.
        dialogBuilder.setItemListener(new BottomListSheet.BottomListSheetBuilder.BottomSheetItemListener() {
            @Override
            public void onItemClick(BottomListSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // A commentPid of 0 marks a top-level comment. Any other value goes through the
                // sub-comment deletion.
                if (comment.getCommentPid() == 0) {
                    viewModel.deleteComment(comment.getId(),objectId);
                }else {
                    viewModel.deleteSubComment(comment.getId(),objectId);
                }
            }
        });
        dialogBuilder.build().show();
    }

    /**
     * Ignores other objects and add events. A removal reloads the preview only when the adapter
     * already shows rows, so an empty preview is not refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(TCommentUpdateEvent event) {
        if (event.objectId != objectId) return;
        if(!event.isAdd&&event.objectId==objectId){
            if(adapter==null)
                return;
            if(adapter.getData()==null||adapter.getData().size()==0){
                return;
            }
            loadComments(objectId,type,authorId);

        }

    }


    /**
     * These interfaces add no methods of their own; they only carry the back-press hook they
     * extend.
     */
    public interface OnCommentClickListener extends BackPressInterceptor {

    }

    public interface OnCommentLikeClickListener extends BackPressInterceptor {

    }

    public interface VisibleListener {

    }

    public interface OnMoreCommentClickListener extends BackPressInterceptor {
        void onMoreCommentClick();
    }

}
