/*
 * Shows a paged list of comment messages with pull-to-refresh and an empty-state view, titled with
 * a name passed in by the caller. onCreate builds the views, wires the adapter callbacks and loads
 * the first page. Pull-down and load-more both call requestMessageCommmet, which differs only in
 * its isLoadMore flag, and mPageHolder is shared between those calls to produce the page argument.
 * After a page loads successfully, the screen asks the server to mark these messages read. Tapping
 * a row opens a detail screen, long-pressing offers a delete, and tapping an avatar opens that
 * user's home.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgCommentAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.navigation.MsgNavigation;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.sd.lib.adapter.f.d_2;
import com.sd.lib.adapter.f.e_2;
import com.sd.lib.dialogview.c_2;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.holder.page.b_2;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 消息-评论列表
 */
public class MsgCommentActivity extends BaseActivity
{
    public static final String EXTRA_NAME = "name";

    private FTitle mFTitle;

    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private String mTitleName;

    private MsgCommentAdapter mAdapter;
    private b_2 mPageHolder = new b_2();

    /**
     * Returns without launching when name is null or empty, so a screen started here always gets a
     * non-empty title name.
     */
    public static void start(Activity activity, String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return;
        }
        Intent intent = new Intent(activity, MsgCommentActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        // The order matters: initParams fills mTitleName before initTitleName reads it, initView
        // assigns view_state_layout and view_pull_to_refresh before initTitleName and the first
        // request use them, and setAdapter needs view_recycler.
        initParams();
        initView();
        initTitleName();
        setAdapter();
        // The first load passes false, the same as a pull-down refresh.
        requestMessageCommmet(false);
    }

    private void initParams()
    {
        // This is null if the activity was launched without the extra instead of through start.
        mTitleName = getIntent().getStringExtra(EXTRA_NAME);
    }

    @Override
    protected View onCreateTitleView()
    {
        mFTitle = new FTitle(this);
        return mFTitle;
    }

    private void initTitleName()
    {
        // Relies on mFTitle having been set by onCreateTitleView before this runs.
        mFTitle.getItemMiddle().e().a(mTitleName);

        // The id is looked up inside view_state_layout, whose empty content is set in initView. If
        // the id is missing, the cast result is null and setText throws. For example, a name "Ann"
        // gives text_1 + "Ann" + text_3.
        TextView name_1 = (TextView) view_state_layout.findViewById(R.id.tv_comment_name_1);
        name_1.setText(getString(R.string.msg_comment_text_1)
                + mTitleName + getString(R.string.msg_comment_text_3));
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        // Callback a reloads from the first page (false), and callback b fetches the next page
        // (true).
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestMessageCommmet(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                requestMessageCommmet(true);
            }
        });

        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().a(R.layout.msg_view_comment_empty_content);
    }

    private void setAdapter()
    {
        mAdapter = new MsgCommentAdapter(this);
        view_recycler.setAdapter(mAdapter);

        //item点击事件
        mAdapter.getCallbackHolder().a(new d_2<MessageListBean>()
        {
            @Override
            public void a(final MessageListBean bean, final View viewClicked)
            {
                // Only an at-type of 2 opens the weibo detail. Every other value, including 0,
                // opens the comment detail and passes the whole bean along.
                if (bean.getAt_type() == 2) //@的微博
                {
                    MsgNavigation.navigation.toWeiboDetail(getActivity(), bean.getWeibo_id());
                } else  //评论和@的评论
                {
                    MsgNavigation.navigation.toCommentDetail(getActivity(), bean.getWeibo_id(), bean);
                }
            }
        });

        //item长按事件
        mAdapter.getCallbackHolder().a(new e_2<MessageListBean>()
        {
            @Override
            public boolean a(final MessageListBean bean, final View viewClicked)
            {
                showDeleteDialog(bean);
                return true;
            }
        });

        //头像点击
        mAdapter.setCallBack(new MsgCommentAdapter.CommentCallBack()
        {
            @Override
            public void onHeadClick(MessageListBean bean)
            {
                //进入对应用户详情页
                MsgNavigation.navigation.toUserHome(getActivity(), bean.getUser_id());
            }
        });
    }

    private void showDeleteDialog(final MessageListBean bean)
    {
        FDialogMenuView menuView = new FDialogMenuView(getActivity());
        menuView.a(new Object[]{getString(R.string.msg_del)});
        // The menu has a single entry, so whatever index is chosen, the selection always ends in a
        // delete request.
        menuView.a(new c_2.a_2()
        {
            @Override
            public void a(View view, int index, c_2 dialoger)
            {
                super.a(view, index, dialoger);
                requestDeleteMsg(bean);
            }
        });
        menuView.getDialoger().show();
    }

    private void requestDeleteMsg(final MessageListBean bean)
    {
        // The row is removed locally only when the server reports ok. On any other result the list
        // stays unchanged.
        MsgApi.deleteMessage(bean.getMsg_id(), new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                //删除本条记录
                if (getActModel().isOk())
                {
                    mAdapter.getDataHolder().b(bean);
                }
            }
        });
    }

    private void requestMessageCommmet(boolean isLoadMore)
    {
        // mPageHolder.a(isLoadMore) supplies the page argument, so refresh and load-more share one
        // paging state.
        MsgApi.getMessageComments(mPageHolder.a(isLoadMore), new HttpCallback<MsgUserMessageModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Kept in onFinish rather than onSuccess, so the indicator is not left running
                // when the isOk check fails.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<MessageListBean> listBeans = getActModel().getList();
                    // Only a has_next of exactly 1 counts as more pages; any other value is
                    // recorded as the last page.
                    mPageHolder.b(isLoadMore).b(getActModel().getHas_next() == 1).a(listBeans).a();
                    // Load-more and refresh hand the list to different data-holder methods.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().b(listBeans);
                    } else
                    {
                        mAdapter.getDataHolder().a(listBeans);
                    }

                    view_state_layout.a();
                    // Messages are marked read only after a page loads successfully, so a
                    // pull-to-refresh or load-more sends the request again.
                    requestSetMsgRead();
                }
            }
        });
    }

    private void requestSetMsgRead()
    {
        // Sends type 3; the fan and helper screens send 2 and 4. The result is ignored.
        MsgApi.setMessageRead(3, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {

            }
        });
    }
}
