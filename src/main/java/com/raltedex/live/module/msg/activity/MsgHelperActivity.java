/*
 * Shows the message-helper hub, a short list of entry rows that lead to the system-message and
 * transaction-notice lists. onCreate sets up the list, then marks helper messages read. The home
 * data is fetched from that call's onSuccess, so the rows are built only after it. The system row
 * carries the latest system message's text and time. The transaction row is added only when the
 * navigation reports the feature enabled. Tapping a row opens the matching list by its type.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgHelperAdapter;
import com.raltedex.live.module.msg.api.MsgApi;
import com.raltedex.live.module.msg.navigation.MsgNavigation;
import com.raltedex.live.module.msg.model.MsgHelperModel;
import com.raltedex.live.module.msg.model.SystemMessageBean;
import com.raltedex.live.module.msg.model.UserMessageHomeResponse;
import com.sd.lib.adapter.f.d_2;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.c_2;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息-信息助手
 */
public class MsgHelperActivity extends BaseActivity
{
    /**
     * These values tag each row when it is built, and the click switch branches on them.
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_TRANSACTION = 2;

    private FRecyclerView view_recycler;
    private MsgHelperAdapter mAdapter;

    public static void start(Activity activity)
    {
        Intent intent = new Intent(activity, MsgHelperActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        setAdapter();
        // No list data is set here; the rows appear only after the mark-read and home requests
        // both return.
        requestSetMsgRead();
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle title = new FTitle(this);
        // The title text is fixed, so nothing needs to keep a reference to the title view.
        title.getItemMiddle().e().a(getResources().getString(R.string.msg_helper));
        return title;
    }

    private void setAdapter()
    {
        mAdapter = new MsgHelperAdapter(this);
        view_recycler.setAdapter(mAdapter);

        //item点击事件
        mAdapter.getCallbackHolder().a(new d_2<MsgHelperModel>()
        {
            @Override
            public void a(final MsgHelperModel item, final View viewClicked)
            {
                // Rows of any type other than the two constants are ignored on tap.
                switch (item.getType())
                {
                    //点击系统消息icon，进入系统消息列表
                    case TYPE_SYSTEM:
                        MsgSystemActivity.start(getActivity());
                        break;

                    //点击交易通知icon，进入交易通知列表
                    case TYPE_TRANSACTION:
                        MsgTransactionActivity.start(getActivity());
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void requestSetMsgRead()
    {
        // Sends type 4. The home request is chained from this success, so it is never made unless
        // this callback's onSuccess runs.
        MsgApi.setMessageRead(4, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                requestUserMessageHome();
            }
        });
    }

    private void requestUserMessageHome()
    {
        MsgApi.getUserMessageHome(new HttpCallback<UserMessageHomeResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    SystemMessageBean system_message = getActModel().getSystem_message(); //系统消息
                    // With no system message the method returns before touching the adapter, so
                    // neither row is shown, not even the transaction row.
                    if (system_message == null)
                    {
                        return;
                    }

                    List<MsgHelperModel> models = new ArrayList<>();

                    //系统消息
                    MsgHelperModel systemModel = new MsgHelperModel();
                    systemModel.setNick_name(getResources().getString(R.string.msg_system));
                    systemModel.setType(TYPE_SYSTEM);
                    // The system row shows the latest message's content and its formatted create
                    // time.
                    systemModel.setText(system_message.getContent());
                    systemModel.setTime(c_2.c(system_message.getCreate_time()));
                    models.add(systemModel);

                    //交易通知
                    if (MsgNavigation.navigation.getTransactionEnabled() == 1)
                    {
                        MsgHelperModel transactionModel = new MsgHelperModel();
                        transactionModel.setNick_name(getResources().getString(R.string.msg_transaction));
                        transactionModel.setType(TYPE_TRANSACTION);
                        models.add(transactionModel);
                    }
                    // Rows are passed in order, system first and then transaction if present.
                    mAdapter.getDataHolder().a(models);
                }
            }
        });
    }
}
