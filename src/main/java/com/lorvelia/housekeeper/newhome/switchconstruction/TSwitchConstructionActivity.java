/*
 * Lets the user switch the current project. onCreate reads the "yid" project id and the "isFinish"
 * flag from the intent, registers on EventDispatcher and adds a TSwitchConstructionFragment, whose
 * adapter calls submitForResult when the user submits a choice. submitForResult asks
 * HomeManagerApi to change the project. Project type 0 then routes to "/myHouse/main"; other types
 * go on to submitForResult2, which loads TProjectInfo to pick a home type for refreshHome.
 * refreshHome stores the id, opens or refreshes the matching home, posts update events and
 * finishes. Choosing the project that is already current only returns RESULT_OK.
 */
package com.lorvelia.housekeeper.newhome.switchconstruction;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainViewModel;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.homemanager.HomeManagerApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import newhome.actions.HomeTracker;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowEvent;
import app.model.HousePicUpdateEvent;
import app.model.ActionConfig;
import app.model.RankBean;
import app.model.StatusInfo;

import route.RouteConfig;

import app.toolkit.ToastUtils;

@Route(path = "/myhome/project/switch")
public class TSwitchConstructionActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    /**
     * Project id received as "yid", or -1 when the extra is absent. Each submit path compares the
     * chosen id against it to decide whether any switch is needed.
     */
    private int mProjectId = -1;
    /**
     * Forwarded unchanged as the "isFinish" extra on every navigation this activity makes. It
     * defaults to true.
     */
    private boolean isFinish = true;

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry, true);
        // Registered before the fragment is added, so onEvent can close the screen at any time
        // until onDestroy unregisters it.
        EventDispatcher.getDefault().register(this);

        mProjectId = getIntentCompat().getIntExtra("yid", -1);
        isFinish = getIntentCompat().getBooleanExtra("isFinish", true);

        // The fragment gets the same id so its adapter can mark the current project as selected.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, TSwitchConstructionFragment.newInstance(mProjectId))
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard means unregister runs only while a registration is active.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because it calls finish(). Only ActionConfig types 20 and 21
     * close the screen. The type 16 events this activity posts itself fall through and are ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig event) {
        int type = event.getType();
        if (type == 21 || type == 20) {
            finish();
        }
    }

    /**
     * Called by the adapter's submit row with the selected row's type, id and home id. Example:
     * started with yid 5 and submitted with 5, it sets RESULT_OK and finishes with no request.
     * Submitted with 8 and type 0, it changes the project on the server, then routes to
     * "/myHouse/main" and finishes.
     */
    protected void submitForResult(int projectType, int projectId, int homeId) {
        //切换项目
        if (mProjectId != projectId) {
            HomeManagerApi.changeNowProject(TSwitchConstructionActivity.this, projectId,
                    homeId, new ResponseCallback<String>() {
                        @Override
                        public void onError(ApiError error) {
                            // The error callback runs the same branches as onSuccess, so the
                            // screen moves on whether or not the change request succeeded.
                            if (projectType == 0) {
                                // For type 0 the route always gets projectId "0", not the chosen
                                // id.
                                TRoute.obtain("/myHouse/main").
                                        withString("projectId",
                                                String.valueOf(0))
                                        .withBoolean("isFinish", isFinish)
                                        .navigation();

                                EventDispatcher.getDefault().post(new RankBean(1));
                                EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                                finish();
                            } else {
                                // Other project types continue in submitForResult2, which checks
                                // mProjectId again before loading the project's data.
                                submitForResult2(projectType, projectId, homeId);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            //切换成功后的处理逻辑
                            if (projectType == 0) {
                                TRoute.obtain("/myHouse/main").
                                        withString("projectId",
                                                String.valueOf(0))
                                        .withBoolean("isFinish", isFinish)
                                        .navigation();

                                EventDispatcher.getDefault().post(new RankBean(1));
                                EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                                finish();
                            } else {
                                submitForResult2(projectType, projectId, homeId);
                            }
                        }
                    });
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Saves the chosen id through setOnceYid before the request and shows a tip dialog until a
     * callback arrives. The result picks the home type: a non-empty tab list gives "home2". An
     * empty or null tab list gives "home3" when isNewBacklog() is true, otherwise "home1".
     */
    protected void submitForResult2(int projectType, int projectId, int homeId) {
        if (mProjectId != projectId) {
            TUserManager.getInstance().setOnceYid(String.valueOf(projectId));
            showTipDialog();
            TBaseAPI.getBacklogForMain(this, String.valueOf(projectId), new ResponseCallback<TProjectInfo>() {
                @Override
                public void onSuccess(TProjectInfo data) {
                    dismissTipDialog();
                    // A null body only dismisses the dialog, and the screen stays open.
                    if (data != null) {
                        if (data.getTabList() != null && data.getTabList().size() != 0) {
                            refreshHome("home2", projectId);
                        } else {
                            refreshHome(data.isNewBacklog() ? "home3" : "home1", projectId);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(ApiError error) {
                    dismissTipDialog();
                    //发送切换事件
                    EventDispatcher.getDefault().post(new ActionConfig(16, String.valueOf(projectId)));
                    finish();
                }
            });
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Compares homeType with HomeTracker's current type. If they match, the open home is refreshed
     * in place; otherwise the matching route opens and a StatusInfo 12 carries that home's
     * fragment path. Example: "home2", id 42, current "home1" routes to "/myhome/main" with
     * projectId "42" and posts ROUTE_PREFIX + "/myhome/fragment?yid=42". Either way the follow,
     * rank and picture events are posted and the screen finishes.
     */
    private void refreshHome(String homeType, int projectId) {
        // 切换项目中yid存储到内存中
        handleSaveProjectIdForMemory(projectId);
        String lastActivityName = TBaseModuleApplication.sAppLoginOutStateHelper.getLastActivityName();
        Log.d("TSwitchConstructionActi", "refreshHome() bbc>> with: lastActivityName = [" + lastActivityName + "], yid = [" + projectId + "]");
        if (TextUtils.equals(lastActivityName, "TMainActivity")) {
        }
        //判断当前homeId 切换过去的home页是否一样,如果一样则发送事件刷新
        if (TextUtils.equals(homeType, HomeTracker.getInstance().getCurrentHomeType())) {
            //发送刷新事件
            EventDispatcher.getDefault().post(new ActionConfig(16, String.valueOf(projectId)));
        } else {
            // A homeType outside the three cases navigates nowhere, but the events after the
            // switch are still posted.
            switch (homeType) {
                case "home1"://新首页
                    TRoute.obtain("/newhome/ac").
                            withString("yid",
                                    String.valueOf(projectId))
                            .withBoolean("isFinish", isFinish)
                            .navigation();
                    //发送UI
                    EventDispatcher.getDefault().post(new StatusInfo(12, RouteConfig.ROUTE_PREFIX + "/newhome/fragment" + "?yid"
                            + "=" + projectId, ""));
                    break;
                case "home2":
                    TRoute.obtain("/myhome/main").
                            withString("projectId",
                                    String.valueOf(projectId))
                            .withBoolean("isFinish", isFinish)
                            .navigation();
                    //发送UI
                    EventDispatcher.getDefault().post(new StatusInfo(12, RouteConfig.ROUTE_PREFIX + "/myhome/fragment" + "?yid"
                            + "=" + projectId, ""));
                    break;
                case "home3"://新待办
                    TRoute.obtain("/myHouse/main").
                            withString("projectId",
                                    String.valueOf(projectId))
                            .withBoolean("isFinish", isFinish)
                            .navigation();

                    //发送UI
                    EventDispatcher.getDefault().post(new StatusInfo(12, RouteConfig.ROUTE_PREFIX + "/myHouse/tab" + "?yid"
                            + "=" + projectId, ""));
                    break;
            }
        }

        // FollowEvent carries the id as an int, while ActionConfig and StatusInfo carry it as
        // text.
        EventDispatcher.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_in", projectId));

        EventDispatcher.getDefault().post(new RankBean(1));

        EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
        finish();
    }

    /**
     * Ids of 0 or below are not stored. Any exception from setProjectId is printed and swallowed
     * so refreshHome continues.
     */
    private void handleSaveProjectIdForMemory(int yid) {
        if (yid > 0) {
            try {
                TMainViewModel.setProjectId(yid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * On failure it shows a toast and keeps the screen open. On success it routes to
     * "/myHouse/main" with projectId "0", posts the rank and picture events and finishes.
     */
    private void changeNowProject(int projectType, int projectId) {

        HomeManagerApi.changeNowProject(TSwitchConstructionActivity.this,
                projectType, projectId, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        ToastUtils.show("切换失败，请稍后尝试");
                    }

                    @Override
                    public void onSuccess(String s) {

                        TRoute.obtain("/myHouse/main").
                                withString("projectId",
                                        String.valueOf(0))
                                .withBoolean("isFinish", isFinish)
                                .navigation();

                        EventDispatcher.getDefault().post(new RankBean(1));
                        EventDispatcher.getDefault().post(new HousePicUpdateEvent(1));
                        finish();
                    }
                });
    }
}
