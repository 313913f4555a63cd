/*
 * Shows the current user's messages as a paged list and lets the user clear them all. initData
 * builds a PageLoader that fetches each page through UserApi.getNewMessages and reports to
 * MsgListCallback. The loader owns the item list; the activity keeps it as newMessages and
 * MsgAdapter shows it. initView sets up the custom action bar, refresh view, scroll and item-click
 * listeners, then requests the first page and calls netUpdateMsg. The clear button asks for
 * confirmation, then ClearMsgCallback empties the shared list and sets RESULT_OK. The button shows
 * only after a load ends with a non-empty adapter.
 */
package com.lorvelia.steward.ui.own;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.lorvelia.api.UserApi;
import com.lorvelia.api.entity.user.TNewMessage;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.MsgAdapter;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.list.TListAllListActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

/**
 * @aboutContent: 消息页面
 * */
public class TNewMsgActivity extends BaseActivity implements TRefreshView.OnRefreshListener {
    
    private    ListView listMsg;
    /**
     * The same list object as request.getItems(), so clearing or adding here changes what the
     * loader and the adapter hold.
     */
    private   List<TNewMessage> newMessages;
    
    private TRefreshView refreshView;
    private   ActionBarLayout actionBarLayout;

    private    MsgAdapter msgAdapter;
    private PageLoader<TNewMessage> request;
    private String uid;
    private String liveId;
    private ProgressDialog progressDialog;

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,TNewMsgActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_msg);
        // The system action bar is hidden; the title and the clear button live in the layout's
        // ActionBarLayout instead.
        actionBar.hide();
        initData();
        initView();
    }

    private View.OnClickListener clearMenu = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
           netClearMsg();
        }
        
    };
    
    private void netClearMsg(){
        // With no messages loaded, no dialog is shown and no request is sent.
        if(newMessages.size()== 0) {
            return;
        }
        AppUtils.showTitledConfirmCancel(this,
                "提示",
                "确定清除全部消息"
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The message is set here because initData creates the shared dialog
                        // without one.
                        progressDialog.setMessage("正在清空消息···");
                        progressDialog.show();
                        UserApi.clearNewMessages(uid, "", new ClearMsgCallback(TNewMsgActivity.this));
                    }
                });
    }

    public void initData() {
        uid = TUserManager.getInstance().getuid();
        // liveId is read once; getTargetState compares every clicked message against it.
        liveId = TUserManager.getInstance().getUser().getLiveId();
        // The fromCache flag is ignored; every page goes to netGetMsgList with only its page
        // number.
        request = new PageLoader<>(new PageCacheLoader.PageFetcher<List<TNewMessage>>() {
            @Override
            public void fetch(int page, boolean fromCache, ResponseCallback<List<TNewMessage>> callback) {
                netGetMsgList(page, callback);
            }
        }, new MsgListCallback(this));
        newMessages = request.getItems();
        msgAdapter  = new MsgAdapter(this,newMessages,imageLoader);
        request.setAdapter(msgAdapter);
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public void initView() {
        listMsg = (ListView) findView(R.id.list_new_msg);
        refreshView = (TRefreshView) findView(R.id.refresh_new_msg);
        actionBarLayout = (ActionBarLayout) findView(R.id.my_action_bar);
        listMsg.setAdapter(msgAdapter);
        actionBarLayout.setTitleText(getTitle().toString());
        actionBarLayout.setConfirmBtnText(R.string.menu_clear);
        actionBarLayout.setConfirmOnclickListener(clearMenu);
        // Stays hidden until MsgListCallback.onLoadFinished finds at least one item.
        actionBarLayout.hideConfirmBtn();
        String title = getIntent().getStringExtra("title");
        // A non-empty "title" extra replaces the activity title set just above.
        if(!TextUtils.isEmpty(title)){
            actionBarLayout.setTitleText(title);
        }
        refreshView.setShowView(listMsg);
        refreshView.setOnRefreshLister(this);
        refreshView.setEmptyContent(R.drawable.empty_comment, "你还没有任何消息哦");
        listMsg.setOnScrollListener(request.createScrollListener());
        listMsg.setOnItemClickListener(onItemClickListener);
        // The loading view is shown before the first refresh.
        showLoadView();
        request.refresh();
        netUpdateMsg();
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The item comes from the parent's adapter at the clicked position, not from
            // newMessages directly.
            TNewMessage tNewMessage = (TNewMessage) parent.getAdapter().getItem(position);
            // 3 opens the shopping lists at the comment; other types only log the click.
            switch (tNewMessage.getTgtType()){
                case 3:
                    TListAllListActivity.startListCommentActivity(TNewMsgActivity.this,tNewMessage.getTgtId(),tNewMessage.getTgtUid(),getTargetState(tNewMessage),tNewMessage.getSrcId(),"msg");
                    break;
                default:
                    break;
            }
            // Both analytics events fire for every click, whatever the target type.
            onStatisticserEventValue("own_msg_item_click");
            iEvent.onEvent("3001225_7_10_1");
        }
    };

    private void netGetMsgList(int curPage,ResponseCallback<List<TNewMessage>> callback){;
        UserApi.getNewMessages(uid,curPage,callback);
    }
    
    private void netUpdateMsg(){
        // The cache, error and response callbacks are all empty, so the result of this call is
        // never used and a failure goes unnoticed.
        UserApi.updateNewMessages(uid, "", new ResponseCallback<String>() {
            @Override
            public void onCacheResponse(TDataResult<String> response) {

            }

            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(TDataResult<String> response) {

            }
        });
    }
    
    @Override
    public void refresh() {
        request.refresh();
    }
    
    private void hideProgressDialog(){
        // The isShowing check means the method can be called even when the dialog never appeared.
        if(progressDialog.isShowing())progressDialog.dismiss();
    }

    private String getTargetState(TNewMessage t) {
        // Returns "1" when the message target id equals the user's liveId and "0" otherwise; with
        // liveId "42" and tgtId "42" it returns "1".
        return liveId.equals(t.getTgtId()) ? "1" : "0";
    }

    @Override
    protected void onResume(){
        super.onResume();
        iEvent.onEvent("1_20250_9_10002");
    }



    private static class ClearMsgCallback extends ActivityResponseHandler<TNewMsgActivity,String>{

        public ClearMsgCallback(TNewMsgActivity activity) {
            super(activity,false);
        }

        @Override
        public void onActivityResponse(TNewMsgActivity activity, TDataResult<String> response) {
            onClearSucceeded(activity,response);
        }

        @Override
        protected void netFinish(TNewMsgActivity activity) {
            onClearFinished(activity);
        }

        /**
         * Runs the base handling first, then empties the list shared with the loader, redraws,
         * hides the clear button and sets RESULT_OK for the caller.
         */
        public void onClearSucceeded(TNewMsgActivity activity,TDataResult<String> response){
            super.onActivityResponse(activity,response);
            activity.newMessages.clear();
            activity.msgAdapter.notifyDataSetChanged();
            activity.actionBarLayout.hideConfirmBtn();
            activity.setResult(Activity.RESULT_OK);
        }
        
        /**
         * Reached through the netFinish override. It runs the base finish, then dismisses the
         * dialog shown in netClearMsg.
         */
        protected void onClearFinished(TNewMsgActivity activity){
            super.netFinish(activity);
            activity.hideProgressDialog();
        }
    }



    private static class MsgListCallback extends ActivityResponseHandler<TNewMsgActivity,List<TNewMessage>>{

        public MsgListCallback(TNewMsgActivity activity) {
            super(activity,false);
        }

        @Override
        public void onActivityCacheResponse(TNewMsgActivity activity, TDataResult<List<TNewMessage>> response) {
            showCachedMessages(activity,response);
        }

        @Override
        public void onActivityResponse(TNewMsgActivity activity, TDataResult<List<TNewMessage>> response) {
            onMsgListLoaded(activity,response);
        }

        @Override
        protected void netFinish(TNewMsgActivity activity) {
            onLoadFinished(activity);
        }

        /**
         * The network result is left entirely to the base class.
         */
        protected void onMsgListLoaded(TNewMsgActivity activity,TDataResult<List<TNewMessage>> daResult){
            super.onActivityResponse(activity, daResult);

        }
        /**
         * Cached data is applied only while the adapter is empty, so it cannot duplicate or
         * overwrite items already shown. A null result or null data is ignored.
         */
        protected void showCachedMessages(TNewMsgActivity activity,TDataResult<List<TNewMessage>> daResult){
            if(activity.msgAdapter.isEmpty()&&daResult!=null&&daResult.getData()!=null){
                activity.newMessages.addAll(daResult.getData());
                activity.msgAdapter.notifyDataSetChanged();
            }
        }

        /**
         * After the base finish, the empty view is updated and the clear button is shown or hidden
         * depending on whether the adapter has items.
         */
        protected void onLoadFinished(TNewMsgActivity activity){
            super.netFinish(activity);

            activity.refreshView.updateEmptyState();
            if(activity.msgAdapter.isEmpty()){
                activity.actionBarLayout.hideConfirmBtn();
            }else{
                activity.actionBarLayout.getConfirmBtn().setVisibility(View.VISIBLE);
            }
        }
    }


}
