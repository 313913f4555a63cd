/*
 * Acts as a short-lived, touch-blocking relay screen that routes a request to either a group chat
 * or a private IM chat and then normally closes itself. onCreate picks the path: a groupId other
 * than empty or "0" goes to startGroupChat (or the topic group screen), otherwise initData wires
 * the view model observer and loadPrivateChatAccountInf fetches the contact. Both paths need a
 * connected IM session; when it is missing they log in and resume through login callbacks or
 * onImLogin events. Opening a chat or failing a step ends in finish(), which clears the connect
 * listener and loading dialog.
 */
package com.lorvelia.housekeeper.company.over;

import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;

import common.ToastUtils;

import app.util.toast.TsdkLogger;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.TGroupType;
import com.lorvelia.housekeeper.base.im.IMHelper;
import com.lorvelia.housekeeper.base.im.ImInitializer;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.im.connect.TConnectListener;
import com.lorvelia.im.connect.TConnectManager;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.im.ui.all.TopicGroupShowActivity;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.module.login.biz.LoginListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Map;

import app.login.ui.LoginStateNotifier;

import dialog.ProgressDialog2;

import org.greenrobot.eventbus.ThreadMode;

import app.inspiration.PageReferrerTracker;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.VisibleHolder;

import antispam.AntiSpamReporter;




/**
 * IM 会话中转页
 */
@Route(path = "/tim/newtransfer", extras = 10010)
public class TCaldaBexActivity extends TBaseUiActivity {

    public static final String TAG = "TCaldaBexActivity";

    @Autowired
    public int accountId;
    @Autowired
    public int bizType;

    @Autowired
    public String activityId;

    @Autowired
    public int moduleType;
    @Autowired
    public String curPageUid;
    @Autowired
    public String textMsgContent;
    @Autowired
    public String previousPage;
    @Autowired
    public String sourcePageInfo;


    private int accountType;
    private ProgressDialog2 mVerifyLoading;
    private TCaldaBexViewModel mViewModel;
    private int companyId;
    private String companyName;
    private boolean isShowPlugin;
    private int groupType;

    /**
     * 富文本消息
     */
    private RichContentMessage mRichContentMessage;

    /**
     * Holds either the string extra or, failing that, the int extra turned into text, so a missing
     * groupId becomes "0" and selects the private-chat path.
     */
    String groupId = "";

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注入路由参数
        ARouter.getInstance().inject(this);

        groupId = getIntentCompat().getStringValue("groupId");

        // When present, this re-reads bizType through getIntentCompat, replacing the value ARouter
        // injected.
        if (getIntent().hasExtra("bizType")) {
            bizType = getIntentCompat().getIntValue("bizType");
        }

        if (TextUtils.isEmpty(groupId)) {
            // Example: with no "groupId" extra at all, getIntValue returns 0 and groupId becomes
            // "0", which the next check treats as no group.
            groupId = "" + getIntentCompat().getIntValue("groupId", 0);
        }

        if (!TextUtils.isEmpty(groupId) && !groupId.equals("0")) {
            groupType = getIntentCompat().getIntValue("groupType", 0);
            // Theme groups open their own display screen instead of joining; the relay closes
            // right away.
            if (groupType == TGroupType.THEME.type) {
                TopicGroupShowActivity.startActivity(this, groupId);
                finish();
            } else {
                startGroupChat("" + groupId);
            }
        } else {
            // check() failing calls finish(), but execution continues. The view model is still
            // built, but initData is skipped, so no private chat load starts.
            if (!check()) {
                finish();
            }
            mViewModel = ViewModelProviders.of(this).get(TCaldaBexViewModel.class);
            if (!isFinishing()) {
                initData();
            }
        }

        // These fields are set only after the group or private flow has been started; callbacks
        // that read isShowPlugin, mRichContentMessage or activityId see them only if they run
        // after this point.
        if (getIntent().hasExtra("isShowPlugin")) {
            isShowPlugin = getIntent().getBooleanExtra("isShowPlugin", false);
        }

