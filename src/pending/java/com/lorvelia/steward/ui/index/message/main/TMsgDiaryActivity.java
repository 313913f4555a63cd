/*
 * Shows the current user's diary notifications in a paged list, using a PageLoader that fetches
 * pages through MessageApi.getDiaryList and whose data list backs MsgDiaryAdapter. When checkLogin
 * returns false, setup runs at once. Otherwise the activity registers as a user-change listener
 * and builds its data and views on the first onUserChanged, while mListMsg is still null.
 * DiaryRequestListener fills the list from a cached response only while the adapter is empty, and
 * updates the empty state when the network call ends. Tapping a message opens one of two scene
 * screens, depending on its type code.
 */
package com.lorvelia.steward.ui.index.message.main;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.MessageApi;
import com.lorvelia.api.entity.msg.TMsgDiary;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.request.paging.PageCacheLoader;
import com.lorvelia.steward.request.paging.PageLoader;
import com.lorvelia.steward.core.UserManager;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.custom.TRefreshView;
import com.lorvelia.steward.ui.index.message.adapter.MsgDiaryAdapter;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import com.lorvelia.steward.ui.locale.TLocaleIxraNiaActivity;
import com.lorvelia.steward.ui.login.TLoginRetardationActivity;

import java.util.List;

public class TMsgDiaryActivity extends BaseActivity2 implements UserManager.UserChangeListener, TRefreshView.OnRefreshListener{

    private MsgDiaryAdapter mMsgDiaryAdapter;
    /**
     * List returned by mRequest.getData() and given to the adapter. The cache handler appends to
     * it directly.
     */
    private List<TMsgDiary> newMessages;
    private PageLoader<TMsgDiary> mRequest;
    private ListView mListMsg;
    private TRefreshView mRefreshView;
    /**
     * Uid read in initData; the fetcher sends it with every page request.
     */
    private String mUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_diary);
        setTitle("装修日记");

        // When checkLogin returns true, setup waits for onUserChanged; otherwise it runs now.
        // initData must come before initView, because initView uses mRequest and the adapter.
        if (TLoginRetardationActivity.checkLogin(this)) {
            UserManager2.getInstance().getUserManager(this).addUserChangeListener(this);
        }else {
            initData();
            initView();
        }
    }

    @Override
    public void initData() {
        mUid = TUserManager.getInstance().getuid();

        // PageLoader passes in the page number, and the fetcher forwards it with the stored uid
        // and the loader's callback.
        mRequest = new PageLoader<TMsgDiary>(new PageCacheLoader.PageFetcher<List<TMsgDiary>>() {
            @Override
            public void fetch(int page, boolean pullRefresh, ResponseCallback<List<TMsgDiary>> callback) {
                getMsgDiaryList(mUid, page, callback);
            }
        }, new DiaryRequestListener(this));

        newMessages = mRequest.getData();
        mMsgDiaryAdapter = new MsgDiaryAdapter(this, newMessages);
        mRequest.setAdapter(mMsgDiaryAdapter);
    }

    @Override
    public void initView() {
        mListMsg = (ListView) findView(R.id.lv_diary_msg);
        mRefreshView = (TRefreshView) findView(R.id.refresh_new_msg);

        mListMsg.setAdapter(mMsgDiaryAdapter);
        mRefreshView.setShowView(mListMsg);
        mRefreshView.setOnRefreshLister(this);
        mRefreshView.setEmptyContent(R.drawable.empty_comment, "你还没有任何消息哦");

        // The loader supplies the scroll listener, so paging further pages is driven by
        // PageLoader, not by this activity.
        mListMsg.setOnScrollListener(mRequest.getScrollListener());

        mListMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                iEvent.onEvent("3001225_33_8_3450");
                TMsgDiary message = (TMsgDiary) adapterView.getAdapter().getItem(i);
                // Types 303 and 304 open the scene detail screen with source 3. Types 301 and 302
                // open the other scene screen marked as coming from a message. Any other type does
                // nothing.
                if (message.getType() == 304 || message.getType() == 303) {
                    Intent intent = new Intent(TMsgDiaryActivity.this, TLocaleDetailActivity.class);
                    intent.putExtra("localeid", message.getSceneId());
                    intent.putExtra("source", 3);
                    intent.putExtra("diary_id", message.getDiaryId());
                    startActivity(intent);
                } else if (message.getType() == 302 || message.getType() == 301) {
                    Log.d("TMsgDiaryActivity", "message:" + message);
                    Intent intent = new Intent(TMsgDiaryActivity.this, TLocaleIxraNiaActivity.class);
                    intent.putExtra("localeid", message.getSceneId());
                    intent.putExtra("frommsg", "msg");
                    intent.putExtra("diary_id", message.getDiaryId());
                    startActivity(intent);
                }
            }
        });

        // Shows the load view and requests the first page.
        showLoadView();
        mRequest.load();
    }

    @Override
    public void refresh() {
        mRequest.load();
    }

    @Override
    public void onUserChanged(TUser user) {
        // mListMsg stays null until initView runs, so setup happens only once even if the user
        // changes again.
        if (mListMsg == null) {
            initData();
            initView();
            // The diary-state call's replies are all ignored.
            MessageApi.getDiaryState(TUserManager.getInstance().getuid(), new ResponseCallback<String>() {
                @Override
                public void onResponse(TDataResult<String> response) {

                }

                @Override
                public void onCacheResponse(TDataResult<String> response) {

                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters on every destroy, including when the listener was never added because setup
        // ran at once.
        UserManager2.getInstance().getUserManager(this).removeUserChangeListener(this);
    }

    private void getMsgDiaryList(String uid, int page, ResponseCallback<List<TMsgDiary>> callback) {
        MessageApi.getDiaryList(uid, page, callback);
    }

    private class DiaryRequestListener extends ActivityResponseHandler<TMsgDiaryActivity, List<TMsgDiary>> {

        DiaryRequestListener(TMsgDiaryActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityResponse(TMsgDiaryActivity activity, TDataResult<List<TMsgDiary>> result) {
            super.onActivityResponse(activity, result);
        }

        @Override
        public void onActivityCacheResponse(TMsgDiaryActivity activity, TDataResult<List<TMsgDiary>> result) {
            // Cached data is shown only when the adapter is empty and the cache result has data,
            // so it doesn't append on top of rows already shown.
            if (activity.mMsgDiaryAdapter.isEmpty() && result != null && result.getData() != null) {
                activity.newMessages.addAll(result.getData());
                activity.mMsgDiaryAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected void netFinish(TMsgDiaryActivity activity) {
            super.netFinish(activity);
            // Refreshes the empty-content view once the network request finishes, whether or not
            // rows arrived.
            activity.mRefreshView.updateEmptyState();
        }
    }

}
