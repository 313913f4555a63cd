/*
 * Shows a video's comment panel: a list of top-level comments with nested child comments, likes,
 * replies, deletion and paging. setVideoData fills the commodity row, the comment-count title, the
 * list, the author id and the reply permission, all from one SMVideoInfoModel. Taps on list rows
 * and child rows go through one handler that branches on the tapped view's id. A reply is sent
 * through the send view's onSend, and a delete comes back through onClick from the long-press
 * menu. After a successful publish or delete the list is updated locally, without reloading, and a
 * CommentChangeEvent is posted. Pulling from the footer loads the next top-level page.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.event.bus.EventDispatcher;
import core.live.room.info.UserManager;
import app.smv.http.api.SMVideoApi;
import app.live.smallvideo.event.CommentChangeEvent;
import com.obtenor.tmui.common.util.ToastUtil;
import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.http.callback.ModelRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVideoCommentAdapter;
import com.raltedex.module_small_video.model.SMVCommentListModel;
import com.raltedex.module_small_video.model.SMVPublishCommentActModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.raltedex.module_small_video.model.SMVideoDiggActModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.google.gson.Gson;
import com.sd.lib.adapter.f.c_2;
import com.sd.lib.dialoger.TargetDialoger;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.extend.i;
import com.sd.lib.utils.o;
import com.sd.lib.utils.u;
import com.sd.lib.views.FRecyclerView;

import java.util.Iterator;
import java.util.List;

public class SMVideoCommentView extends BaseAppView implements SMVCommentSendView.SendCallback, PullToRefreshView.a_2
{

    private ViewGroup               rl_commodity_info;
    private TextView                tv_product_price;
    private TextView                smv_comment_title;
    private ImageView               iv_close;
    private FPullToRefreshView      view_pull_to_refresh;
    private FRecyclerView           smv_rv_comment_list;
    private SMVideoCommentAdapter   adapter;
    private SMVCommentSendView      smv_comment_send_view;
    private FStateLayout            smv_fl_comment_state;
    // 评论菜单
    private CommentMenuDialog commentMenu;
    // 当前评论页数
    private int                     current_page   = 1;
    /**
     * Set by setVideoData. loadComments, diggComment, onSend, updateTitle and removeComment all
     * read it, so they rely on setVideoData having been called with non-null data.
     */
    private SMVideoInfoModel videoInfo;

    private CommentCallback callback;

    /**
     * 评论item点击事件
     */
    private com.sd.lib.adapter.f.b_2<SMVideoCommentModel> itemClickListener = new com.sd.lib.adapter.f.b_2<SMVideoCommentModel>()
    {
        @Override
        public void onItemClick(int position, SMVideoCommentModel item, View view)
        {
            // Avatar opens the commenter's home page, the like area toggles the like, and the
            // load-more label expands or collapses child comments. Any other tapped view starts a
            // reply.
            int id = view.getId();
            if (id == R.id.smv_iv_user_icon)
            { // 点击了评论列表头像，跳转个人主页
                LiveRoomLauncher.openUserHome(getActivity(), item.getUser_id());
            }
            else if (id == R.id.smv_rl_like)
            { // 点击评论点赞操作
                diggComment(position, item);
            }
            else if (id == R.id.smv_tv_load_more)
            {
                // 展开 & 收起 子评论
                TextView tv_load_more = (TextView) view;
                // The expand or collapse state is decided by the label's current text. If it
                // equals the collapse string the children are collapsed, and otherwise they are
                // expanded.
                if (tv_load_more.getText().equals(getResources().getString(R.string.smv_comment_child_comment_collapse)))
                {
                    item.setCollapse(true);
                    int itemPosition = adapter.getDataHolder().indexOf(item);
                    adapter.notifyItemChanged(itemPosition);
                }
                else
                {
                    item.setCollapse(false);
                    // 判断是否有下一页评论
                    PageModel page_info = item.getPage_info();
                    // When the parent's page_info reports another page, that page is fetched, and
                    // the row is refreshed once the children are appended. For example, page 2
                    // requests page 3. When there is no further page, the already-loaded children
                    // are just redrawn as expanded.
                    if (page_info.hasNextPage())
                    {
                        int nextPage = page_info.getPage() + 1;
                        // Argument order is (commentId, page, pageSize, parent), so this asks for
                        // page nextPage with size 1, as the top-level load asks for page
                        // current_page + 1 with size 1.
                        loadComments(item.getComment_id(), nextPage, 1, item);
                    }
                    else
                    {
                        int itemPosition = adapter.getDataHolder().indexOf(item);
                        adapter.notifyItemChanged(itemPosition);
                    }
                }

            }
            else
            {//点击评论item 回复
                // The row's comment goes first and the view's tag comment (null when untagged)
                // second; replyComment hands them to the send view in that same order.
                SMVideoCommentModel replyTarget = view.getTag() == null ? null : (SMVideoCommentModel) view.getTag();
                replyComment(item, replyTarget);
            }
        }
    };

    /**
     * 评论长按监听
     */
    private c_2<SMVideoCommentModel> itemLongClickListener = new c_2<SMVideoCommentModel>()
    {
        @Override
        public boolean a(int position, SMVideoCommentModel item, View view)
        {
            // Only comments written by the logged-in user get the menu. Returning false leaves the
            // long press unconsumed for everyone else.
            String user_id = UserManager.getLoginUser().getUser_id();
            boolean isAuthor = item.getUser_id().equals(user_id);
            if (isAuthor)
            {//作者自己才有长按，弹出删除评论按钮
                // The menu is built once and reused, with setComment rebinding it to the pressed
                // comment on every long press. This view is its click listener, so the delete
                // action arrives in onClick.
                if (commentMenu == null)
                {
                    commentMenu = new CommentMenuDialog(getActivity());
                    commentMenu.setMenuClickListener(SMVideoCommentView.this);
                }
                commentMenu.setComment(item);
                // Anchors the menu above the pressed view, centred on it.
                commentMenu.target().b(-com.sd.lib.utils.v.e_2.a(5.0F)).a(view, TargetDialoger.Position.TopOutsideCenter);
                return true;
            }
            return false;
        }
    };

    /**
     * 子评论item点击事件，内部调整的是收缩和展开，及对整个子评论的回复
     */
    private com.sd.lib.adapter.f.b_2<SMVideoCommentModel> childClickListener = new com.sd.lib.adapter.f.b_2<SMVideoCommentModel>()
    {
        @Override
        public void onItemClick(int position, SMVideoCommentModel item, View view)
        {
            // Child rows reuse the top-level handler, so the same view ids behave the same whether
            // tapped in a parent or a child row.
            itemClickListener.onItemClick(position, item, view);
        }
    };

    /**
     * 子评论item长按事件
     */
    private c_2<SMVideoCommentModel> childLongClickListener = new c_2<SMVideoCommentModel>()
    {
        @Override
        public boolean a(int position, SMVideoCommentModel item, View view)
        {
            boolean result = itemLongClickListener.a(position, item, view);
            return result;
        }
    };

    public SMVideoCommentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Lazily creates a callback that does nothing, so close and commodity taps work before
     * setCallback is called.
     */
    public CommentCallback getCallback()
    {
        if (callback == null)
        {
            callback = new CommentCallback()
            {
                @Override
                public void onClose()
                {
                }

                @Override
                public void onCommodityClick()
                {
                }
            };
        }
        return callback;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_close)
        {
            getCallback().onClose();
        }
        else if (id == R.id.rl_commodity_info)
        {
            getCallback().onCommodityClick();
        }
        else if (id == R.id.smv_tv_delete_comment)
        {
            // The delete view must carry the comment as its tag; if it has none, the tap does
            // nothing.
            if (v.getTag() == null)
            {
                return;
            }
            ToastUtil.show("删除评论");
            final SMVideoCommentModel commentModel = (SMVideoCommentModel) v.getTag();
            SMVideoApi.deleteComment(commentModel.getComment_id(), new ModelRequestCallback<BaseResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // The comment is removed locally only after the server confirms, and a non-ok
                    // response changes nothing. A full refresh is used because the removed comment
                    // may sit inside a child list.
                    if (getActModel().isOk())
                    {
                        ToastUtil.show("评论删除成功！");
                        removeComment(commentModel);
                        adapter.notifyDataSetChanged();
                        EventDispatcher.getDefault().post(new CommentChangeEvent());
                    }
                }
            });
        }
    }


    /**
     * Redraws the whole list, since the author id can change how every row is drawn.
     */
    public void setAuthorId(String authorId)
    {
        adapter.setAuthorId(authorId);
        adapter.notifyDataSetChanged();
    }

    public void setCallback(CommentCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Null only clears videoInfo and leaves the views, including the old comments, as they were.
     * Non-null data runs the updates in a fixed order: commodity, title, comments, author id,
     * reply permission.
     */
    public void setVideoData(SMVideoInfoModel videoData)
    {
        videoInfo = videoData;
        if (videoData == null)
            return;
        updateCommodity();
        updateTitle();
        setCommentData(videoInfo.getComment_list()); // 设置评论数据
        setAuthorId(videoInfo.getInfo().getUser_id());
        updateReplyState();
    }

    private void init()
    {
        setContentView(R.layout.smv_view_comment);
        findViews();
        initListeners();
    }

    private void initListeners()
    {
        iv_close.setOnClickListener(this);
        rl_commodity_info.setOnClickListener(this);
        view_pull_to_refresh.setOnRefreshCallback(this);
        smv_comment_send_view.setSendCallback(this);
        adapter.setItemClickCallback(itemClickListener);
        adapter.setItemLongClickCallback(itemLongClickListener);
        adapter.setChildCommentCallback(childClickListener, childLongClickListener);
    }

    private void findViews()
    {
        rl_commodity_info = (ViewGroup) findViewById(R.id.rl_commodity_info);
        tv_product_price = (TextView) findViewById(R.id.tv_product_price);
        smv_comment_title = (TextView) findViewById(R.id.smv_comment_title);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        smv_comment_send_view = (SMVCommentSendView) findViewById(R.id.smv_comment_send_view);
        smv_fl_comment_state = (FStateLayout) findViewById(R.id.smv_fl_comment_state);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        smv_rv_comment_list = (FRecyclerView) findViewById(R.id.smv_rv_comment_list);

        smv_rv_comment_list.setLinearLayoutManager(FRecyclerView.VERTICAL);
        smv_rv_comment_list.addDividerHorizontal(
                new i().b(getResources().getColor(R.color.transparent)).d(com.sd.lib.utils.v.e_2.a(1.0F)),
                getResources().getDimensionPixelSize(R.dimen.smv_comment_product_marginleft));
        int screenWidth = com.sd.lib.utils.v.e_2.c();
        // Passes 31% of e_2.c(), truncated to an int, to u.b with the state layout. For example,
        // 1080 gives 334, from 334.8.
        u.b(smv_fl_comment_state, (int) (screenWidth * 0.31));
        // Only footer pulls are possible, so b is the load-more path and a stays unused.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        // This call creates the adapter, and it must run here because init calls initListeners
        // right after findViews, and initListeners sets adapter callbacks.
        setCommentData(null);
    }

    private void updateCommodity()
    {
        // The commodity row is hidden when the video has no commodity. Otherwise it is shown with
        // the price prefixed by the yuan sign.
        SMVideoCommodityModel videoCommodity = videoInfo.getInfo().getVideo_commodity();
        if (videoCommodity == null)
        {
            u.a(rl_commodity_info, false);
        }
        else
        {
            u.a(rl_commodity_info, true);
            tv_product_price.setText("￥" + o.a(videoCommodity.getCommodity_money(), 0.0));
        }
    }

    /**
     * 更新评论数目
     */
    private void updateTitle()
    {
        // The count comes from the model, which onSend increments and removeComment decrements
        // before the title is redrawn.
        smv_comment_title.setText(videoInfo.getInfo().getComment_count() + "条评论");
    }

    private void updateReplyState()
    {
        // Sending is enabled only when the flag equals 1; any other value disables it.
        smv_comment_send_view.setCanReplay(videoInfo.getIs_reply_but() == 1);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard()
    {
        smv_comment_send_view.hideKeyboard();
    }

    /**
     * 回复评论
     *
     * @param comment
     */
    private void replyTo(SMVideoCommentModel replyTo, SMVideoCommentModel comment)
    {
        smv_comment_send_view.setReplyTarget(replyTo, comment);
    }


    @Override
    public void a(PullToRefreshView view)
    {
    }

    /**
     * Requests page current_page + 1 with a page size of 1, so from page 1 it asks for page 2.
     * current_page advances only when a page comes back non-empty, so after an empty page the next
     * pull asks for the same page again.
     */
    @Override
    public void b(PullToRefreshView view)
    {
        // 上拉加载更多
        loadComments(null, current_page + 1, 1, (SMVideoCommentModel) null);
    }

    public void resetReplyState()
    {
        smv_comment_send_view.resetReplyState();
    }

    /**
     * 获取评论数据
     */
    private void loadComments(final String commentId, final int page, int pageSize, final SMVideoCommentModel preModel)
    {
        // Shared by top-level paging, where commentId and preModel are null, and child paging,
        // where both are set.
        SMVideoApi.requestCommentList(videoInfo.getInfo().getWeibo_id(), commentId, page, pageSize, new ModelRequestCallback<SMVCommentListModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stopping the indicator here instead of in onSuccess means the non-ok and
                // empty-list paths, which do nothing further, do not leave it running.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                SMVCommentListModel responseModel = getActModel();
                if (responseModel.isOk())
                {
                    List<SMVideoCommentModel> rootComments = responseModel.getList();
                    // An empty or missing list changes nothing, including current_page.
                    if (com.sd.lib.utils.b_2.a(rootComments))
                    {
                        return;
                    }
                    if (preModel == null)
                    { // 第一级评论
                        adapter.getDataHolder().b(rootComments);
                        // current_page is advanced only for top-level loads; child paging is
                        // tracked in each parent's page_info instead.
                        current_page = page;
                    }
                    else
                    { // 子评论
                        // 更新页码信息
                        preModel.setPage_info(responseModel.getPage_info());
                        // Replacing page_info before appending means the next expand asks for the
                        // page after this one.
                        preModel.getChild_comment_list().addAll(rootComments);
                        int preItemPosition = adapter.getDataHolder().indexOf(preModel);
                        adapter.notifyItemChanged(preItemPosition);
                    }
                }
            }
        });
    }

    /**
     * 设置评论列表
     *
     * @param commentlist
     */
    private void setCommentData(List<SMVideoCommentModel> commentlist)
    {
        // The first call builds the adapter and binds it to both the RecyclerView and the state
        // layout. Later calls only hand the new list to the existing data holder.
        if (adapter == null)
        {
            adapter = new SMVideoCommentAdapter(getActivity(), commentlist);
            smv_rv_comment_list.setAdapter(adapter);
            smv_fl_comment_state.setAdapter(adapter);
        }
        else
        {
            adapter.getDataHolder().a(commentlist);
        }
    }

    /**
     * 评论点赞操作
     */
    private void diggComment(final int position, final SMVideoCommentModel comment)
    {
        SMVideoApi.diggComment(videoInfo.getInfo().getWeibo_id(), comment.getComment_id(), new ModelRequestCallback<SMVideoDiggActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    return;
                }
                // The count is adjusted from the like state before toggleDigg flips it. A liked
                // comment at "12" becomes "11", and an unliked one becomes "13".
                long digg_count = o.d(comment.getDigg_count());
                if (comment.isDigg())
                {
                    comment.setDigg_count(String.valueOf(digg_count - 1));
                }
                else
                {
                    comment.setDigg_count(String.valueOf(digg_count + 1));
                }
                comment.toggleDigg();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 弹出软键盘
     *
     * @param item
     */
    private void replyComment(SMVideoCommentModel replyTo, SMVideoCommentModel item)
    {
        try
        {
            // Replies start only when the video's reply-comment flag equals 1. Any exception is
            // logged and swallowed, so a tap never crashes the view.
            if (videoInfo != null && videoInfo.getIs_reply_comment_but() == 1)
            {
                replyTo(replyTo, item);
            }
        }
        catch (Exception e)
        {
            com.sd.libcore.f.j.c(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onSend(final SMVideoCommentModel replyTo, final SMVideoCommentModel parentComment, String commentContent, final List<SMVCommentAtUserModel> atUserList)
    {
        String videoId = videoInfo.getInfo().getWeibo_id();
        boolean isReply = replyTo != null;
        // Only a reply sends a target comment id; a new top-level comment sends null.
        String commentId = isReply ? replyTo.getComment_id() : null;
        String atUsers = com.sd.lib.utils.json.b_2.a(atUserList);

        SMVideoApi.publishComment(videoId, commentContent, isReply, commentId, atUsers, new ModelRequestCallback<SMVPublishCommentActModel>()
        {
            @Override
            public void onSuccess()
            {
                SMVPublishCommentActModel model = getActModel();
                if (model.isOk())
                {
                    com.sd.libcore.f.j.b("评论发表成功>>>" + new Gson().toJson(model));
                    SMVideoCommentModel comment = com.sd.lib.utils.json.b_2.a(com.sd.lib.utils.json.b_2.a(model.getComment()), SMVideoCommentModel.class);
                    // 添加@用户列表
                    comment.setAt_user_list(atUserList);
                    // 添加到评论列表
                    if (replyTo != null && TextUtils.isEmpty(comment.getTo_comment_id()))
                    { // 回复了某条评论或者子评论，并且回复的不是子评论
                        // A reply whose response has no to_comment_id is linked to replyTo. It is
                        // nested under parentComment when given, otherwise under replyTo, and that
                        // parent's child count goes up. Every other new comment is put at index 0
                        // of the top-level list.
                        comment.setTo_comment_id(replyTo.getComment_id());
                        if (parentComment != null)
                        {
                            parentComment.getChild_comment_list().add(comment);
                            parentComment.increaseChildCommentCount();
                        }
                        else
                        {
                            replyTo.getChild_comment_list().add(comment);
                            replyTo.increaseChildCommentCount();
                        }
                    }
                    else
                    {
                        // 添加到第一项
                        adapter.getDataHolder().getData().add(0, comment);
                    }
                    // 更新评论总数
                    videoInfo.getInfo().increaseCommentCount();
                    // A full refresh covers both outcomes, since the new comment may have been
                    // nested in a child list rather than inserted at the top.
                    adapter.notifyDataSetChanged();
                    updateTitle();
                    EventDispatcher.getDefault().post(new CommentChangeEvent());
                }
            }
        });
    }

    /**
     * 移除评论
     *
     * @param comment
     */
    private void removeComment(SMVideoCommentModel comment)
    {
        // Searches the top-level list in order, checking each item and then its child list, and
        // removes only the first comment that is equal to the target. Removing a top-level comment
        // changes no child counts, while removing a child also decrements its parent's child
        // count.
        List<SMVideoCommentModel> commentList = adapter.getDataHolder().getData();
        if (commentList == null)
        {
            return;
        }
        outer:
        for (Iterator<SMVideoCommentModel> iterator = commentList.iterator(); iterator.hasNext(); )
        {
            SMVideoCommentModel item = iterator.next();
            if (item.equals(comment))
            {
                iterator.remove();
                break;
            }
            else
            {
                // 去子评论查找
                List<SMVideoCommentModel> child_comment_list = item.getChild_comment_list();
                if (com.sd.lib.utils.b_2.a(child_comment_list))
                {
                    continue;
                }
                for (Iterator<SMVideoCommentModel> child_iterator = child_comment_list.iterator(); child_iterator.hasNext(); )
                {
                    SMVideoCommentModel child_item = child_iterator.next();
                    if (child_item.equals(comment))
                    {
                        child_iterator.remove();
                        item.decreaseChildCommentCount();
                        // Leaves both loops at once, so the search stops after the first child
                        // match.
                        break outer;
                    }
                }
            }
        }
        videoInfo.getInfo().decreaseCommentCount();
    }

    /**
     * Receives the panel's close tap and commodity-row tap.
     */
    public interface CommentCallback
    {
        void onClose();

        void onCommodityClick();
    }
}
