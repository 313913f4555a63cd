package com.lorvelia.steward.ui.index.message.main;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.msg.TMsgDBPushData;
import com.lorvelia.api.entity.msg.TMsgData;
import com.lorvelia.api.entity.msg.TMsgDataIndex;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.index.message.adapter.MsgMainAdapter;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.message.main.TMsgAskDetailsActivity;
import com.lorvelia.housekeeper.message.main.TMsgDiaryActivity;
import app.toolkit.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class TMsgMainActivity extends BaseActivity implements ResponseCallback<TMsgDataIndex>
        , TRefreshView.OnRefreshListener
        , MsgMainAdapter.MsgItemClickListener {

    private TRefreshView mRefreshView;
    private MessageCenter mRedHelper;

    private List<TMsgData> mList;
    private MsgMainAdapter mAdapter;

    public static final int TYPE_PROGRESS = 1;
    public static final int TYPE_PUSH = 2;
    public static final int TYPE_DIARIES = 3;
    public static final int TYPE_AD = 4;
    public static final int TYPE_ASK = 5;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, TMsgMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_list);
        initView();
        initData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        mList = new ArrayList<>();

        mRedHelper = MessageCenter.getInstance();

        mAdapter = new MsgMainAdapter(this, mList);

        mRefreshView = findView(R.id.refresh_view);

        ListView listView = findView(R.id.id_list_view);

        listView.addHeaderView(getListHeaderView());

        listView.setAdapter(mAdapter);

        mRefreshView.setShowView(listView);
        mRefreshView.setOnRefreshLister(this);

        mAdapter.setOnItemClickListener(this);

        showLoadView();

        refresh();
    }

    /**
     * 列表头部，分割
     */
    private View getListHeaderView() {
        int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10
                , getResources().getDisplayMetrics());
        View view = new View(this);
        view.setBackgroundColor(0xffEEEEEE);
        AbsListView.LayoutParams layoutParams = new AbsListView
                .LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp10);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {

        long pushClickTime = PreferenceStore.getDefault().getLong("pushClickTime");
        long adClickTime = PreferenceStore.getDefault().getLong("adClickTime");
        MessageApi.getMessageIndex(pushClickTime, adClickTime, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10300 && resultCode == Activity.RESULT_OK) {
            // 刷新未读状态
            mRefreshView.startRefresh();
            sendIndexBroadcast();
        }
        if (requestCode == 10400 && resultCode == Activity.RESULT_OK) {
            finish();
        }

        if (requestCode == 10500 && resultCode == Activity.RESULT_OK) {

            if (mAskData != null) {

                mAskData.setCount(MessageCenter.getInstance().getAskCount());

                mAdapter.notifyDataSetChanged();

                sendIndexBroadcast();
            }

        }
    }

    @Override
    public void onCacheResponse(TDataResult<TMsgDataIndex> response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideLoadView();
        mRefreshView.updateEmptyState();
    }

    @Override
    public void onResponse(TDataResult<TMsgDataIndex> response) {

        if (response.getData() != null) {

            TMsgDataIndex tMsgDataIndex = response.getData();

            mList.clear();

            // 进度消息
            if (tMsgDataIndex.getProgressMms() != null &&
                    tMsgDataIndex.getProgressMms().getType() != 0) {
                mList.add(tMsgDataIndex.getProgressMms());
            }

            // push消息
            if (tMsgDataIndex.getPushMms() != null &&
                    tMsgDataIndex.getPushMms().getType() != 0) {
                List<TMsgDBPushData> dbPushDatas = mRedHelper.getDbPushDataList(this);
                if (tMsgDataIndex.getPushMms().getCount() > 0) {
                    mList.add(tMsgDataIndex.getPushMms());
                    if (dbPushDatas == null) {
                        // 如果是第一次获取push数据，并且存在，红点计时开始
                        mRedHelper.startPushRedDotTime(this, System.currentTimeMillis() / 1000);
                    }
                } else {
                    // 如果 push 已读, 并且本地残余red时间数据， 需要显示push
                    if (dbPushDatas != null) {
                        mList.add(tMsgDataIndex.getPushMms());
                    }
                }
            }

            // 装修日记
            if (tMsgDataIndex.getDiariesMms() != null &&
                    tMsgDataIndex.getDiariesMms().getType() != 0) {
                mList.add(tMsgDataIndex.getDiariesMms());
            }

            // 广告
            if (tMsgDataIndex.getAdMms() != null &&
                    tMsgDataIndex.getAdMms().getType() != 0 &&
                    tMsgDataIndex.getAdMms().getHistory() == 1) {
                mList.add(tMsgDataIndex.getAdMms());
            }

            // 问答
            if (tMsgDataIndex.getQnaMms() != null &&
                    tMsgDataIndex.getQnaMms().getType() != 0) {
                mAskData = tMsgDataIndex.getQnaMms();
                MessageCenter.getInstance().setAskCount(mAskData.getCount());
                mList.add(mAskData);
            } else {
                // 添加一个空数据
                mList.add(getNullQnaMms());
            }

            mList.size();
            mAdapter.notifyDataSetChanged();

            mRefreshView.updateEmptyState();
        }

        hideLoadView();
    }

    //缓存问答数据
    private TMsgData mAskData;

    // 空数据
    private TMsgData getNullQnaMms() {

        TMsgData data = new TMsgData();
        data.setCount(0);
        data.setMessage("有问题，来这里~");
        data.setCtime("");
        data.setType(TMsgMainActivity.TYPE_ASK);

        return data;
    }

    @Override
    public void onClickItem(int msgType, String title) {

        switch (msgType) {
            case TYPE_PROGRESS:
                iEvent.onEvent("3001225_1_1_1299");
                MessageCenter.getInstance().setProgressCount(0);

                TMsgDetailsActivity.startActivity(this, msgType, title, 10400);
                break;

            case TYPE_PUSH:
                iEvent.onEvent("3001225_1_1_1300");
                PreferenceStore.getDefault().putLong("pushClickTime", System.currentTimeMillis() / 1000);

                MessageCenter.getInstance().setPushCount(0);
                TMsgDetailsActivity.startActivity(this, msgType, title, 10300);
                break;

            case TYPE_DIARIES:
                iEvent.onEvent("3001225_33_3_3449");
                MessageCenter.getInstance().setDiariesCount(0);

                MessageApi.markDiariesRead(TUserManager.getInstance().getuid(), new ResponseCallback<String>() {
                    @Override
                    public void onResponse(TDataResult<String> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onCacheResponse(TDataResult<String> response) {

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }

                    public void handleResult(TDataResult<String> response) {

                    }
                });

                Intent intent = new Intent(TMsgMainActivity.this, TMsgDiaryActivity.class);
                intent.putExtra("title", "装修日记");
                startActivityForResult(intent, 10300);
                break;

            case TYPE_AD:
                iEvent.onEvent("3001225_1_1_1302");
                PreferenceStore.getDefault().putLong("adClickTime", System.currentTimeMillis() / 1000);
                MessageCenter.getInstance().setAdCount(0);

                TMsgDetailsActivity.startActivity(this, msgType, title, 10300);
                break;

            case TYPE_ASK:
                iEvent.onEvent("3001225_1_1_1696");

                LoginHelper.checkLoginWithListener(this, new LoginHelper.LoginCheckListener() {
                    @Override
                    public void onPassLoginCheck() {
                        startActivityForResult(new Intent(TMsgMainActivity.this, TMsgAskDetailsActivity.class), 10500);
                    }

                    @Override
                    public void onCancelLogin() {
                    }
                });

                break;
        }

        for (TMsgData dataBean : mList) {
            if (dataBean.getType() == msgType && msgType != TYPE_ASK) {// 问答类型的未读数不在这里清零
                dataBean.setCount(0);
                mAdapter.notifyDataSetChanged();
                sendIndexBroadcast();
            }
        }

    }

    private void sendIndexBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.broadcast.index");
        sendBroadcast(intent);
    }

    @Override
    public void onNetErrorViewClick() {
        super.onNetErrorViewClick();
        refresh();
    }
}
