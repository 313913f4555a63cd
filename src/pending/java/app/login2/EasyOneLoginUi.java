/*
 * Configures the phone-number one-tap login page of the GenAuthnHelper SDK in three variants:
 * full-screen for type 1, bind for type 3 and a dialog for every other type. Once the SDK's auth
 * activity is on top, it walks that page's views to capture and restyle the agreement checkbox,
 * the login button and the privacy text. buildLoginDialog must run first, because it stores the
 * context field that later view work reads. When a login tap fails the SDK's agreement check, the
 * SDK calls back with a null json and an agreement dialog opens. Choosing "agree" there ticks the
 * captured checkbox and clicks the captured button again. The third-party icons run the same
 * agreement check before routing to the dialog login activity with their own loginType values.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import j8.AppActivityManager;
import apputil.AppInstallChecker;
import core.kit.app.event.EventBus2;
import common.DensityUtil2;
import common.PreferenceStore;
import app.toolkit.ScreenUtils;
import common.ToastUtils;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.lorvelia.module.login.R;
import com.lorvelia.module.login.biz.LoginHelper;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.module.login.biz.ModuleLoginLoginRetardationActivity2;
import com.lorvelia.module.login.utils.DoubleClickHelper;
import com.lorvelia.module.login.utils.LoginTracker;
import com.lorvelia.module.login.utils.SafeClickListener;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import app.ui.InfoDialog;
import app.ui.LoadingDialog;

import events.LoginEvent2;

import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.util.toast.TsdkLogger;

import loginconfig.LoginOptions;

import li.LoginStateNotifier;

import org.json.JSONObject;

import route2.Router;

/**
 * 快捷登陆和绑定dialog
 */
public class EasyOneLoginUi {

    /**
     * Kept so that showAgreementDialog can dismiss an earlier dialog before opening a new one, and
     * so that onAgree can close the current one through dismissAgreementDialog.
     */
    private AgreementDialog agreementDialog;
    /**
     * Written in two ways. createOperatorView stores the first four characters of the operator
     * message, and getClauseText stores the full message. getAgreementUrl reads it, and
     * showAgreementDialog hands it to AgreementDialog.
     */
    private String    operatorName;
    /**
     * Indexed by the SDK's numeric operatortype. getOperatorInfo only accepts 1 to 3, so entry 0
     * is never used to build a message.
     */
    private static String[] OPERATOR_NAMES = {"未知", "移动", "联通", "电信"};

    /**
     * Public, static and not final, so code outside this class can replace it. getUrlByType(1)
     * returns it, and applyCommonConfig appends the one-login parameter before giving it to the
     * SDK clause list.
     */
    public static String USER_AGREEMENT_URL = "https://napp.example/muwf/pages/content-details.html?c_detail_id=26&fromapp=app&appostype=1&reportEvent=1";
    /**
     * Returned by getUrlByType(2). It is used the same way as the user agreement URL, both for the
     * SDK clause and for taps on the agreement dialog or a ProtocolClickSpan.
     */
    public static String PRIVACY_POLICY_URL = "https://napp.example/muwf/pages/content-details.html?c_detail_id=27&fromapp=app&appostype=1&reportEvent=1";


    /**
     * The SDK's login button label, found by initLoginViews. getLoginButtonText reads it to supply
     * the text sent with login tracking.
     */
    private TextView loginButtonText;
    /**
     * The RelativeLayout that wraps the SDK login label. It stays null until initLoginViews finds
     * one of the known labels. While it is null, autoAgreeAndClick can only tick the checkbox and
     * clicks nothing.
     */
    private RelativeLayout loginButtonContainer;


