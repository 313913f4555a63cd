/*
 * Shows the first few comments for one object, identified by an id and a type string, inside a
 * detail screen, and opens the full comment list activity. setObjectId stores the object and calls
 * initData. initData fetches page 1 of up to 10 comments through TInteractionHelper, keeps them in
 * mData and shows at most three in the adapter. EventBus subscribers reload mData or patch it in
 * place when comments are added, deleted or liked elsewhere. The fragment is registered on the
 * default bus from onCreate to onDestroy, and the login callback set after view creation retries a
 * like that was tapped while logged out.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentItemLikeEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentLoginRemindEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentPopEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentUpdateEvent;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCommentItemAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dialog.BottomListSheet;
import com.lorvelia.supreme.sdk.net.ApiError;
import common.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDetailCommentFragment extends Fragment {
    private ConstraintLayout mCommentContainer;
    private TextView mMoreComment;
    private RelativeLayout mMoreContainer;

    private TCommentItemAdapter mAdapter;
    /**
     * Holds the whole page from the last successful fetch, while the adapter shows at most its
     * first three. initData replaces the reference, the event handlers remove or edit entries in
     * place, and getFirstPageData hands out this same list.
     */
    private List<TComment> mData = new ArrayList<>();
    private View mBottomLine;
    private View mGrayLine;

    /**
     * Stays -1 until setObjectId runs. updateComment drops any event whose objectId differs from
     * this value.
     */
    private int mObjectId = -1;
    private String mType = "";
    private TextView tvCommentNum;
    /**
     * When true, initData stops posting TCommentCountEvent. removeRelatedComment posts the count
     * whatever this flag is.
     */
    boolean bSend;
    /**
     * Starts at -1, takes the server's allRows after a non-empty load, and drops by one for each
     * comment removed locally.
     */
    private int mCommentCount = -1;
    BottomListSheet bottomSheet;
    /**
     * One builder is kept for the delete sheet. Each click on an own comment replaces its item
     * listener and builds a fresh sheet, so the listener captures that click's position and
     * comment.
     */
    BottomListSheet.BottomListSheetBuilder bottomListSheetBuilder;
    public int authorId;
    private TInteractionHelper mInteractionHelper;//交互
    /**
     * The login callback reads this adapter position to retry a like that was tapped before login.
     */
    private int mCurrentUnloginClickPosition = -1;//未登录时点击的评论位置
    /**
     * The login callback retries a like only while this is true. setLikeStatus sets it when a like
     * is tapped with no login.
     */
    public boolean isLikeAction;
    private OnCommentLikeClickListener mOnCommentLikeClickListener;
    private OnCommentClickListener mOnCommentClickListener;
    private AllCommentClickListener mAllCommentClickListener;
    ContainerVisibilityListener mContainerVisiblerListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_comment, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so the @Subscribe handlers below get events until onDestroy unregisters
        // the fragment.
        EventBus.getDefault().register(this);
        mInteractionHelper = TInteractionHelper.getInstance();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView has to run first, because the login callback and every event handler use the
        // adapter and views it assigns.
        initView(view);
        //监听登录回调
        initLoginListener();
    }

    /**
     * Takes a View visibility constant. Unlike setLineGone, it has no null check, so calling it
     * before the view exists throws.
     */
    public void setTopGrayLineVisible(int visible) {
        mGrayLine.setVisibility(visible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateComment(TCommentUpdateEvent event) {
        if (mObjectId != event.objectId) {
            return;
        }
        // Events with null ids are ignored in full.
        if (event.getIds() != null) {
            if (!event.isAdd) {
                List<TComment> module = mAdapter.getModule();
                if (module == null || module.size() == 0) {
                    //如果没有Adapter数据说明评论列表页删除的是第一页之后的评论
                    initData();
                } else {
                    //先本地数据删除，然后加入主线程，如果数据为0，说明评论列表页删除的是第一页的评论
                    //界面UI更新要等回调之后
                    Iterator<TComment> iterator = mData.iterator();
                    // Removes every comment whose id is in the event's ids. Integer == int
                    // unboxes, so the values are compared. Example: ids [5,7] against comment ids
                    // 3,5,7,9 leaves 3 and 9.
                    while (iterator.hasNext()) {
                        TComment comment = iterator.next();
                        for (Integer integer : event.getIds()) {
                            if (integer == comment.commentId) {
                                iterator.remove();
                            }
                        }
                    }
                    //刷新内容
                    if (mData.size() == 0) {
                        mCommentContainer.setVisibility(View.GONE);
                    } else {
                        if (mData.size() > 3) {
                            mMoreContainer.setVisibility(View.VISIBLE);
                        } else {
                            mMoreContainer.setVisibility(View.GONE);
                        }
                        // Shows the local count as a stopgap; the initData call below replaces it
                        // with the server's allRows.
                        tvCommentNum.setText("(" + mData.size() + ")");
                        mCommentContainer.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    }
                    //数据回来后会重新刷新UI
                    initData();
                }
            } else {
                // After an add, data is refetched only when fewer than three comments are shown; a
                // null adapter list skips the refetch.
                if (mAdapter.getModule() != null && mAdapter.getModule().size() < 3) {
                    //如果展示的评论个数不足就接口重新拉取一遍评论数据
                    initData();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //销毁登录成功回调
        LocationManager2.getInstance().getLoginHelper().setLoginCallback(null);
    }

    private void initLoginListener() {
        // Setting a callback replaces any callback set earlier on the shared helper.
        LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginStatusCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // Any exception from reading the saved position or sending the like is swallowed,
                // so a retry with a stale or -1 position ends silently.
                try {
                    if (isLikeAction) {
                        setLikeNet(mAdapter.getItem(mCurrentUnloginClickPosition));
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * A new comment posted anywhere triggers a reload of the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentLoginEvent(TCommentLoginRemindEvent event) {
        initData();
    }

    /**
     * 本地监听回调赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentItemLike(TCommentItemLikeEvent event) {
        // Updates each comment with the matching id. A repeat event sets only the liked state and
        // leaves the count alone. Example: praiseNum 4, unlike, not a repeat, gives 3; an unlike
        // at 0 is clamped back to 0.
        for (TComment comment : mData) {
            if (comment.commentId == event.commentId) {
                comment.isLike = event.isLike;
                if (comment.isLike) {
                    if (!event.isRepeat) {
                        comment.praiseNum += 1;
                    }
                } else {
                    if (!event.isRepeat) {
                        comment.praiseNum -= 1;
                    }
                    if (comment.praiseNum < 0) {
                        comment.praiseNum = 0;
                    }
                }
            }
        }
        // Shows only the first three again, matching what initData displays.
        if (mData.size() > 3) {
            mAdapter.refresh(mData.subList(0, 3));
        } else {
            mAdapter.refresh(mData);
        }
    }

    /**
     * 初始化控件
     *
     * @param view 根布局
     */
    private void initView(View view) {
        TextView comment = view.findViewById(R.id.new_comment);

        tvCommentNum = view.findViewById(R.id.tv_detail_comment_num);
        mMoreContainer = view.findViewById(R.id.more_container);
        mBottomLine = view.findViewById(R.id.bottom_line);
        mCommentContainer = view.findViewById(R.id.comment_container);
        mMoreComment = view.findViewById(R.id.more_comment);
        mGrayLine = view.findViewById(R.id.view2);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Disabling nested scrolling lets the list scroll along with its enclosing parent instead
        // of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        mAdapter = new TCommentItemAdapter(getActivity());//第一页数据的适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);

        // Opens the full list with no keyboard. Position -1 means no comments are passed along.
        mMoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPopListener(false, -1);
            }
        });
        mAdapter.setOnCommentItemClickListener(new TCommentItemAdapter.OnCommentItemClickListener() {
            @Override
            public void onItemClick(final int position, final TComment comment) {

                //使用基础模块路由登录检测
                if (!LoginHelper.checkLogin(getActivity())) {
                    //未登录则不处理点击
                    return;
                }

                //点击item触发事件
                if (null == comment) {
                    return;
                }

                // Compares the current user's uid string with the comment's uid. Your own comment
                // gets the delete sheet; anyone else's posts TCommentPopEvent to start a reply.
                if (TUserManager.getInstance().getuid().equals(String.valueOf(comment.uid))) {
                    //删除自己的评论
                    bottomListSheetBuilder.setItemListener(new BottomListSheet.BottomListSheetBuilder.BottomSheetItemListener() {
                        @Override
                        public void onItemClick(BottomListSheet bottomListSheet, View view, int index, String tag) {
                            bottomListSheet.dismiss();
                            deleteComment(position, authorId, "" + comment.commentId);
                        }
                    });
                    bottomListSheetBuilder.build().show();
                } else {
                    //回复别人的评论
                    EventBus.getDefault().post(new TCommentPopEvent(comment));
                }

            }

            @Override
            public void onLikeClick(int position, TComment comment) {
                //给评论点赞下的逻辑处理
                setLikeStatus(comment, position);
            }

            @Override
            public void onInfoClick(TComment comment) {
                // Only positive uids navigate. Identity 2 opens the company detail for the
                // selected city; any other identity opens the user's home page.
                if (comment.uid > 0) {
                    if (comment.authorIdentity == 2) {
                        ARouter.getInstance().build("/company/detail/act")
                                .withInt("companyId", comment.uid)
                                .withString("cityName", CityUtils2.getCompanySelectedCityName())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/ucenter/homePage")
                                .withString("target_uid", comment.uid + "")
                                .navigation();
                    }

                }

            }
        });
        // Sets the sheet's single item, title and cancel text once. The click handler above reuses
        // this builder.
        bottomListSheetBuilder = new BottomListSheet.BottomListSheetBuilder(getActivity());
        bottomSheet = bottomListSheetBuilder
                .addItem("删除评论")
                .setTitle("删除评论后,评论下所有的回复都会被删除")
                .setCancelText("取消")
                .build();
    }

    /**
     * item is an adapter position, used on success to find the deleted comment. Nothing happens
     * when checkLogin fails.
     */
    public void deleteComment(final int item, final int authorId, final String commentId) {
        if (LoginHelper.checkLogin(getActivity())) {
            mInteractionHelper.deleteComment(Integer.parseInt(commentId), mType, new RequestCallback<TBaseResponse>() {
                @Override
                public void onError(ApiError error) {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null.
                    ToastUtils.show(error.getMessage() + "");
                }

                @Override
                public void onSuccess(TBaseResponse baseResponse) {
                    removeRelatedComment(item);
                }
            });
        }
    }

    /**
     * 数据交给组内控制
     */
    public void initData() {

        // Always asks for page 1 with size 10. Errors are ignored, leaving the current list and
        // views as they were.
        mInteractionHelper.getComments(1, 10, mObjectId, mType, new RequestCallback<TBaseResponse<List<TComment>>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(TBaseResponse<List<TComment>> commentList) {
                // The whole list is replaced, so earlier local edits to mData are dropped.
                mData = commentList.data;
                if (mData.size() > 0) {
                    mCommentContainer.setVisibility(View.VISIBLE);
                    if (mData.size() > 3) {
                        // The bottom line is hidden in both branches.
                        mBottomLine.setVisibility(View.GONE);
                        mMoreContainer.setVisibility(View.VISIBLE);

                        mAdapter.refresh(mData.subList(0, 3));
                    } else {
                        mBottomLine.setVisibility(View.GONE);
                        mMoreContainer.setVisibility(View.GONE);
                        mAdapter.refresh(mData);
                    }

                    // Both labels use the server total, not the fetched size. Example: allRows 25
                    // with 10 fetched shows 25 while only three comments are displayed.
                    mMoreComment.setText(String.format(getResources().getString(R.string.look_comment_count), commentList.allRows));
                    tvCommentNum.setText("(" + commentList.allRows + ")");
                    tvCommentNum.setVisibility(View.VISIBLE);

                    if (!bSend) {
                        EventBus.getDefault().post(new TCommentCountEvent(commentList.allRows, mObjectId));
                    }
                    mCommentCount = commentList.allRows;
                } else {
                    // An empty result hides the whole comment area along with the count.
                    mCommentContainer.setVisibility(View.GONE);
                    tvCommentNum.setVisibility(View.GONE);
                }

            }
        });

    }




    //设置Object标记的切入点
    private void setObjectId(int objectId, String type) {
        // The fetch starts at once, and its callback touches the views, so this should run after
        // onViewCreated.
        mObjectId = objectId;
        mType = type;
        initData();
    }

    public void setObjectId(int objectId, String type, int authorId) {
        // authorId is stored before the fetch so the delete handler can pass it along.
        this.authorId = authorId;
        setObjectId(objectId, type);
    }

    public void addAllCommentClickListener(AllCommentClickListener allCommentClickListener) {
    }

    public void setOnCommentLikeClickListener(OnCommentLikeClickListener listener) {
    }

    public void setOnCommentClickLinstener(OnCommentClickListener listener) {
    }

    public void setmMoreContainerListener(ContainerVisibilityListener listener) {
    }

    //评论容器显示状态监听
    public interface ContainerVisibilityListener {
    }






    //写完评论弹出对话框
    private void popCommentDialog(final TComment comment, int position) {
        // Without an attached activity there is no context for the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.comment_dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_comment_dialog, null);
        TextView content = view.findViewById(R.id.content);
        TextView btnReply = view.findViewById(R.id.reply);
        TextView btnCancel = view.findViewById(R.id.cancel);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Cancelable, so back or an outside tap closes it without replying.
        dialog.setCancelable(true);
        content.setText(comment.nickname + ": " + comment.content);
        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses first, then posts the pop event that opens the reply input.
                dialog.dismiss();
                //通知发起评论
                EventBus.getDefault().post(new TCommentPopEvent(comment));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Anchors the dialog to the bottom, 20 pixels up, at full width, with the decor padding
        // removed.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = 20;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }

    public void removeRelatedComment(int itemPosition) {

        // itemPosition indexes the adapter's list, which holds at most three items, to find the id
        // being deleted.
        List<TComment> adapters = mAdapter.getModule();
        int deleteId = adapters.get(itemPosition).commentId;
        Iterator<TComment> iterator = mData.iterator();
        while (iterator.hasNext()) {
            TComment comment = iterator.next();
            // Removes the deleted comment and every comment whose parent id matches it, lowering
            // the count once for each. Example: deleting id 8 that has two replies with commentPid
            // 8 lowers mCommentCount by 3.
            if (comment.commentPid == deleteId || comment.commentId == deleteId) {
                iterator.remove();
                mCommentCount--;
            }
        }

        // Three or fewer left triggers a refetch to fill the list back up; otherwise the first
        // three of what remains are shown.
        if (mData.size() <= 3) {
            mMoreContainer.setVisibility(View.GONE);
            initData();
        } else if (mData.size() > 3) {
            mMoreContainer.setVisibility(View.VISIBLE);
            mAdapter.refresh(mData.subList(0, 3));
        }
        // The labels show the locally lowered count until any refetch returns.
        mMoreComment.setText(String.format(getResources().getString(R.string.look_comment_count), mCommentCount));
        tvCommentNum.setText("(" + mCommentCount + ")");

        EventBus.getDefault().post(new TCommentCountEvent(mCommentCount, mObjectId));
    }


    //设置赞的状态
    private void setLikeStatus(TComment comment, int currentUnloginClickPosition) {
        // When logged in, the like is toggled over the network. Otherwise the position is saved
        // for the login callback to retry.
        if (LoginHelper.checkLogin(getActivity())) {
            //登录后的操作
            if (comment.isLike) {
                mInteractionHelper.cancelLikeComment(comment.commentId, mObjectId, mType, String.valueOf(comment.uid), new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show(error.getMessage());
                    }

                    // No local state changes on success; like counts here change only through
                    // commentItemLike events.
                    @Override
                    public void onSuccess(TBaseResponse baseResponse) {
                    }

                });
            } else {
                setLikeNet(comment);
            }
        } else {
            mCurrentUnloginClickPosition = currentUnloginClickPosition;
            isLikeAction = true;
        }
    }

    public void setLikeNet(final TComment comment) {
        mInteractionHelper.likeComment(comment.commentId, mObjectId, mType, comment.uid, new RequestCallback<TBaseResponse<Score>>() {

            @Override
            public void onError(ApiError error) {
                // Code 30007 marks the comment liked, redraws the list and shows the message.
                // Every other error is ignored.
                if (error.getCode() == 30007) {
                    comment.isLike = true;
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show(error.getMessage() + "");
                }
            }

            @Override
            public void onSuccess(TBaseResponse<Score> resultBeanInfo) {
            }
        });
    }

    public void setLineGone() {
        // Null-safe, so it can be called before the view is created.
        if (mGrayLine != null) {
            mGrayLine.setVisibility(View.GONE);
        }
    }

    //第一页的评论数据
    public List<TComment> getFirstPageData() {
        // Returns the live list, so changes made by the caller show up in this fragment.
        return mData;
    }

    public int getAllCommentCount() {
        return mCommentCount;
    }

    public void sendEventBus(boolean isSend) {
        bSend = isSend;
    }

    /**
     * 打开评论列表页
     *
     * @param isEvent  是否弹出键盘
     * @param position 点击的位置，-1表示不传递评论数据
     */
    public void setPopListener(boolean isEvent, int position) {
        // Passes the object, keyboard flag, position and count to TCommentListActivity.
        Intent intent = new Intent(getActivity(), TCommentListActivity.class);
        intent.putExtra("objectId", mObjectId);
        intent.putExtra("type", mType);
        intent.putExtra("isShowKeyboard", isEvent);
        intent.putExtra("position", position);
        intent.putExtra("commentCount", mCommentCount);
        if (position != -1) {
            // The list is attached only for a real position, and the cast works only if the
            // runtime list implements Serializable.
            intent.putExtra("comment_list", (Serializable) mData);
        }
        startActivity(intent);
    }


    /**
     * 评论列表外部接入监听借口
     */
    public interface OnCommentLikeClickListener extends BackPressInterceptor {
    }

    public interface OnCommentClickListener extends BackPressInterceptor {
    }

    public interface AllCommentClickListener extends BackPressInterceptor {
    }

}
