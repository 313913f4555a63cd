/*
 * Shows a paged list of fan messages with pull-to-refresh and an empty-state view, titled with a
 * name passed in by the caller. onCreate builds the views, wires the callbacks and loads the first
 * page. Refresh and load-more both go through requestMessageFans and share mPageHolder for the
 * page argument. Each successful load asks the server to mark these messages read. A row tap opens
 * the user's home, a follow tap sends a follow request and redraws that row, and a long press
 * offers a delete.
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
import com.raltedex.live.module.msg.adapter.MsgFanAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.navigation.MsgNavigation;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.raltedex.live.module.msg.model.MsgfollowResponse;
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

public class MsgFanActivity extends BaseActivity
{
    public static final String EXTRA_NAME = "name";

    private FTitle mFTitle;

    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private String mTitleName;
    private MsgFanAdapter mAdapter;
    private b_2 mPageHolder = new b_2();

    /**
     * Does not launch at all for a null or empty name, so screens started this way always carry a
     * title name.
     */
    public static void start(Activity activity, String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return;
        }
        Intent intent = new Intent(activity, MsgFanActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        // initParams must precede initTitleName, which reads mTitleName. initView must precede
        // initTitleName and the first request, which use view_state_layout and
        // view_pull_to_refresh.
        initParams();
        initView();
        initTitleName();
        setAdapter();
        requestMessageFans(false);
    }

    private void initParams()
    {
        // This is null when the activity is started by some route other than start.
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
        // Assumes onCreateTitleView has already assigned mFTitle.
        mFTitle.getItemMiddle().e().a(mTitleName);

        // Both labels are found inside view_state_layout. A missing id leaves the reference null,
        // and setText then throws. For a name "Ann" the second label reads fan_text_2 + "Ann" +
        // like_text_4.
        TextView tv_fan_name_1 = (TextView) view_state_layout.findViewById(R.id.tv_fan_name_1);
        TextView tv_fan_name_2 = (TextView) view_state_layout.findViewById(R.id.tv_fan_name_2);
        tv_fan_name_1.setText(getString(R.string.msg_fan_text_1) + mTitleName);
        tv_fan_name_2.setText(getString(R.string.msg_fan_text_2) + mTitleName + getString(R.string.msg_like_text_4));
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        // Callback a passes false to reload the first page; callback b passes true to fetch the
        // next one.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                requestMessageFans(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                requestMessageFans(true);
            }
        });

        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().a(R.layout.msg_view_state_fan_empty_content);
    }

    private void setAdapter()
    {
        mAdapter = new MsgFanAdapter(this);
        view_recycler.setAdapter(mAdapter);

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
        mAdapter.setCallBack(new MsgFanAdapter.FanCallBack()
        {
            @Override
            public void onItemClick(MessageListBean bean, int position)
            {
                MsgNavigation.navigation.toUserHome(getActivity(), bean.getUser_id());
            }

            @Override
            public void onFollowClick(MessageListBean bean, int position)
            {
                // Passes the adapter position along so only that row is redrawn after the
                // response.
                requestFollow(bean, position);
            }
        });
    }

    private void showDeleteDialog(final MessageListBean bean)
    {
        FDialogMenuView menuView = new FDialogMenuView(getActivity());
        menuView.a(new Object[]{getString(R.string.msg_del)});
        // With one menu entry, any selection leads to the delete request.
        menuView.a(new c_2.a_2()
        {
            @Override
            public void a(View view, int index, c_2 dialoger)
            {
                super.a(view, index, dialoger);
                requestLikeDelete(bean);
            }
        });
        menuView.getDialoger().show();
    }

    private void requestLikeDelete(final MessageListBean bean)
    {
        // The row is dropped from the adapter only when the server reports ok.
        MsgApi.deleteMessage(bean.getMsg_id(), new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    //删除本条记录
                    mAdapter.getDataHolder().b(bean);
                }
            }
        });
    }

    private void requestMessageFans(boolean isLoadMore)
    {
        // mPageHolder.a(isLoadMore) turns the flag into the page sent, keeping paging state across
        // refresh and load-more.
        MsgApi.getMessageFans(mPageHolder.a(isLoadMore), new HttpCallback<MsgUserMessageModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Placed in onFinish so the indicator stops even when the isOk branch is skipped.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<MessageListBean> listBeans = getActModel().getList();
                    // A has_next of 1 means another page exists; any other value marks this as the
                    // last.
                    mPageHolder.b(isLoadMore).b(getActModel().getHas_next() == 1).a(listBeans).a();
                    // Load-more and refresh pass the list to different data-holder methods.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().b(listBeans);
                    } else
                    {
                        mAdapter.getDataHolder().a(listBeans);
                    }

                    view_state_layout.a();
                    // Marks messages read only after a successful load, so every refresh or
                    // load-more sends it again.
                    requestSetMsgRead();
                }
            }
        });
    }

    private void requestFollow(final MessageListBean bean, final int position)
    {
        // The bean is changed in place with the server's has_focus, and then notifyItemChanged
        // redraws just the row at the captured position.
        MsgApi.followUser(bean.getUser_id(), new HttpCallback<MsgfollowResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    bean.setHas_focus(getActModel().getHas_focus());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });

    }

    private void requestSetMsgRead()
    {
        // Sends type 2, whereas the comment screen uses 3 and the helper screen uses 4. The
        // response is not inspected.
        MsgApi.setMessageRead(2, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {

            }
        });
    }
}