    /**
     * The SDK page's own checkbox, taken from its decor view. It is null until initLoginViews runs
     * on the auth page. isAgreeChecked treats null as not agreed, and onActivityShown treats
     * non-null as "already captured".
     */
    private CheckBox agreeCheckBox;
    /**
     * Created by showLoading on its first use. updateLoadingState only works after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * The dialog is created lazily, once, with the first live activity, and reused after that. A
     * null or finishing activity shows nothing.
     */
    public void showLoading(Activity context) {
        if (context != null && !context.isFinishing()) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.showLoading();
        }
    }


    /**
     * 返回true表示已经选中同意条款checkbox, 可以继续下一步，false表示没有选中
     */
    private boolean isAgreeChecked(View loginButtonContainer) {
        // A checkbox that was never captured counts as unchecked, so the agreement dialog is
        // attempted. That dialog still shows only when the SDK auth page is on top.
        if (agreeCheckBox != null && agreeCheckBox.isChecked()) {
            return true;
        } else {
            // The view passed here is the one onAgree will performClick. For a third-party icon
            // that is the icon itself, so agreeing runs that icon's listener again with the box
            // now ticked.
            showAgreementDialog(loginButtonContainer);
            return false;
        }
    }

    /**
     * 自动同意并且拉起登录界面
     */
    public void autoAgreeAndClick(View loginButtonContainer) {
        // The box is ticked before the click, so the click that follows, whether it reaches the
        // SDK button or an icon listener, sees the agreed state.
        if (agreeCheckBox != null) {
            agreeCheckBox.setChecked(true);
            TsdkLogger.debug("#login# 自动勾选了checkbox");
        }
        // With a null container, for example before initLoginViews found the button, only the
        // checkbox changes and login is not started.
        if (loginButtonContainer != null) {
            loginButtonContainer.performClick();
            TsdkLogger.debug("#login# 自动点击了登录按钮");
        }
    }


    /**
     * If the SDK auth page is already on top and a checkbox was captured before, the views were
     * already adjusted. Walking them again would reset checkState and re-register the listeners.
     */
    public void onActivityShown(int type) {
        // The name test matches isGenLoginAuthActivity, written inline. Both conditions must hold
        // to skip: being on the auth page alone still triggers a walk the first time, while
        // agreeCheckBox is null.
        if (("com.cmic.gen.sdk.view.GenLoginAuthActivity".equals(ActivityUtils.getTopActivity().getClass().getCanonicalName()) && agreeCheckBox != null)) {
            return;
        } else {
            // initLoginViews checks the top activity again and does nothing unless it is the SDK
            // auth page.
            initLoginViews(type);
        }
    }


    /**
     * Returns every descendant in depth-first pre-order, not including the root itself. A view
     * that is not a ViewGroup gives an empty list.
     */
    private List<View> collectChildViews(View view) {
        // Each call allocates its own list, and the recursion adds a child's subtree right after
        // the child. For root → A(B, C), D the result is A, B, C, D.
        List<View> result = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                result.add(child);
                result.addAll(collectChildViews(child));
            }
        }
        return result;
    }

    /**
     * Stored by buildLoginDialog. Later callbacks read this field instead of taking a parameter:
     * applyClauseStyle for colours, getClauseText for the operator and the third-party listeners
     * for install checks.
     */
    private Context context;

    private int checkState = 0;
    /**
     * Passed to the SDK as the check-tip text through setCheckTipText in applyCommonConfig.
     */
    private String clauseTip = "请先阅读并勾选同意相关协议";
    private int pendingAction = 0;
    /**
     * Link keywords for handleKeywords and names for clause-click tracking, addressed by span
     * position. Slot 0 starts empty and is refilled from the privacy text on each handleKeywords
     * call. Slots 1 and 2 must match the clause names given in applyCommonConfig.
     */
    private String[] clauseNames = {"", "示例用户服务协议", "隐私政策"};

    /**
     * Top bar for the bind variant (type 3). Its only wired control is the close image, which runs
     * onCloseClick.
     */
    private View createBindNavView(Context context) {
        View view = View.inflate(context, R.layout.module_login_login_bind_nav, null);
        // getDimension returns pixels as a float. The cast drops the fraction, so 96.75 becomes
        // 96.
        int height = (int) context.getResources().getDimension(R.dimen.module_login_login_dialog_nav_height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.setLayoutParams(layoutParams);
        view.findViewById(R.id.img_close).setOnClickListener(EasyOneLoginUi::onCloseClick);
        return view;
    }

    /**
     * Clears the app's activity stack, also finishes the SDK auth page if it is on top, then posts
     * login event 11.
     */
    private static void onCloseClick(View view) {
        // The app's activity stack is cleared first. The top activity is then read again and
        // finished only if it is the SDK auth page and not already finishing.
        AppActivityManager.getInstance().closeAll();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && !activity.isFinishing() && isGenLoginAuthActivity(activity)) {
            activity.finish();
        }
        EventBus2.getDefault().post(new LoginEvent2(11));
    }

    /**
     * Type 1 uses the full-screen nav layout with its taller height dimension. Every other type
     * uses the dialog nav layout with the standard height.
     */
    private View createNavView(Context context, int type) {
        View view;
        RelativeLayout.LayoutParams layoutParams;
        if (type == 1) {
            view = View.inflate(context, R.layout.module_login_login_dialog_nav_full_screen, null);
            int height = (int) context.getResources().getDimension(R.dimen.module_login_login_dialog_nav_height_full);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        } else {
            view = View.inflate(context, R.layout.module_login_login_dialog_nav_new, null);
            int height = (int) context.getResources().getDimension(R.dimen.module_login_login_dialog_nav_height);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.setLayoutParams(layoutParams);

        TextView other = view.findViewById(R.id.module_login_txt_changed_login);
        TextView title = view.findViewById(R.id.module_login_txt_title);
        RelativeLayout closeLayout = view.findViewById(R.id.module_login_layout_close);
        // oneKeyLogin takes priority over type. In that mode the right button reads "跳过" and the
        // close area is hidden for every type.
        if (LoginHelper.oneKeyLogin) {
            other.setText("跳过");
            title.setText("手机号快捷注册登录");
            closeLayout.setVisibility(View.GONE);
        } else if (1 == type) {
            // The title is set three times. The stored "loginTitle" preference wins when it is
            // non-empty, otherwise "欢迎回家" stays. An empty preference therefore shows "欢迎回家", and
            // "你好" shows "你好".
            title.setText("手机号快捷注册登录");
            closeLayout.setVisibility(View.VISIBLE);
            other.setVisibility(View.GONE);
            String loginTitle = PreferenceStore.getInstance().getString("loginTitle");
            title.setText("欢迎回家");
            if (!TextUtils.isEmpty(loginTitle)) {
                title.setText(loginTitle);
            }

        } else if (2 == type) {
            other.setVisibility(View.GONE);
            title.setText("请放心登录");
        }

        // Both listeners are attached in every case, including views that were just hidden, which
        // then cannot be tapped.
        other.setOnClickListener(EasyOneLoginUi::onChangedLoginClick);
        closeLayout.setOnClickListener(EasyOneLoginUi::onBackClick);
        return view;
    }

    private View createOperatorView(Context context) {
        getOperatorInfo(context);
        TextView txtOperator = new TextView(context);
        String operatorInfo = getOperatorInfo(context);

        // The first 4 characters of the operator message are kept. For example, "中国电信提供认证服务" gives
        // "中国电信", which getAgreementUrl matches with contains. Shorter results such as "未知" leave
        // operatorName unchanged.
        if (!TextUtils.isEmpty(operatorInfo) && operatorInfo.length() > 4) {
            // Fires when the message is longer than four characters.
            operatorName = operatorInfo.substring(0, 4);
        }

        TsdkLogger.debug("#login# getOperatorView  : " + operatorInfo);
        txtOperator.setText(operatorInfo);
        txtOperator.setTextColor(0xFF979997);
        txtOperator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams operatorLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Values are in dp and converted below. A screen taller than 1920 px puts the line at 370
        // dp, a shorter one at 325 dp.
        int topMargin = isSmallScreen() ? 325 : 370;
        operatorLayoutParams.topMargin = DensityUtil2.dip2px(context, topMargin);
        operatorLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        txtOperator.setLayoutParams(operatorLayoutParams);
        return txtOperator;
    }

    /**
     * type 3 shows the bind icon at 80 dp. type 1 loads the "loginLogo" preference URL or falls
     * back to the default logo at 95 dp. Any other type shows the loading logo at 80 dp.
     */
    private View createLogoView(Context context, int type) {
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ImageView imgSwitch = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_full_screen_logo,
            null);
        if (type == 3) {
            imgSwitch.setImageResource(R.drawable.module_login_login_bind_phone_head_icon);
            logoLayoutParams.topMargin = DensityUtil2.dp2px(80);
        } else if (type == 1) {
            String loginLogoUrl = PreferenceStore.getInstance().getString("loginLogo");
            if (!TextUtils.isEmpty(loginLogoUrl)) {
                // The image loader uses the context field set by buildLoginDialog, not the context
                // parameter.
                ImageLoader.with(this.context).load(loginLogoUrl).into(imgSwitch);
            } else {
                imgSwitch.setImageResource(R.drawable.icon_login_default_logo);
            }
            logoLayoutParams.topMargin = DensityUtil2.dp2px(95);
        } else {
            imgSwitch.setImageResource(R.drawable.module_login_login_logo_load);
            logoLayoutParams.topMargin = DensityUtil2.dp2px(80);
        }
        imgSwitch.setLayoutParams(logoLayoutParams);
        return imgSwitch;
    }

    private View createDividerView(Context context) {
        View view = new View(context);
        LinearLayout ll_bg = new LinearLayout(context);
        RelativeLayout.LayoutParams otherLoginLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        ViewGroup.LayoutParams vLayoutParams = new ViewGroup.LayoutParams(DensityUtil2.dip2px(context, 260), 1);
        view.setBackgroundColor(0xFFF4F4F4);
        view.setLayoutParams(vLayoutParams);
        ll_bg.setLayoutParams(otherLoginLP);
        ll_bg.setPadding(0, 0, 0, DensityUtil2.dp2px(140));

        ll_bg.addView(view);
        return ll_bg;
    }

    /**
     * A centred text link pinned to the bottom. Its 110 dp bottom padding places the text that far
     * above the edge, and createDialogContent attaches its click handler.
     */
    private View createOtherLoginView(Context context) {
        TextView otherLogin = new TextView(context);
        otherLogin.setText("其它登录方式");
        otherLogin.setTextColor(0xFF304E7A);
        otherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        otherLogin.setPadding(0, 0, 0, DensityUtil2.dp2px(110));
        RelativeLayout.LayoutParams otherLoginLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        otherLoginLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherLoginLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLogin.setLayoutParams(otherLoginLP);
        otherLoginLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLogin.setLayoutParams(otherLoginLP);//设置居中

        return otherLogin;
    }

    /**
     * 创建点击登录按钮之后要出现的条款文案
     */
    private String getClauseText() {
        // This overwrites operatorName with the full operator message. The contains checks in
        // getAgreementUrl still match because the message begins with "中国" plus the operator name.
        operatorName = getOperatorInfo(context);
        // The policy text from LoginSpTool includes the operator message and is later shown in
        // AgreementDialog.
        return LoginSpTool.getInstance().buildPolicyText(operatorName);
    }

    /**
     * A margin of 0 or less leaves that side unset. A positive bottom margin also pins the view to
     * the parent's bottom edge, using padding.
     */
    private View createTipView(Context context, int topMargin, int bottomMargin, String title, int color, int txtSize) {
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        // Margins are in dp and converted with dp2px. A value of 0 keeps the default of no margin.
        if (topMargin > 0) {
            logoLayoutParams.topMargin = DensityUtil2.dp2px(topMargin);
        }
        if (bottomMargin > 0) {
            textView.setPadding(0, 0, 0, DensityUtil2.dp2px(bottomMargin));
            logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setText(title);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
        textView.setLayoutParams(logoLayoutParams);
        return textView;
    }

    /**
     * type 1 uses the full-screen item layout and 110 dp bottom padding. Other types use the
     * standard layout and 90 dp.
     */
    private View createThirdPartyLoginView(Context context, int type) {
        int layoutId = R.layout.module_login_login_item_thr3;
        if (type == 1) {
            layoutId = R.layout.module_login_login_item_thr3_full;
        }
        View v_ThirdPartyLogin = View.inflate(context, layoutId, null);
        RelativeLayout.LayoutParams layoutParms2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int bottomMargin = DensityUtil2.dp2px(90);
        if (type == 1) {
            bottomMargin = DensityUtil2.dp2px(110);
        }

        // Bottom padding, not a margin, keeps the row above the bottom edge, because the view is
        // pinned to the bottom with ALIGN_PARENT_BOTTOM.
        v_ThirdPartyLogin.setPadding(0, 0, 0, bottomMargin);
        layoutParms2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//为thirdLogin添加底部居中规则
        layoutParms2.addRule(RelativeLayout.CENTER_HORIZONTAL);//水平居中
        v_ThirdPartyLogin.setLayoutParams(layoutParms2);


        ImageView img_wechat_login = v_ThirdPartyLogin.findViewById(R.id.module_login_img_login_wx);
        ImageView img_qq_login = v_ThirdPartyLogin.findViewById(R.id.module_login_img_login_qq);
        ImageView img_wb_login = v_ThirdPartyLogin.findViewById(R.id.module_login_img_login_wb);
        ImageView img_mobile_login = v_ThirdPartyLogin.findViewById(R.id.module_login_img_login_mobile);

        ImageView img_cyber_login = v_ThirdPartyLogin.findViewById(R.id.module_login_img_login_cyber);
        // The digital-identity icon's visibility comes from LoginSpTool. The other icons keep
        // their layout visibility.
        LoginSpTool.applyVisibility(img_cyber_login);
        // The phone icon skips the agreement check and goes straight to onPhoneLoginClick.
        img_mobile_login.setOnClickListener(EasyOneLoginUi::onPhoneLoginClick);
        // Both the fast and the single click paths check the agreement first. WeChat login routes
        // with loginType 4 only when the client is installed.
        img_wechat_login.setOnClickListener(new SafeClickListener() {
            @Override
            public void onFastClick(View v) {
                // Only the fast-click paths call the superclass method. The single-click paths go
                // straight to the agreement check.
                super.onFastClick(v);
                TsdkLogger.debug("#login# 点击微信登录onFastClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");
                if (LoginUtils.isWeChatInstalled(context)) {
                    LoginTracker.trackClick("wechat_auth_btn");
                    // The dialog login activity is selected by loginType. WeChat uses 4, QQ uses
                    // 3, Weibo uses 5 and the digital-identity icon uses 6.
                    Router.build("/module_login/login/dialogAct/").withInt("loginType", 4).navigation();
                } else {
                    ToastUtils.show("请安装微信客户端");
                }
            }

            @Override
            public void onSingleClick(View v) {
                TsdkLogger.debug("#login# 点击微信登录onSingleClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");

                if (LoginUtils.isWeChatInstalled(context)) {
                    LoginTracker.trackClick("wechat_auth_btn");
                    Router.build("/module_login/login/dialogAct/").withInt("loginType", 4).navigation();
                } else {
                    ToastUtils.show("请安装微信客户端");
                }
            }
        });
        // QQ login routes with loginType 3 only when the QQ package is installed.
        img_qq_login.setOnClickListener(new SafeClickListener() {
            @Override
            public void onFastClick(View v) {
                super.onFastClick(v);
                TsdkLogger.debug("#login# 点击QQ登录onFastClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");
                // Presence is checked by the QQ package name "com.tencent.mobileqq" through
                // AppInstallChecker.
                if (AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")) {
                    LoginTracker.trackClick("qq_auth_btn");
                    Router.build("/module_login/login/dialogAct/")
                        .withInt("loginType", 3)
                        .navigation();
                } else {
                    ToastUtils.show("请安装QQ客户端");
                }
            }

            @Override
            public void onSingleClick(View v) {
                TsdkLogger.debug("#login# 点击QQ登录onSingleClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");

                if (AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")) {
                    LoginTracker.trackClick("qq_auth_btn");
                    Router.build("/module_login/login/dialogAct/").withInt("loginType", 3).navigation();
                } else {
                    ToastUtils.show("请安装QQ客户端");
                }
            }
        });
        // Weibo routes with loginType 5 without an install check.
        img_wb_login.setOnClickListener(new SafeClickListener() {
            @Override
            public void onFastClick(View v) {
                super.onFastClick(v);
                TsdkLogger.debug("#login# 点击微博登录onFastClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");
                // No install check is made. The click is tracked and routed as soon as the
                // agreement is ticked.
                LoginTracker.trackClick("sina_auth_btn");
                Router.build("/module_login/login/dialogAct/")
                    .withInt("loginType", 5)
                    .navigation();
            }

            @Override
            public void onSingleClick(View v) {
                TsdkLogger.debug("#login# 点击微博登录onSingleClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");

                LoginTracker.trackClick("sina_auth_btn");
                Router.build("/module_login/login/dialogAct/").withInt("loginType", 5).navigation();
            }
        });

        // Visibility is set by LoginSpTool. When clicked, it routes with loginType 6 after the
        // agreement check.
        img_cyber_login.setOnClickListener(new SafeClickListener() {
            @Override
            public void onFastClick(View v) {
                super.onFastClick(v);
                TsdkLogger.debug("#login# 点击网络数字登录onFastClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");
                LoginTracker.trackClick("cyber_auth_btn");
                Router.build("/module_login/login/dialogAct/")
                    .withInt("loginType", 6)
                    .navigation();
            }

            @Override
            public void onSingleClick(View v) {
                TsdkLogger.debug("#login# 点击网络数字登录onSingleClick ... ");
                if (!isAgreeChecked(v)) {
                    TsdkLogger.debug("#login# checkbox没有勾选，直接返回 ... ");
                    return;
                }
                TsdkLogger.debug("#login# checkbox 已勾选，走登录流程 ... ");

                LoginTracker.trackClick("cyber_auth_btn");
                Router.build("/module_login/login/dialogAct/").withInt("loginType", 6).navigation();
            }
        });


        return v_ThirdPartyLogin;
    }


    /**
     * Restyles the SDK auth page in place. Any exception during the walk is caught and logged, so
     * a change in the SDK's view tree cannot crash the page.
     */
    private void initLoginViews(int type) {
        try {
            final Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                TsdkLogger.debug("#login# the top activity is : " + activity.getClass().getCanonicalName());
                if ("com.cmic.gen.sdk.view.GenLoginAuthActivity".equals(activity.getClass().getCanonicalName())) {
                    // Called before the walk, so the status bar change is applied even if no
                    // matching view is found.
                    setStatusBarTransparent(activity);

                    //初始默认未选择
                    checkState = 0;

                    // The auth page's views are found by walking the whole decor view. If there
                    // are several checkboxes, the last one found wins, because each match
                    // overwrites agreeCheckBox.
                    List<View> allChildViews = collectChildViews(activity.getWindow().getDecorView());
                    for (int i = 0; i < allChildViews.size(); i++) {
                        View view = allChildViews.get(i);
                        if (view instanceof CheckBox) {
                            agreeCheckBox = (CheckBox) view;
                            TsdkLogger.debug("#login# CheckBox status is  : " + ((CheckBox) view).isChecked());

                            // Only RelativeLayout params are changed. The box is moved to a 2 dp
                            // top margin, and other parent types are left as they are.
                            if (agreeCheckBox.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) agreeCheckBox.getLayoutParams();
                                layoutParams.topMargin = DensityUtil2.dp2px(2);
                                agreeCheckBox.setLayoutParams(layoutParams);
                            }

                            // Replaces the checkbox's click listener. The box still toggles,
                            // because CompoundButton toggles itself before calling the listener.
                            // This listener only reports the new state.
                            agreeCheckBox.setOnClickListener((v) -> onCheckboxClick(type, v));
                        }
                        // A CheckBox is also a TextView, so the captured checkbox falls through to
                        // this branch and its text is compared with the labels as well.
                        if (view instanceof TextView) {
                            TextView txtView = (TextView) view;
                            String content = txtView.getText().toString();

                            TsdkLogger.debug("#login# TextView content  : " + content);
                            // 调整登录按钮文字的大小/位置
                            if ("本机号码一键登录".equals(content) ||
                                "本机号码快速登录".equals(content) ||
                                "本机号码一键绑定".equals(content) ||
                                "一键登录后领取".equals(content)) {
                                loginButtonText = txtView; // 捕获登录按钮文字
                                if (txtView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) txtView.getLayoutParams();
                                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    txtView.setLayoutParams(layoutParams);
                                }
                                if (txtView.getParent() instanceof RelativeLayout) {

                                    TsdkLogger.debug("#login# getParent is RelativeLayout  ");
                                    RelativeLayout textViewParent = (RelativeLayout) txtView.getParent();
                                    // The RelativeLayout around the label is kept as the clickable
                                    // button. autoAgreeAndClick calls performClick on it after the
                                    // user agrees.
                                    loginButtonContainer = textViewParent;

                                    if (textViewParent.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                        TsdkLogger.debug("#login# getParent is RelativeLayout.LayoutParams  ");
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textViewParent.getLayoutParams();
                                        // Full-screen only. The button spans the screen width with
                                        // 40 dp margins on both sides, and the label becomes 16
                                        // sp.
                                        if (type == 1) {
                                            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            layoutParams.width = ScreenUtils.getScreenWidth();
                                            layoutParams.leftMargin = DensityUtil2.dp2px(40);
                                            layoutParams.rightMargin = DensityUtil2.dp2px(40);

                                        }
                                        // Every variant gets horizontal centring of the button
                                        // container, whatever its width.
                                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                        textViewParent.setLayoutParams(layoutParams);
                                    }
                                }

                            } else if (content.indexOf("****") > -1) {
                                if (type == 1) {
                                    txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                                    txtView.setTypeface(Typeface.DEFAULT_BOLD);
                                }
                            } else if (content.indexOf("隐私政策") > -1) {
                                if (type == 1) {
                                    applyClauseStyle(txtView);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("EasyOneLoginUi", "initLoginViews Exception: " + e.getLocalizedMessage());
        }
    }

    /**
     * This runs only for the full-screen type. The span clicks need the LinkMovementMethod set
     * below. The text colour is resolved from the context field, so buildLoginDialog must have run
     * first.
     */
    private void applyClauseStyle(TextView quickLoginPrivacyPolicyTextView) {
        if (quickLoginPrivacyPolicyTextView == null) {
            return;
        }
        // The plain text is read before the view is cleared. It is the input for keyword linking.
        String content = quickLoginPrivacyPolicyTextView.getText().toString();
        quickLoginPrivacyPolicyTextView.setTextColor(ContextCompat.getColor(context, R.color.color_privacy_txt_1));
        // Cleared first, then set to the spanned result. The movement method below makes the spans
        // respond to taps.
        quickLoginPrivacyPolicyTextView.setText(null);
        quickLoginPrivacyPolicyTextView.setText(buildClickableText(handleKeywords(content)));
        quickLoginPrivacyPolicyTextView.setClickable(true);
        quickLoginPrivacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 处理可点击关键字
     */
    private String handleKeywords(String licenseText) {
        // Null or empty input gives an empty string, so the view is cleared.
        if (TextUtils.isEmpty(licenseText)) {
            return "";
        }

        try {
            // Position of the user-agreement name, used to find where the operator clause name
            // ends.
            int index3 = licenseText.indexOf(clauseNames[1]);
            // Slot 0 is rebuilt on every call from the text between offset 8 and the character
            // just before the user-agreement name. For example, if that name starts at index 20,
            // slot 0 becomes characters 8 to 18. If the name is missing, index3 is -1 and
            // substring throws. The catch below then returns the text with no links.
            clauseNames[0] = licenseText.substring(8, index3 - 1);
            // If slot 0 fails to be set, it keeps the empty string from the field initialiser or
            // the value from an earlier call.
            for (String keyword : clauseNames) {
                // The index is only a presence test. replaceAll then wraps every occurrence, so a
                // keyword that appears twice gets two links.
                int index = licenseText.indexOf(keyword);
                if (index > -1) {
                    // replaceAll reads the keyword as a regular expression. Each keyword becomes
                    // an anchor whose href is the keyword itself, so Html.fromHtml yields one
                    // URLSpan per keyword occurrence.
                    licenseText = licenseText.replaceAll(keyword, "<font color=\"#4C4E4C\"><a href=\"" + keyword + "\">"
                        + keyword + "</a></font>");
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("ModuleLoginEasyOneLoginUi", "handleKeywords Exception : " + e.getLocalizedMessage());
        }
        return licenseText;

    }

    /**
     * Parses the HTML built by handleKeywords and swaps each URLSpan for a ProtocolClickSpan,
     * using the span's order in the text as its position.
     */
    private CharSequence buildClickableText(String source) {
        // Every URLSpan produced here is swapped for a ProtocolClickSpan. Its index in the array
        // becomes the click position, so the order of clauses in the text decides which page each
        // link opens.
        CharSequence charSequence = Html.fromHtml(source);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        int length = charSequence.length();
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, length, URLSpan.class);

        // Text without anchors, for example when handleKeywords failed, comes back styled but with
        // nothing to tap.
        if (urlSpans == null || urlSpans.length == 0) {
            return spannableStringBuilder;
        }
        for (int index = 0; index < urlSpans.length; index++) {
            bindUrlSpan(spannableStringBuilder, urlSpans[index], index);
            // The original URLSpan is removed so a tap runs only ProtocolClickSpan.onClick.
            spannableStringBuilder.removeSpan(urlSpans[index]);
        }
        return spannableStringBuilder;
    }

    private void bindUrlSpan(SpannableStringBuilder spannableStringBuilder, URLSpan urlSpan, int position) {
        // Offsets are read before the URLSpan is removed in buildClickableText. Once it is
        // detached, both would be -1.
        int start = spannableStringBuilder.getSpanStart(urlSpan);
        int end = spannableStringBuilder.getSpanEnd(urlSpan);
        ProtocolClickSpan protocolClickSpan = new ProtocolClickSpan(position, urlSpan.getURL());
        // getSpanStart and getSpanEnd return -1 for a span that is not attached. Such a span gets
        // no click handler.
        if (start > -1 && end > -1) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end become part of the
            // link. Text inserted at its start does not.
            spannableStringBuilder.setSpan(protocolClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }


    /**
     * Dialog variant, used for types 2 and 0 among others. The window size comes from
     * CollectionUtils after it is initialised with the top activity, and the layout values are
     * passed straight to LoginOptions.
     */
    private LoginOptions buildOneKeyDialog(Context context, int type) {
        CollectionUtils.init(ActivityUtils.getTopActivity());
        int width = CollectionUtils.getInstance().getWindowWidth(context);
        int height = CollectionUtils.getInstance().getWindowHeight(context);
        LoginOptions.Builder builder = new LoginOptions.Builder().setWindowSize(width, height)
            .setWindowMode(1)
            .setNumberColor(0xFF333533)
            .setNumberOffsetY(145)
            .setNumberSize(24, true)
            .setLoginButtonSize(320, 90)
            .setLoginButtonText("本机号码一键登录", 0xFF333533, 16, true)
            .setLoginButtonBackground("module_login_selector_24c77e_r25")
            .setLoginButtonOffsetY(178)
            .setLoginButtonMargin(10, 10)
            .setPrivacyOffsetY(16)
            .setThemeStyle(R.style.module_login_dialog_easy_login)
            .setContentView(createDialogContent(context, type));
        // Shared agreement settings come first, then the clause page settings. Both helpers return
        // the same builder, so the calls can be made in either order.
        applyCommonConfig(builder, false);
        applyDialogLayout(context, builder);

        return builder.build();
    }


    /**
     * Full-screen variant (type 1). The number and button offsets depend on isSmallScreen. At a
     * 1920 px height they are 290 and 380, and at 2400 px they are 324 and 395.
     */
    private LoginOptions buildFullScreenDialog(Context context, int type) {
        LoginOptions.Builder builder = new LoginOptions.Builder().setThemeStyle(R.style.module_login_full_easy_login)
            .setNumberColor(0xFF333533)
            .setNumberOffsetY(isSmallScreen() ? 290 : 324)
            .setNumberSize(28, true)
            .setLoginButtonSize(0, 90)
            .setLoginButtonText("本机号码一键登录", 0xFF333533, 16, true)
            .setLoginButtonBackground("easy_dialog_login_bg")
            .setLoginButtonOffsetY(isSmallScreen() ? 380 : 395)
            .setLoginButtonMargin(0, 0)
            .setContentView(createDialogContent(context, type));
        applyCommonConfig(builder, true);
        applyDialogLayout(context, builder);

        return builder.build();
    }


    /**
     * Bind variant (type 3). The label "本机号码一键绑定" is one of the texts initLoginViews looks for. A
     * text colour of -1 is opaque white as an ARGB int.
     */
    private LoginOptions buildBindDialog(Context context, int type) {
        LoginOptions.Builder builder = new LoginOptions.Builder().setThemeStyle(R.style.module_login_full_easy_login)
            .setNumberColor(0xFF222222)
            .setNumberOffsetY(250)
            .setNumberSize(18, false)
            .setLoginButtonLabel("本机号码一键绑定")
            .setLoginButtonTextColor(-1)
            .setLoginButtonBackground("selector_24c77e_r25")
            .setLoginButtonOffsetY(303)
            .setLoginButtonSize(240, 50)
            .setLoginButtonMargin(66, 0)
            .setPrivacyOffsetY(16)
            .setContentView(createDialogContent(context, type));
        applyCommonConfig(builder, false);
        applyDialogLayout(context, builder);
        return builder.build();
    }

    private static boolean isSmallScreen() {
        // Read again on every call. The value is logged together with the width.
        int height = ScreenUtils.getScreenHeight();
        TsdkLogger.debugTagged("getFullWindowsConfig", "height:" + height + " , width:" + ScreenUtils.getScreenWidth());
        // Raw pixel height is compared with 1920. Screens at or below that height use the smaller
        // vertical offsets in the full-screen layout.
        return height <= 1920;
    }

    /**
     * In RelativeLayout, children added later draw on top. For type 2 the nav bar is added after
     * the third-party row, so it stays above that row.
     */
    private View createDialogContent(Context context, int type) {
        // A type other than 1, 2 or 3, for example 0, yields an empty RelativeLayout, and the SDK
        // page then shows no custom views.
        ViewGroup dialogContent = new RelativeLayout(context);
        if (type == 2) {
            View nav = createNavView(context, type);
            View thirdPartyLogin = createThirdPartyLoginView(context, type);
            dialogContent.addView(thirdPartyLogin);
            dialogContent.addView(nav);
        } else if (type == 1) {
            View nav = createNavView(context, type);
            View operatorCord = createOperatorView(context);
            View logo = createLogoView(context, type);
            View password = createPasswordLoginView(context);
            View v_ThirdPartyLogin = createThirdPartyLoginView(context, type);
            View switchLogin = createSwitchNumberView(context);
            View otherLogin = createOtherLoginView(context);
            otherLogin.setOnClickListener((v) -> onOtherLoginTypeClick(context, v));
            View divider = createDividerView(context);
            switchLogin.setOnClickListener((v) -> onSwitchLoginClick(context, v));

            if (password instanceof RelativeLayout) {
                // createPasswordLoginView returns a RelativeLayout whose first child is the label,
                // so the click handler goes on the label rather than the wrapper.
                View passwordTv = ((RelativeLayout) password).getChildAt(0);
                passwordTv.setOnClickListener((v) -> onUidAuthClick(context, v));
            }

            // For the full-screen type, the nav bar, the operator line and the "其它登录方式" link are
            // attached in that order.
            dialogContent.addView(nav);
            dialogContent.addView(operatorCord);
            dialogContent.addView(otherLogin);
        } else if (type == 3) {
            View nav = createBindNavView(context);
            View logo = createLogoView(context, type);
            // The bind tips are stacked by top margin: the prompt at 172 dp and the switch link at
            // 373 dp. "为什么绑定手机号?" is pinned to the bottom with 75 dp of padding.
            View tip = createTipView(context, 172, 0, "为了你的账号安全，请你绑定一个手机号", 0xFF5F6277, 14);
            View btnIgnore = createTipView(context, 373, 0, "切换其它手机号", 0xFF878B99, 14);
            btnIgnore.setOnClickListener((v) -> onBindNumberClick(v));
            View tvWhyBind = createTipView(context, 302, 75, "为什么绑定手机号?", 0xFFCBCDD4, 13);
            tvWhyBind.setOnClickListener((v) -> onBindPhoneClick(context, v));
            dialogContent.addView(nav);
            dialogContent.addView(logo);
            dialogContent.addView(tip);
            dialogContent.addView(btnIgnore);
            dialogContent.addView(tvWhyBind);
        }
        return dialogContent;
    }

    private View createSwitchNumberView(Context context) {
        TextView switchNumber = new TextView(context);
        switchNumber.setText("切换其他手机号");
        switchNumber.setTextColor(0xFF24C77E);
        switchNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT );
        // Placed 406 dp from the top and centred. The click handler is attached by
        // createDialogContent.
        layoutParams.topMargin = DensityUtil2.dip2px(context,406);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        switchNumber.setLayoutParams(layoutParams);
        return switchNumber;
    }

    /**
     * A bottom-aligned wrapper holding one centred label 160 dp above the bottom. The 30 dp
     * horizontal padding widens the area that can be tapped.
     */
    private View createPasswordLoginView(Context context) {
        RelativeLayout rlPwd = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlPwd_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT  );
        rlPwd_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rlPwd_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rlPwd.setLayoutParams(rlPwd_lp);

        RelativeLayout.LayoutParams pwdLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT );
        pwdLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        TextView switchNumber = new TextView(context);
        switchNumber.setText("账号密码登录");
        switchNumber.setTextColor(0xFF24C77E);
        switchNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switchNumber.setPadding(DensityUtil2.dip2px(context,30), 0, DensityUtil2.dip2px(context,30), 0);
        pwdLayoutParams.bottomMargin = DensityUtil2.dp2px(160);
        switchNumber.setLayoutParams(pwdLayoutParams);
        rlPwd.addView(switchNumber);

        return rlPwd;
    }

    /**
     * 获取登录页登录按钮文字
     *
     * @return 登录页登录按钮文字
     */
    public String getLoginButtonText() {
        // Falls back to the default label when the SDK button was not found or is empty.
        String loginButtonTextValue = null;
        if (loginButtonText != null) {
            loginButtonTextValue = loginButtonText.getText().toString();
        }
        if (TextUtils.isEmpty(loginButtonTextValue)) {
            loginButtonTextValue = "本机号码一键登录";
        }
        return loginButtonTextValue;
    }

    /**
     * 按类型创建授权页配置：3 为绑定，1 为全屏，其余为弹窗
     */
    public LoginOptions buildLoginDialog(Context context, int type) {
        // Stored before any builder runs, because createLogoView and later view callbacks read
        // this field. Types 3 and 1 pass their literal value, and any other type goes to the
        // dialog builder unchanged.
        this.context = context;
        if (type == 3) {
            return buildBindDialog(context, 3);
        } else if (type == 1) {
            return buildFullScreenDialog(context, 1);
        } else {
            return buildOneKeyDialog(context, type);
        }
    }

    private static void onOtherLoginTypeClick(Context context, View view) {
        // Clears the app's activity stack before starting ModuleLoginLoginRetardationActivity2
        // with 5.
        AppActivityManager.getInstance().closeAll();
        LoginTracker.trackClickWithText("other_phone_number", "其它登录方式");
        ModuleLoginLoginRetardationActivity2.startActivity(context, 5);
    }

    private static void onSwitchLoginClick(Context context, View view) {
        // Sets the switch-other-login flag before checkLogin runs with 5.
        LoginUtils.setSwitchOtherLogin(true);
        LoginTracker.trackClick("other_phone_number");
        ModuleLoginLoginRetardationActivity2.checkLogin(context, 5);
    }

    private static void onUidAuthClick(Context context, View view) {
        LoginTracker.trackClick("uid_auth_btn");
        ModuleLoginLoginRetardationActivity2.checkLogin(context, 4);
    }

    private static void onBindNumberClick(View view) {
        // LoginHelper.firstRegister is read when the tap happens, not when the view is built.
        Router.build("/bind/bindPhone/")
            .withString("from", "bind")
            .withBoolean("isFirstRegister", LoginHelper.firstRegister)
            .navigation();
    }

    /**
     * The top activity is preferred. The fallback casts context to Activity, and any failure is
     * only logged.
     */
    private static void onBindPhoneClick(Context context, View view) {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                new InfoDialog(activity).showDialog();
            } else if (context != null && !((Activity) context).isFinishing()) {
                new InfoDialog(context).showDialog();
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("EasyOneLoginUi", "viewBind click: " + e.getLocalizedMessage());
        }
    }

    /**
     * The checkbox state is tracked only for the full-screen type.
     */
    private void onCheckboxClick(int loginType, View view) {
        // For other types the tap is neither logged nor tracked. The tracked value is "1" when
        // ticked and "0" when not.
        if (loginType == 1) {
            TsdkLogger.debug("#login# ckLogin setOnClickListener ..." + agreeCheckBox.isChecked());
            LoginTracker.trackAgreeCheck(agreeCheckBox.isChecked() ? "1" : "0");
        }
    }

    /**
     * When oneKeyLogin is set, the nav's right button reads "跳过" and skips login. Otherwise it
     * opens the dialog login with type 1 and then clears the activity stack.
     */
    private static void onChangedLoginClick(View view) {
        // Taps that DoubleClickHelper.isValidClick rejects do nothing.
        if (DoubleClickHelper.isValidClick()) {
            if (LoginHelper.oneKeyLogin) {
                LoginUtils.skipLogin(ActivityUtils.getTopActivity());
            } else {
                LoginTracker.trackClick("other_phone_number");
                LoginUtils.setSwitchOtherLogin(true);
                Router.build("/module_login/login/dialogAct/")
                    .withInt("loginType", 1)
                    .navigation();
                // The route is requested before the stack is cleared.
                AppActivityManager.getInstance().closeAll();
            }
        }
    }

    /**
     * In other-login mode the back action returns to that flow. Otherwise, like close, it clears
     * the stack, finishes the auth page and reports a cancel.
     */
    private static void onBackClick(View view) {
        if (LoginHelper.otherLoginMode) {
            // Otherwise the cancel branch runs closeAll, finishes the auth page and notifies
            // LoginStateNotifier.
            LoginUtils.backToOtherLogin();
        } else {
            AppActivityManager.getInstance().closeAll();
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null && !activity.isFinishing() && isGenLoginAuthActivity(activity)) {
                activity.finish();
            }
            LoginStateNotifier.getInstance().notifyCancel();
        }
    }

    private static void onPhoneLoginClick(View view) {
        // Same steps as onChangedLoginClick: skip login in oneKeyLogin mode, otherwise set the
        // switch flag, route with loginType 1 and clear the stack.
        if (DoubleClickHelper.isValidClick()) {
            if (LoginHelper.oneKeyLogin) {
                LoginUtils.skipLogin(ActivityUtils.getTopActivity());
            } else {
                LoginTracker.trackClick("other_phone_number");
                LoginUtils.setSwitchOtherLogin(true);
                Router.build("/module_login/login/dialogAct/")
                    .withInt("loginType", 1)
                    .navigation();
                AppActivityManager.getInstance().closeAll();
            }
        }
    }


    /**
     * A null json marks the SDK's agreement check failing on a login tap. The tap is still
     * tracked, then the half-screen agreement dialog is opened.
     */
    private void onLoginClickCallback(boolean fullScreen, Context context, JSONObject json) {
        // A non-null json does nothing here. Login then carries on through the SDK's click
        // listener.
        if (json == null) {   // 当点击时，到移动认证一键登录按钮所在页面检测是否勾选一键登录协议
            if (fullScreen) {
                LoginTracker.trackFullScreenLoginClick(getLoginButtonText());
            } else {
                LoginTracker.trackDialogLoginClick(getLoginButtonText());
            }
            // The captured SDK button is passed, so choosing "agree" in the dialog can tick the
            // box and tap that button again.
            showAgreementDialog(loginButtonContainer);   // 当校验协议未勾选，则弹出半截屏的协议勾选dialog
        }
    }


    private LoginOptions.Builder applyCommonConfig(LoginOptions.Builder builder, boolean fullScreen) {
        // Both branches below give the same checkbox images, text style and clauses. fullScreen
        // only chooses which tracker the listeners call.
        builder.setCheckTipText(clauseTip);

        if (fullScreen) {

            // Checkbox images are given by resource name for the checked and unchecked states,
            // each 12 by 12, with location 0.
            builder.setCheckBoxImages("icon_full_screen_checkbox_p", "icon_full_screen_checkbox_n", 12, 12).setCheckBoxLocation(0);

            builder.setPrivacyTextStyle(12, 0xFF979997, 0xFF979997, false, true);
            // The operator clause text is built around the "$$运营商条款$$" marker. The two clause
            // names match clauseNames slots 1 and 2, and both URLs carry isOneLogin=1. The last
            // four arguments leave further clause slots empty.
            builder.setPrivacyClauses(LoginSpTool.getInstance().buildPolicyText("$$运营商条款$$"),
                "示例用户服务协议",
                appendOneLoginParam(getUrlByType(1)),
                "隐私政策",
                appendOneLoginParam(getUrlByType(2)),
                null,
                null,
                null,
                null);
        } else {

            builder.setCheckBoxImages("icon_full_screen_checkbox_p", "icon_full_screen_checkbox_n", 12, 12).setCheckBoxLocation(0);
            builder.setPrivacyTextStyle(12, 0xFF979997, 0xFF979997, false, true);
            builder.setPrivacyClauses(LoginSpTool.getInstance().buildPolicyText("$$运营商条款$$"),
                "示例用户服务协议",
                appendOneLoginParam(getUrlByType(1)),
                "隐私政策",
                appendOneLoginParam(getUrlByType(2)),
                null,
                null,
                null,
                null);
        }
        // The SDK page starts unchecked. The first login tap therefore goes through the check
        // listener below unless the user ticks the box.
        builder.setPrivacyDefaultChecked(false);

        // Connects the SDK's agreement check to onLoginClickCallback, passing along the variant
        // this builder was made for.
        builder.setLoginAuthCheckListener((context, json) -> {
            onLoginClickCallback(fullScreen, context, json);
        });
        // The start callback tracks the tap and shows the loading dialog. The complete callback
        // only logs.
        builder.setLoginClickListener(new GenLoginClickListener() {
            @Override
            public void onLoginClickComplete(Context context, JSONObject json) {
                TsdkLogger.debug("#login# onLoginClickComplete  ");
                if (json != null) {
                    TsdkLogger.debug("#login# onLoginClickComplete json: " + json);
                }
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject json) {
                TsdkLogger.debug("#login# onLoginClickStart  ");
                if (fullScreen) {
                    LoginTracker.trackFullScreenLoginClick(getLoginButtonText());
                } else {
                    LoginTracker.trackDialogLoginClick(getLoginButtonText());
                }
                // The loading dialog is shown on the top activity. updateLoadingState hides it
                // later.
                showLoading(ActivityUtils.getTopActivity());
                if (json != null) {
                    TsdkLogger.debug("#login# onLoginClickStart json: " + json);
                }
            }
        });
        return builder;
    }

    /**
     * A time of 0 hides the loading dialog at once. Any other value is passed to dismissDelayed.
     * Nothing happens if showLoading never created the dialog.
     */
    public void updateLoadingState(int time) {
        if (loadingDialog != null) {
            if (time == 0) {
                loadingDialog.dismissLoading();
            } else {
                loadingDialog.dismissDelayed(time);
            }
        }
    }


    /**
     * 条款页的导航栏、状态栏和布局配置
     */
    private LoginOptions.Builder applyDialogLayout(Context context, LoginOptions.Builder builder) {
        // The clause page gets a dark nav bar, white nav text and status bar settings, and uses a
        // custom layout whose back button id is "iv_back_clause".
        builder.setClauseNavColor(0xFF333333).setStatusBar(-1, false).setClauseNavTextColor(-1).setClauseLayout(R.layout.module_login_layout_easy_login_clause, "iv_back_clause");
        return builder;
    }

    /**
     * 获取运营商服务条款链接
     */
    private String getAgreementUrl() {
        // contains matches both the four-character prefix from createOperatorView and the full
        // message from getClauseText. "未知" or anything else gives null, and callers then skip
        // navigation.
        if (TextUtils.isEmpty(operatorName)) {
            return null;
        }
        if (operatorName.contains("中国移动")) {
            return "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (operatorName.contains("中国联通")) {
            return "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        } else if (operatorName.contains("中国电信")) {
            return "https://e.189.cn/sdk/agreement/detail.do";
        }
        return null;
    }

    /**
     * Static, and asks the SDK again on every call. Every failure path returns "未知".
     */
    public static String getOperatorInfo(Context context) {
        try {
            final GenAuthnHelper authnHelper = GenAuthnHelper.getInstance(context);
            JSONObject json = authnHelper.getNetworkType(context);
            if (json == null) {
                TsdkLogger.debug("#login# getNetworkType 返回Json数据为空");
                return "未知";
            } else {
                // An empty or non-numeric operatortype makes parseInt throw, and the catch returns
                // "未知". Only 1 to 3 index OPERATOR_NAMES. For example, "2" gives "中国联通提供认证服务".
                int operatorType = Integer.parseInt(json.optString("operatortype"));
                if (operatorType > 0 && operatorType <= 3) {
                    String operator = OPERATOR_NAMES[operatorType];
                    if (operator != null && operator.length() > 0) {
                        String msg = "中国" + operator + "提供认证服务";
                        TsdkLogger.debug("#login# getOperatorInfo  : " + msg);
                        return msg;
                    } else {
                        return "未知";
                    }
                } else {
                    return "未知";
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("EasyOneLoginUi", "getOperatorInfo Exception : " + e.getLocalizedMessage());
            return "未知";
        }
    }


    /**
     * The layout extends under a transparent status bar with dark status icons.
     */
    protected void setStatusBarTransparent(Activity activity) {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE draws the content under the status bar.
        // LIGHT_STATUS_BAR makes the icons dark so they show on a light page.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(option);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * Matched by canonical class name, so only the SDK auth activity class qualifies. A null
     * activity gives false.
     */
    public static boolean isGenLoginAuthActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        String genLoginAuth = "com.cmic.gen.sdk.view.GenLoginAuthActivity";
        String activityName = activity.getClass().getCanonicalName();
        if (genLoginAuth.equals(activityName)) {
            return true;
        }
        return false;
    }

    /**
     * The dialog shows only while the SDK auth page is on top and not finishing. Any earlier
     * dialog is dismissed first, so at most one is open.
     */
    private void showAgreementDialog(View loginButtonContainer) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!isGenLoginAuthActivity(activity)) {
            return;
        }
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
        // Called before the dialog is built, so operatorName holds the full operator message when
        // it is passed in.
        String licenseText = getClauseText();
        agreementDialog = new AgreementDialog(activity, licenseText, operatorName, new AgreementDialog.AgreementDialogListener() {
            @Override
            public void onAgreementClick(int position) {
                // The positions match ProtocolClickSpan: 0 opens the operator page when one is
                // known, 1 the user agreement and 2 the privacy policy.
                if (position == 0) {
                    String agreeMentUrl = getAgreementUrl();
                    if (!TextUtils.isEmpty(agreeMentUrl)) {
                        Router.navigate(agreeMentUrl);
                    }
                } else if (position == 1) {
                    Router.navigate(getUrlByType(1));
                } else if (position == 2) {
                    Router.navigate(getUrlByType(2));
                }

            }

            @Override
            public void onAgree() {
                // The dialog is closed before the simulated click, so the login that follows is
                // not covered by it.
                dismissAgreementDialog();
                autoAgreeAndClick(loginButtonContainer);
            }
        });
        agreementDialog.show();


    }

    /**
     * The url is assumed to already contain a query. For example, "…?c_detail_id=26…" becomes
     * "…&reportEvent=1&isOneLogin=1". An empty url gives "" instead.
     */
    private String appendOneLoginParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url + "&isOneLogin=1";
    }

    private void dismissAgreementDialog() {
        // Safe when no dialog was ever created or it is already hidden.
        if (null != agreementDialog && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    public static boolean checkGprsAvailable(Context context) {
        try {
            final GenAuthnHelper authnHelper = GenAuthnHelper.getInstance(context);
            JSONObject json = authnHelper.getNetworkType(context);
            if (json == null) {
                TsdkLogger.debug("#login# getNetworkType 返回Json数据为空");
                return false;
            }
            // Read like operatortype in getOperatorInfo. A missing or non-numeric value throws,
            // and the catch returns false.
            int networkType = Integer.parseInt(json.optString("networktype"));
            TsdkLogger.debug("#login# checkGPRSAvailable 当前网络类型 : " + networkType);
            // Only network types 1 and 3 count as available. A null result, a parse failure or any
            // other value gives false.
            return networkType == 1 || networkType == 3;
        } catch (Exception e) {
            TsdkLogger.errorTagged("EasyOneLoginUi", "checkGPRSAvailable Exception : " + e.getLocalizedMessage());
            return false;
        }
    }


    /**
     * Clickable span for one clause inside the full-screen privacy text. The position is the
     * span's index in buildClickableText. It selects both the target page and the clauseNames
     * entry that gets reported: 0 is the operator clause, 1 the user agreement, 2 the privacy
     * policy.
     */
    private class ProtocolClickSpan extends ClickableSpan {

        /**
         * Fixed at construction. It decides both where a tap navigates and which clauseNames entry
         * is tracked.
         */
        private int position;
        /**
         * The anchor href, which handleKeywords sets to the keyword text itself. It is only
         * logged, and navigation uses position.
         */
        private String url;

        ProtocolClickSpan(int position, String url) {
            this.position = position;
            this.url = url;
        }


        @Override
        public void onClick(View view) {
            TsdkLogger.warnTagged("EasyLoginCheckTipsDialog", "onClick  Url=" + url + ", Position=" + position);
            // Clause taps share the debounce key "loginAuth", so fast repeated taps on any clause
            // are ignored.
            if (!DoubleClickHelper.isValidKeyClick("loginAuth")) {
                TsdkLogger.warnTagged("EasyLoginCheckTipsDialog", "协议入口重复点击了");
                return;
            }

            // With no known operator URL, a tap on clause 0 navigates nowhere but is still tracked
            // below.
            if (position == 0) { // 第一个为运营商授权协议
                String agreeMentUrl = getAgreementUrl();
                if (!TextUtils.isEmpty(agreeMentUrl)) {
                    Router.navigate(agreeMentUrl);
                }
            } else if (position == 1) {
                Router.navigate(getUrlByType(1));
            } else if (position == 2) {
                Router.navigate(getUrlByType(2));
            }


            // The bound check keeps positions beyond the three clause names from indexing past the
            // array.
            if (position < clauseNames.length) {
                LoginTracker.trackClauseClick(clauseNames[position]);
            }
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Overrides the default link colour with a semi-transparent grey, alpha 0x99, and
            // keeps the underline.
            tp.setColor(Color.parseColor("#99979997"));
            tp.setUnderlineText(true);
        }
    }

    // 按类型获取协议网页地址
    public static String getUrlByType(int type) {
        // Only types 1 and 2 have a URL. Any other type returns "" before any parsing.
        String url = "";
        if (type == 2) {
            url = PRIVACY_POLICY_URL;
        } else if (type == 1) {
            url = USER_AGREEMENT_URL;
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        TsdkLogger.debug("#login# getUrl() bank>> " + " with: urlType = [" + type + "] url1 = [" + url + "]");
        // The host is taken from the parsed URL and logged together with the URL.
        Uri uri = Uri.parse(url);
        String oldHost = uri.getHost();
        String newHost = null;
        if (!TextUtils.isEmpty(newHost)) {
            url = url.replace(oldHost, newHost);
        }

        TsdkLogger.debug("#login# getUrl() bank>> " + " with: urlType = [" + type + "] oldHost = [" + oldHost + "] newHost = [" + newHost + "] url2 = [" + url + "]");
        return url;
    }


}