        if (getIntent().hasExtra("flag_data")) {
            mRichContentMessage = (RichContentMessage) getIntent().getParcelableExtra("flag_data");
        }

        // The "activity_id" extra, when present, overrides the injected activityId used by
        // yidunTrack.
        if (getIntent().hasExtra("activity_id")) {
            activityId = getIntentCompat().getStringValue("activity_id");
        }


        // Registration lets onImLogin receive VisibleHolder events on the main thread; it is
        // undone in onDestroy.
        EventDispatcher.getDefault().register(this);
        // Returning true consumes every touch on the decor view, so the relay page never reacts to
        // taps.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Any login state change closes the page; the listener is removed again in onDestroy.
        LoginStateNotifier.getInstance().addListener(callback);
        ActivityHelper.setStatusBarColor(this, R.color.im_white);
    }

    LoginStateNotifier.StateListener callback = new LoginStateNotifier.StateListener() {
        @Override
        public void onStateChanged() {
            finish();
        }
    };

    /**
     * Clears the LoginListener that startGroupChat or initData may have installed, so a later
     * login result cannot call back into this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        //移除回调
        LocationManager2.getInstance().getLoginManager().setLoginListener(null);
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        LoginStateNotifier.getInstance().removeListener(callback);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onImLogin(VisibleHolder event) {

        // A visible event repeats the same group-or-private choice made in onCreate; a non-visible
        // one logs and closes the page.
        if (event.visible) {
            if (!TextUtils.isEmpty(groupId) && !groupId.equals("0")) {
                startGroupChat("" + groupId);

            } else {
                loadPrivateChatAccountInf();
            }
        } else {
            TsdkLogger.errorTagged(TAG, "im登录失败");
            finish();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only counts; every later resume (for example after returning from a
        // login screen) closes the page if the user is still not logged in. Example: resumecount 0
        // becomes 1 on the first call, and the second call checks login.
        if (resumecount < 1) {
            resumecount++;
        } else if (!TUserManager.getInstance().isLogined()) {
            finish();
        }
    }

    public int resumecount;

    /**
     * Handles three IM states: when checkLogin returns true it waits on a login listener, when
     * connected it joins the group and opens it, and when neither connected nor connecting it logs
     * into IM and calls itself again. While the connection is CONNECTING nothing is done here.
     */
    public void startGroupChat(String groupId) {
        // Closing the login flow ends the relay; a successful login only logs here and does not
        // continue to the group.
        if (TLoginRetardationActivity.checkLogin(this)) {
            LocationManager2.getInstance().getLoginManager().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onSuccess() {
                    TsdkLogger.debugTagged(TAG, "startGroupChat onSuccess");
                }
            });
        } else if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            showAlertLoading();
            // Joining must succeed before the chat opens; the callbacks check isFinishing because
            // the page may already have closed while the request ran.
            TGroupRepository.getInstance().joinGroup(groupId).subscribe(new com.lorvelia.im.repository.remote.TSubscriber<String>() {
                @Override
                public void onSuccess(String o) {
                    if (!isFinishing()) {
                        yidunTrack();
                        TRecordMessageSourceDTO recordMessageSourceDTO = buildTRecordMessageSourceDTO();
                        IMRouter.startGroupChat(TCaldaBexActivity.this, "" + groupId, "", recordMessageSourceDTO);
                        finish();
                    }
                }

                @Override
                public void onFail(String s) {
                    Log.i("osmd", "TIMTranserForm " + s);
                    if (!isFinishing()) {
                        // A null failure message shows no toast, but the page still closes.
                        if (s != null) {
                            ToastUtils.show(s);
                        }
                        finish();
                    }
                }
            });


        } else if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            showAlertLoading();

            // IM must be initialised before IMHelper.login can be used.
            if (!ImInitializer.isInitialized()) {
                ImInitializer.init();
            }

            IMHelper.getInstance().login(TUserManager.getInstance().getUser(), new TConnectListener() {
                @Override
                public void onConnecting() {
                }

                @Override
                public void onConnectFail(String errorMsg) {
                    TsdkLogger.debugTagged(TAG, "loginIM onConnectFail: " + errorMsg);
                    finish();
                }

                @Override
                public void onConnected(String userId) {
                    TsdkLogger.debugTagged(TAG, "loginIM onConnected: " + userId);
                    if (!isFinishing()) {
                        yidunTrack();
                        // The recursive call sees the new CONNECTED state and takes the join
                        // branch; inside these callbacks groupId is this method's parameter, not
                        // the field.
                        startGroupChat("" + groupId);
                    }
                }
            });

        }

    }


    private void hideAlertLoading() {
        if (mVerifyLoading != null && mVerifyLoading.isShowing()) {
            mVerifyLoading.dismiss();
        }
    }

    /**
     * Builds the dialog once and reuses it; outside taps do not cancel it, but any dismissal, such
     * as the back key, closes the activity through the dismiss listener.
     */
    private void showAlertLoading() {
        if (mVerifyLoading == null) {
            mVerifyLoading = new ProgressDialog2.LoadingDialogBuilder(this).setType(1).setMessage("加载中").create();
            mVerifyLoading.setCanceledOnTouchOutside(false);
            mVerifyLoading.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    TCaldaBexActivity.this.finish();
                }
            });
        }
        if (mVerifyLoading != null && !mVerifyLoading.isShowing()) {
            mVerifyLoading.show();
        }
    }

    /**
     * Re-reads company and account details from the extras, overriding injected accountId; if
     * reading throws, the exception is logged and fields keep their earlier values.
     */
    private void initData() {
        try {
            this.companyId = getIntentCompat().getIntValue("companyId");
            this.companyName = getIntentCompat().getStringValue("companyName");
            this.accountId = getIntentCompat().getIntValue("accountId");
            this.accountType = getIntentCompat().getIntValue("accountType");
        } catch (Exception e) {
            TsdkLogger.errorTagged("TCaldaBexActivity", "" + e.getMessage());
        }

        // The observer is attached before any load starts so the success or error state is not
        // missed.
        bindViewModel();

        // When checkLogin returns true, the contact is loaded only after a successful login;
        // otherwise the loading dialog is shown and loading starts at once.
        if (TLoginRetardationActivity.checkLogin(this)) {
            LocationManager2.getInstance().getLoginManager().setLoginListener(new LoginListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onSuccess() {
                    if (!isFinishing()) {
                        loadPrivateChatAccountInf();
                    }
                }
            });
        } else {
            showAlertLoading();
            loadPrivateChatAccountInf();
        }
    }

    private void bindViewModel() {
        // Status 1 opens the private chat, status 2 shows the error and backs out, status 3
        // (loading) only logs.
        mViewModel.mContactLiveData.observe(this, resource -> {
            switch (resource.status) {
                case 1:
                    TsdkLogger.debugTagged(TAG, "mContactLiveData success...");
                    if (isFinishing()) {
                        return;
                    }
                    // 确保 IM 已初始化
                    if (!ImInitializer.isInitialized()) {
                        ImInitializer.init();
                    }
                    if (mRichContentMessage != null) {

                        yidunTrack();

                        TRecordMessageSourceDTO recordMessageSourceDTO = buildTRecordMessageSourceDTO();

                        // The chat partner is the contact's supplier user id; an empty id shows a
                        // toast and no chat opens, yet the welcome message and finish below still
                        // run.
                        String id = resource.data.getSupplierUserId();

                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.show("聊天Id不能为空");
                        } else {
                            IMRouter.startPrivateChat(
                                    this,
                                    id,
                                    TGroupHelper.getAccountName(resource.data),
                                    companyId > 0 ? String.valueOf(companyId) : "",
                                    isShowPlugin,
                                    getMsgContents(),
                                    recordMessageSourceDTO);
                        }

                    } else {
                        yidunTrack();

                        TRecordMessageSourceDTO recordMessageSourceDTO = buildTRecordMessageSourceDTO();

                        String id = resource.data.getSupplierUserId();

                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.show("聊天Id不能为空");
                        } else {
                            IMRouter.startPrivateChat(
                                    this,
                                    id,
                                    TGroupHelper.getAccountName(resource.data),
                                    companyId > 0 ? String.valueOf(companyId) : "",
                                    isShowPlugin,
                                    getMsgContents(),
                                    recordMessageSourceDTO);
                        }

                    }
                    proccessbizType(bizType, resource.data);
                    finish();
                    break;
                case 2:
                    TsdkLogger.debugTagged(TAG, "mContactLiveData error..." + resource.message);
                    ToastUtils.show(resource.message);
                    onBackPressed();
                    break;
                case 3:
                    TsdkLogger.debugTagged(TAG, "mContactLiveData loading...");
                    break;
            }
        });
    }

    /*
     * 处理其他场景逻辑，发送欢迎语
     */
    public void proccessbizType(int typeNum, TContact account) {

        // Types 1 and 2 send a welcome message for the routed accountId with the role EMPLOYEE or
        // OWNER; type 3 sends one through the repository built from the loaded contact; any other
        // type sends nothing.
        if (typeNum == 1 || typeNum == 2) {
            String identityCode = null;
            if (typeNum == 1) {
                identityCode = "EMPLOYEE";
            } else if (typeNum == 2) {
                identityCode = "OWNER";
            }
            // 发送欢迎语
            try {
                // If the current user's account id is not a number, parseLong throws, the
                // exception is printed and no welcome message is sent.
                long userId = Long.parseLong(TUserManager.getInstance().getUnNullUser().getAccountId());
                IMHelper.sendWelcomeMessage(this.accountId, userId, identityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeNum == 3) {
            String moduleName = account.getShowName();
            boolean isMain = account.getMainAccount();

            // A main account sends an empty module name instead of its show name.
            if (isMain) {
                moduleName = "";
            }
            int deccoId = account.getId();
            String firstCompany = "";

            String accountType = TConstact.TAppInfo.BUSINESS.accountType();
            // Falls back to the companyName extra when the contact has no short company name.
            if (TextUtils.isEmpty(account.getCompanyShortName())) {
                firstCompany = companyName;
            } else {
                firstCompany = account.getCompanyShortName();
            }

            // 发送欢迎语
            TCommonRepository.getInstance().sendWelcomeMsg(deccoId, accountType, firstCompany, moduleName).subscribe(TSubscriber.creator());
        }


    }

    public void yidunTrack() {
        // Anti-spam tracking is recorded only when an activityId was routed in.
        if (!TextUtils.isEmpty(activityId)) {
            AntiSpamReporter.getInstance().noteActivity(activityId, null);
        }
    }


    /**
     * When IM is connected the contact load starts at once. When IM is initialised but not
     * connected it only starts a login with no listener, and loading waits for a later onImLogin
     * event; when IM is not initialised it initialises and loads immediately.
     */
    private void loadPrivateChatAccountInf() {
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            mViewModel.loadAccountInf(accountId, accountType);
            TsdkLogger.infoTagged(TAG, "loadAccountInf ..");
        } else {

            if (ImInitializer.isInitialized()) {
                TsdkLogger.infoTagged(TAG, "loginIM ..");
                IMHelper.getInstance().login(TUserManager.getInstance().getUser(), null);
            } else {
                ImInitializer.init();
                TsdkLogger.infoTagged(TAG, "im not init, loadAccountInf ..");
                mViewModel.loadAccountInf(accountId, accountType);
            }

            TsdkLogger.errorTagged(TAG, "wait IMHelper.loginIM..");
        }
    }

    /**
     * Every exit path passes here, so the connect listener is cleared and the loading dialog
     * hidden before the fade animation and the real finish.
     */
    @Override
    public void finish() {
        TConnectManager.getInstance().setConnectListener(null);
        hideAlertLoading();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.finish();
    }

    public TRecordMessageSourceDTO buildTRecordMessageSourceDTO() {
        TRecordMessageSourceDTO recordMessageSourceDTO = new TRecordMessageSourceDTO();

        // A missing previous page is filled from the current tracked page id and kept in the
        // field, so later calls reuse that value.
        if (TextUtils.isEmpty(previousPage)) {
            previousPage = PageReferrerTracker.getCurrentPageId();
        }

        recordMessageSourceDTO.setBizType(moduleType);
        recordMessageSourceDTO.setCurPageUid(curPageUid);
        recordMessageSourceDTO.setFromPageUid(previousPage);
        recordMessageSourceDTO.setTextMsgContent(textMsgContent);

        int yid = this.getIntentCompat().getIntValue("yid", 0);
        int imType = this.getIntentCompat().getIntValue("imType", 0);
        // This local companyId shadows the field and reads the extra directly, defaulting to 0.
        int companyId = this.getIntentCompat().getIntValue("companyId", 0);
        recordMessageSourceDTO.setYid(yid);
        recordMessageSourceDTO.setImType(imType);
        recordMessageSourceDTO.setCompanyId(companyId);
        return recordMessageSourceDTO;
    }

    /**
     * Returns null when sourcePageInfo is empty; otherwise the URL-decoded JSON is parsed and, for
     * msgType 1, 2 or 3, source is set to the matching consultation text, while other types keep
     * the parsed source.
     */
    public TCommonMsgThird buildTCommonMsgThird() {
        TCommonMsgThird data = null;
        if (!TextUtils.isEmpty(sourcePageInfo)) {
            // The decoded text replaces the field itself.
            sourcePageInfo = URLDecoder.decode(sourcePageInfo);
            data = new Gson().fromJson(sourcePageInfo, TCommonMsgThird.class);
            int msgType = data.msgType;
            if (msgType == 1) {
                data.source = "客户通过该 " + "整屋案例 " + "发起了咨询";
            } else if (msgType == 2) {
                data.source = "客户通过该 " + "直播 " + "发起了咨询";
            } else if (msgType == 3) {
                data.source = "客户通过该 " + "视频 " + "发起了咨询";
            }
        }

        return data;
    }

    /**
     * Serialises the card fields, the same msgType-based source text, and params as extra into the
     * JSON form that buildTCommonMsgThird reads from sourcePageInfo.
     */
    public static String buildSourcePageInfo(String coverUrl, String title, String converInfo, int msgType, String url, Map<String, Object> params) {
        TCommonMsgOne data = new TCommonMsgThird();
        data.coverUrl = coverUrl;
        data.msgType = msgType;
        data.title = title;
        data.converInfo = converInfo;
        data.setUrl(url);

        if (msgType == 1) {
            data.source = "客户通过该 " + "整屋案例 " + "发起了咨询";
        } else if (msgType == 2) {
            data.source = "客户通过该 " + "直播 " + "发起了咨询";
        } else if (msgType == 3) {
            data.source = "客户通过该 " + "视频 " + "发起了咨询";
        }

        data.extra = params;
        return new Gson().toJson(data);
    }

    /**
     * Rejects a chat with oneself: a non-zero accountId equal to the logged-in user's account id
     * shows a toast and returns false. Any exception while reading the user is ignored and the
     * check passes; accountId 0 always passes.
     */
    public boolean check() {
        try {
            if (accountId != 0 && String.valueOf(accountId).equals(TUserManager.getInstance().getUser().getAccountId())) {
                ToastUtils.show("不能创建与自己的会话");
                return false;
            }

        } catch (Exception e) {
        }

        return true;
    }


    /**
     * Order matters for the opened chat: the source card, if it could be built, comes first and
     * the rich content message second; either may be absent, giving an empty list.
     */
    public ArrayList<MessageContent> getMsgContents() {
        ArrayList<MessageContent> list = new ArrayList<>();

        try {
            TCommonMsgThird commonMsgThird = buildTCommonMsgThird();

            if (commonMsgThird != null) {
                list.add(commonMsgThird);
            }
        } catch (Exception e) {
            TsdkLogger.error(e.getMessage());
        }


        if (mRichContentMessage != null) {
            list.add(mRichContentMessage);
        }

        return list;
    }

}
