/*
 * Shows a paged list of like messages loaded through MsgApi.requestUserMessage. onCreate sets up
 * the views, the title text and the adapter in a fixed order, then loads the first page. Pull
 * callbacks call requestMessageLike with isLoadMore false or true. Each ok reply updates
 * mPageHolder, fills the adapter's data holder and then sends requestSetMsgRead. Adapter callbacks
 * open the message's user home or post, and a long press opens a one-item menu whose choice
 * deletes the message on the server, and from the list only after an ok reply.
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
import com.raltedex.live.module.msg.adapter.MsgLikeAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.raltedex.live.module.msg.navigation.MsgNavigation;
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
 * 赞消息
 */
public class MsgLikeActivity extends BaseActivity
{
    /**
     * Intent extra key written by start and read by initParams, so both sides always use the same
     * key.
     */
    public static final String EXTRA_NAME = "name";

    private FTitle mFTitle;

    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private MsgLikeAdapter mAdapter;
    private String mTitleName;
    /**
     * One instance is shared by every requestMessageLike call: its a(isLoadMore) result goes out
     * as the request's first argument, and each ok reply is passed back into it.
     */
    private b_2 mPageHolder = new b_2();

    private void initParams()
    {
        // Null if the activity is launched without this extra; start itself never launches with a
        // null or empty name.
        mTitleName = getIntent().getStringExtra(EXTRA_NAME);
    }

    /**
     * Must run after initParams and initView: it reads mTitleName, looks up both text views inside
     * view_state_layout (whose empty view gets the like-empty layout in initView), and uses
     * mFTitle from onCreateTitleView.
     */
    private void initTitleName()
    {
        mFTitle.getItemMiddle().e().a(mTitleName);
        TextView tv_like_name_1 = (TextView) view_state_layout.findViewById(R.id.tv_like_name_1);
        TextView tv_like_name_2 = (TextView) view_state_layout.findViewById(R.id.tv_like_name_2);
        tv_like_name_1.setText(getString(R.string.msg_like_text_1) + mTitleName + getString(R.string.msg_like_text_3));
        tv_like_name_2.setText(getString(R.string.msg_like_text_2) + mTitleName + getString(R.string.msg_like_text_4));
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        // Callback a requests with isLoadMore false and b with true, so both pull directions share
        // requestMessageLike.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestMessageLike(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                requestMessageLike(true);
            }
        });
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().a(R.layout.msg_view_state_like_empty_content);
    }

    /**
     * The server delete uses msg_id, and the adapter is changed only on an ok reply, so a failed
     * call leaves the row in place.
     */
    private void requestLikeDelete(final MessageListBean bean)
    {
        MsgApi.requestDeleteMessage(bean.getMsg_id(), new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mAdapter.getDataHolder().b(bean);
                }
            }
        });
    }

    /**
     * Used for the first load in onCreate and for both pull directions; isLoadMore picks the page
     * argument and whether the data holder gets the list through b or a.
     */
    private void requestMessageLike(final boolean isLoadMore)
    {
        MsgApi.requestUserMessage(mPageHolder.a(isLoadMore), new HttpCallback<MsgUserMessageModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Kept in onFinish, outside the isOk check in onSuccess, so stopping the indicator
                // does not depend on the reply being ok.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<MessageListBean> data = getActModel().getList();
                    // has_next is compared to 1, so 1 gives true and 0 or any other value gives
                    // false; the same isLoadMore used for the request is passed back here.
                    mPageHolder.b(isLoadMore).b(getActModel().getHas_next() == 1).a(data).a();

                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().b(data);
                    } else
                    {
                        mAdapter.getDataHolder().a(data);
                    }

                    view_state_layout.a();
                    // Sent after every ok page, load-more included, so paging further repeats this
                    // request.
                    requestSetMsgRead();
                }
            }
        });
    }

    /**
     * The onSuccess body is empty, so the reply never changes this screen.
     */
    private void requestSetMsgRead()
    {
        MsgApi.requestSetMessageRead(1, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {

            }
        });
    }

    private void setAdapter()
    {
        mAdapter = new MsgLikeAdapter(this);
        view_recycler.setAdapter(mAdapter);
        // Header taps open the user home by user_id; the callback-holder handlers below open the
        // post by weibo_id or show the delete menu.
        mAdapter.setCallBack(new MsgLikeAdapter.LikeCallBack()
        {
            @Override
            public void onHeadClick(MessageListBean model)
            {
                MsgNavigation.DEFAULT.openUserHome(getActivity(), model.getUser_id());
            }
        });
        mAdapter.getCallbackHolder().a(new d_2<MessageListBean>()
        {
            @Override
            public void a(MessageListBean bean, View v)
            {
                MsgNavigation.DEFAULT.openWeiboDetail(getActivity(), bean.getWeibo_id());
            }
        });
        mAdapter.getCallbackHolder().a(new e_2<MessageListBean>()
        {
            @Override
            public boolean a(MessageListBean bean, View v)
            {
                showDeleteDialog(bean);
                // Returns true after opening the dialog; the delete itself waits for the menu
                // choice.
                return true;
            }
        });
    }

    /**
     * The menu has one entry, so the handler does not check position: any selection deletes the
     * bean.
     */
    private void showDeleteDialog(final MessageListBean bean)
    {
        final FDialogMenuView dialogView = new FDialogMenuView(getActivity());
        dialogView.a(new Object[]{getString(R.string.msg_del)});
        dialogView.a(new c_2.a_2()
        {
            @Override
            public void a(View v, int position, c_2 item)
            {
                super.a(v, position, item);
                requestLikeDelete(bean);
            }
        });
        dialogView.getDialoger().show();
    }

    public static void start(Activity activity, String name)
    {
        // TextUtils.isEmpty is true for both null and "", so either case returns without starting
        // the activity.
        if (TextUtils.isEmpty(name))
            return;
        Intent intent = new Intent(activity, MsgLikeActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        // Order matters: initParams and initView before initTitleName, which needs the name and
        // view_state_layout; setAdapter before the first request, whose reply writes into
        // mAdapter.
        initParams();
        initView();
        initTitleName();
        setAdapter();
        requestMessageLike(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        // Kept in a field because initTitleName sets its middle text later, once the name has been
        // read.
        mFTitle = new FTitle(this);
        return mFTitle;
    }
}
