/*
 * Runs a user login flow on an Activity by choosing among login handlers built by a factory. The
 * public schedule methods post delayed messages to an inner Handler, whose switch calls one of the
 * show methods; each creates a handler of a numeric type, stores it as currentBiz and starts it
 * with a step listener. Activity results and new intents are forwarded to currentBiz. While
 * registered, WeChat results arrive through the registry listener and are checked through
 * ModuleLoginUserApi. Every step listener in the class feeds onLoginResult, which stores session
 * data, posts an event and starts bind login.
 */
package li;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lorvelia.module.login.api.ModuleLoginUserApi;
import com.lorvelia.module.login.biz.LoginHandler;
import com.lorvelia.module.login.biz.LoginHelper;
import com.lorvelia.module.login.biz.LoginHandlerFactory;
import com.lorvelia.module.login.biz.LoginInfo;
import com.lorvelia.module.login.biz.WeixinLogin;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.login3.LoginListener;
import app.login3.LoginResultHandler;
import app.login3.LoginStepListener;

import events.LoginEvent2;

import config.WechatConfig;

import core.kit.app.event.EventBus2;

/**
 * 用户登录控制器
 */
public class LoginFlowController {
    private Activity activity;
    private LoginHandlerFactory factory;
    /**
     * Despite its name, this is the LoginListener passed to every factory-created handler and to
     * LoginResultHandler.
     */
    private LoginListener config;
    /**
     * The handler holds only a weak reference to this controller, so delayed messages do not keep
     * it alive.
     */
    private LoginFlowHandler handler;
    /**
     * Stays null until the first scheduled message is handled, so forwarding before then does
     * nothing.
     */
    private LoginHandler currentBiz;

    public LoginFlowController(Activity activity, LoginHandlerFactory factory, LoginListener listener) {
        this.activity = activity;
        this.factory = factory;
        this.config = listener;
        // Built with the no-argument Handler constructor, so messages run on the Looper of the
        // thread that constructs the controller.
        this.handler = new LoginFlowHandler(this);
    }


    /**
     * This handles the WeChat result delivered through the registry; it is active only between
     * registerUserChange and unregisterUserChange.
     */
    private WeixinLogin.WeixinResultListener thirdPartyListener = new WeixinLogin.WeixinResultListener() {
        @Override
        public void onResult(Map<String, String> loginResult) {
            // A new API object is created for each result; a key missing from the map gives null
            // to checkWeChatLogin.
            ModuleLoginUserApi userApi = new ModuleLoginUserApi();
            // The raw result map and loginCallback are handed to LoginResultHandler; loginCallback
            // is this class's only path from that handler back into onLoginResult.
            userApi.checkWeChatLogin(LoginFlowController.this.activity, loginResult.get(WechatConfig.KEY_OPEN_ID),
                    loginResult.get(WechatConfig.KEY_ACCESS_TOKEN), loginResult.get(WechatConfig.KEY_UNION_ID),
                    new LoginResultHandler(LoginFlowController.this.activity,
                            LoginFlowController.this.config,
                            loginCallback, 1, loginResult));
        }
    };

    /**
     * Used only by the WeChat registry path; each show method passes its own anonymous listener
     * with the same body.
     */
    private LoginStepListener loginCallback = new LoginStepListener() {
        @Override
        public void onOperationRequired(String uid, String sessionId, String autoToken,
                                        String timestamp, int operatorId) {
            onLoginResult(uid, sessionId, autoToken, timestamp, operatorId);
        }
    };

    private void showThirdPartyLogin() {
        // Each show method replaces currentBiz, so only the most recent handler receives
        // onActivityResult and onNewIntent.
        currentBiz = factory.createLoginHandler(4, this.config);
        currentBiz.startLogin(activity, new LoginStepListener() {
            @Override
            public void onOperationRequired(String uid, String sessionId, String autoToken,
                                            String timestamp, int operatorId) {
                onLoginResult(uid, sessionId, autoToken, timestamp, operatorId);
            }
        });
    }

    private void showPasswordLogin() {
        // Factory type codes differ from message codes: message 3 creates type 0, 4 creates type
        // 1, 5 creates type 2 and 6 creates type 4.
        currentBiz = factory.createLoginHandler(0, this.config);
        currentBiz.startLogin(activity, new LoginStepListener() {
            @Override
            public void onOperationRequired(String uid, String sessionId, String autoToken,
                                            String timestamp, int operatorId) {
                onLoginResult(uid, sessionId, autoToken, timestamp, operatorId);
            }
        });
    }

