/*
 * Shows the user's diary messages as a paged, pull-to-refresh list and opens a locale detail
 * screen for some of them. onCreate either builds the list at once or, when
 * TLoginRetardationActivity.checkLogin returns true, waits for userStatusImp to report a sign-in
 * or sign-out and builds it through onUserChanged. initData must run before initView, because it
 * creates the ListPagingAdapter and DiaryAdapter that initView binds to the ListView before the
 * first load starts. Pages come from getMsgDiary, and the rows shown are the paging adapter's own
 * item list.
 */
package com.lorvelia.housekeeper.message.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.msg.TMsgDiary;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.message.adapter.DiaryAdapter;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.user.events.AppStateListener;
import netcallback.ResponseCallback;
import paging.ListPagingAdapter;
import paging.PagingController;

@Route(path = "/message/msg/diary/act")
public class TMsgDiaryActivity extends TBaseActivity implements TRefreshView.OnRefreshListener {


    private ListView mListMsg;
    private DiaryAdapter mMsgDiaryAdapter;
    private String mUid;
    /**
     * Same list object as mRequest.getItems(), so DiaryAdapter and the paging adapter share its
     * contents.
     */
    private List<TMsgDiary> newMessages;

    private TRefreshView mRefreshView;
    private ListPagingAdapter<TMsgDiary> mRequest;

    /**
     * Delegates with an empty sceneId.
     */
    private void getMsgDiaryList(String uid, int page, ResponseCallback<List<TMsgDiary>> callback) {
        getMsgDiary("", uid, page, callback);
    }

    public void getMsgDiary(String sceneId, String uid, int page, ResponseCallback<List<TMsgDiary>> callback) {

        // Only type, page and perPage are sent. Page 2, for example, becomes the string "2", and
        // each page asks for 20 rows.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "3");
        params.put("page", page + "");
        params.put("perPage", "20");

        // The anonymous TypeToken subclass keeps the generic List<TMsgDiary> type, so the response
        // is parsed into a typed list.
        Type mMsgType = new TypeToken<List<TMsgDiary>>() {
        }.getType();
        TCommonPhpGetRequest request = new TCommonPhpGetRequest("List", "Push", params, mMsgType);
        NetManager.getFragmentActivityManager(mActivity).request(request, callback).execute();
    }

    @Override
    public void initData() {
        // Read once here, and the loader below reads the field each time a page is fetched.
        mUid = TUserManager.getInstance().getuid();


        mRequest = new ListPagingAdapter<TMsgDiary>(new PagingController.Loader<List<TMsgDiary>>() {
            @Override
            public void load(int page, boolean isRefresh, ResponseCallback<List<TMsgDiary>> callback) {
                getMsgDiaryList(mUid, page, callback);
            }
        }, new ResponseCallback<List<TMsgDiary>>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

            }

            @Override
            public void onSuccess(List<TMsgDiary> msgDiaries) {
                // Items are appended here only while the adapter has no rows and the result is
                // non-null; in every other case this callback leaves the list alone.
                if (!mMsgDiaryAdapter.isEmpty() || msgDiaries == null) return;
                newMessages.addAll(msgDiaries);
                mMsgDiaryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Called when a load ends, so the empty view is brought in line with the list.
                mRefreshView.updateEmptyState();
            }
        });
        // Taken after mRequest exists and before any load starts, so the callbacks above see a set
        // list.
        newMessages = mRequest.getItems();



        mMsgDiaryAdapter = new DiaryAdapter(this, newMessages);
        mRequest.setAdapter(mMsgDiaryAdapter);

    }

    @Override
    public void initView() {
        mListMsg = (ListView) findView(R.id.lv_diary_msg);
        mRefreshView = (TRefreshView) findView(R.id.refresh_new_msg);
        // Needs initData to have run first, because mMsgDiaryAdapter and mRequest are otherwise
        // null.
        mListMsg.setAdapter(mMsgDiaryAdapter);
        mRefreshView.setShowView(mListMsg);
        mRefreshView.setOnRefreshLister(this);
        mRefreshView.setEmptyContent(R.drawable.empty_comment, "你还没有任何消息哦");

        mListMsg.setOnScrollListener(mRequest.createScrollListener());


        //item点击事件
        mListMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TMsgDiary item = (TMsgDiary) parent.getAdapter().getItem(position);
                // Only types 303 and 304 open the locale detail screen, passing scene id, diary id
                // and source 3; a tap on any other type does nothing.
                if (item.getType() == 304 || item.getType() == 303) {
                    TRoute.obtain("/locale/detail/act")
                            .withString("localeid", item.getSceneId())
                            .withInt("source", 3)
                            .withString("diary_id", item.getDiaryId())
                            .navigation();

                }
            }
        });
        showLoadView();
        mRequest.refresh();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_activity_diary);
        setTitle("装修日记");
        //1.判断用户是否登录，未登录则进行登陆操作
        if (TLoginRetardationActivity.checkLogin(this)) {
            TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext()).addOnUserStatusListener2(userStatusImp);
        } else {
            initData();
            initView();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same final listener instance onCreate may have added, and runs even if it
        // was never added.
        TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext()).removeOnUserStatusListener2(userStatusImp);

    }

    private final AppStateListener userStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            onUserChanged();
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            onUserChanged();
        }

    };

    public void onUserChanged() {
        // mListMsg is null only before initView has run, so later user events neither rebuild the
        // list nor create a second paging adapter.
        if (mListMsg == null) {
            initData();
            initView();
            // Marks the current uid's messages read, and both result callbacks do nothing.
            new com.lorvelia.housekeeper.base.api.MessageApi().markMessagesRead(mActivity, TUserManager.getInstance().getuid(), new ResponseCallback<String>() {
                @Override
                public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

                }

                @Override
                public void onSuccess(String s) {

                }
            });
        }
    }

    @Override
    public void refresh() {
        mRequest.refresh();
    }
}