    private void showQuickLogin() {
        currentBiz = factory.createLoginHandler(2, this.config);
        currentBiz.startLogin(activity, new LoginStepListener() {
            @Override
            public void onOperationRequired(String uid, String sessionId, String autoToken,
                                            String timestamp, int operatorId) {
                onLoginResult(uid, sessionId, autoToken, timestamp, operatorId);
            }
        });
    }

    private void showSmsLogin() {
        currentBiz = factory.createLoginHandler(1, this.config);
        currentBiz.startLogin(activity, new LoginStepListener() {
            @Override
            public void onOperationRequired(String uid, String sessionId, String autoToken,
                                            String timestamp, int operatorId) {
                onLoginResult(uid, sessionId, autoToken, timestamp, operatorId);
            }
        });
    }

    /**
     * Being static, the class holds no implicit reference to the outer controller, and only the
     * WeakReference links them.
     */
    private static class LoginFlowHandler extends Handler {
        private final WeakReference<LoginFlowController> activityRef;

        public LoginFlowHandler(LoginFlowController activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the controller has been collected, the message is dropped and no login starts.
            LoginFlowController activity = activityRef.get();
            if (activity == null) return;
            // The message codes 3 to 6 must match those sent by the schedule methods; any other
            // code is ignored.
            switch (msg.what) {
                case 3:
                    activity.showPasswordLogin();
                    break;
                case 4:
                    activity.showSmsLogin();
                    break;
                case 5:
                    activity.showQuickLogin();
                    break;
                case 6:
                    activity.showThirdPartyLogin();
                    break;
            }
        }
    }

    // ===================== 公共API =====================

    /**
     * 显示第三方登录界面
     */
    public void scheduleThirdPartyLogin() {
        // Each request is delayed by 250 ms. Earlier pending messages are not removed, so calling
        // twice starts two flows.
        handler.sendEmptyMessageDelayed(6, 250);
    }

    /**
     * 显示密码登录界面
     */
    public void schedulePasswordLogin() {
        // Message 3 is handled by showPasswordLogin, which asks the factory for type 0.
        handler.sendEmptyMessageDelayed(3, 250);
    }

    /**
     * 显示快速登录界面
     */
    public void scheduleQuickLogin() {
        // Message 5 is handled by showQuickLogin, which asks the factory for type 2.
        handler.sendEmptyMessageDelayed(5, 250);
    }

    /**
     * 显示短信登录界面
     */
    public void scheduleSmsLogin() {
        // Message 4 is handled by showSmsLogin, which asks the factory for type 1.
        handler.sendEmptyMessageDelayed(4, 250);
    }

    /**
     * 转发到当前处理器
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the most recently started handler; earlier handlers no longer get
        // them.
        if (this.currentBiz != null) {
            this.currentBiz.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        // Only a WeixinLogin handler takes new intents; other handlers never receive them.
        if (this.currentBiz != null && this.currentBiz instanceof WeixinLogin) {
            ((WeixinLogin) this.currentBiz).onNewIntent(intent);
        }
    }

    public void registerUserChange() {
        // The same listener instance is used here and in unregisterUserChange, so the pair removes
        // exactly what was added.
        WeixinLogin.ListenerRegistry.getInstance().register(thirdPartyListener);
    }

    public void unregisterUserChange() {
        WeixinLogin.ListenerRegistry.getInstance().unregister(thirdPartyListener);
    }

    /**
     * 登录结果处理回调
     */
    private void onLoginResult(String uid, String sessionId, String autoToken,
                               String timestamp, int operatorId) {
        // Stores the open info before the login info and only then posts events, so listeners can
        // read the new session.
        LoginHelper.setOpenInfo(uid, autoToken, timestamp, sessionId);
        // LoginInfo is a process-wide singleton, so this overwrites any earlier session for all
        // readers.
        LoginInfo.getInstance().setLoginInfo(uid, sessionId, autoToken, timestamp, operatorId);
        postLoginEvents();
    }

    /**
     * 发送登录事件
     */
    private void postLoginEvents() {
        // The event is posted before bind login starts, so subscribers see it first; the value 12
        // is passed as is.
        EventBus2.getInstance().post(new LoginEvent2(12));
        // A new LoginHelper is created for each login, and it is given the controller's Activity
        // together with true.
        new LoginHelper().startBindLogin(activity, true);
    }
}
