/*
 * Shows the third-party login page. When the last login used a provider type above 2, its name and
 * avatar are displayed, the commit button offers to continue with that provider, and that
 * provider's icon is hidden from the row of alternatives. Every login action first checks
 * isPasswordShown(); when it is false an agreement dialog opens, and agreeing marks the watcher
 * checked and clicks the same view again. A permitted action ends in getCallback().onPageSwitched
 * with provider type 3, 4 or 5.
 */
package app.login.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.TipDialog;
import com.lorvelia.housekeeper.base.ui.login.LoginReport;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginDialog;
import com.lorvelia.housekeeper.base.ui.login.onelogin.OneLoginRoutes;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;

import imageload.ImageLoader;
import appcheck.AppInstallChecker;

public class ThirdPartyLoginDialog extends BaseLoginView {
    private Button commitButton;
    private ImageView wechatIcon;
    private ImageView qqIcon;
    private ImageView weiboIcon;
    private OneLoginDialog agreementDialog;

    public ThirdPartyLoginDialog(Context context, LoginDialog dialog, LoginCallback callback) {
        super(context, dialog, callback);
        initViews(LayoutInflater.from(context).inflate(R.layout.login_dialog_thr, null));
    }

    private void dismissAgreementDialog() {
        if ((agreementDialog != null) && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
    }

    // login type 3: QQ, 4: WeChat, 5: Weibo
    private String getProviderName(int type) {
        if (type == 3) {
            return "QQ";
        } else if (type == 4) {
            return "微信";
        } else if (type == 5) {
            return "微博";

        }
        return "";
    }

    private void hideProviderIcon(int type) {
        // All three icons must be bound; otherwise nothing is hidden.
        if ((qqIcon == null) || (wechatIcon == null) || (weiboIcon == null)) {
            return;
        }
        // Hides only the provider already offered on the commit button, so it is not offered
        // twice.
        if (type == 3) {
            this.qqIcon.setVisibility(View.GONE);
        } else if (type == 4) {
            this.wechatIcon.setVisibility(View.GONE);
        } else if (type == 5) {
            this.weiboIcon.setVisibility(View.GONE);
        }
    }

    private void showAgreementFromClick(final View anchor) {
        if (context == null) {
            return;
        }
        // A new dialog is built on every call so the anchor re-clicked on agreement is always the
        // view just tapped; any dialog still showing is dismissed first.
        if ((agreementDialog != null) && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
        agreementDialog = new OneLoginDialog(
                context,
                "阅读并同意安居宝用户服务协议和隐私政策可继续登录",
                new OneLoginDialog.Callback() {
                    @Override
                    public void onPrivacyLinkClick(int index) {
                        if (index == 0) {
                            TRoute.go(OneLoginRoutes.route(1));
                        } else if (index == 1) {
                            TRoute.go(OneLoginRoutes.route(2));
                        }
                    }

                    @Override
                    public void onAgree() {
                        dismissAgreementDialog();
                        if (passwordWatcher != null) {
                            passwordWatcher.setChecked(true);
                        }
                        if (anchor != null) {
                            anchor.performClick();
                        }
                    }
                }
        );
        agreementDialog.show();
    }

    @Override
    protected void bindViews(View view) {
        this.commitButton = view.findViewById(R.id.btn_commit);
        this.qqIcon = view.findViewById(R.id.img_login_qq);
        this.wechatIcon = view.findViewById(R.id.img_login_wx);
        this.weiboIcon = view.findViewById(R.id.img_login_wb);
        TextView userName = view.findViewById(R.id.txt_name);
        ImageView avatarView = view.findViewById(R.id.img_avatar);
        this.qqIcon.setOnClickListener(this);
        this.wechatIcon.setOnClickListener(this);
        this.weiboIcon.setOnClickListener(this);
        this.commitButton.setOnClickListener(new OnDebounceClickListener() {
            // Double taps take the same path as single taps: agreement check first, then a switch
            // to the last login user's type.
            @Override
            public void onDoubleClick(View view) {
                super.onDoubleClick(view);
                if (!isPasswordShown()) {
                    showAgreementFromClick(commitButton);
                    return;
                }
                if (getCallback() != null) {
                    // With no last login user the button does nothing after the agreement check.
                    if (lastLoginUser != null) {
                        getCallback().onPageSwitched(lastLoginUser.type);
                        return;
                    }
                }
            }

            @Override
            public void onSingleClick(View view) {
                if (!isPasswordShown()) {
                    showAgreementFromClick(commitButton);
                    return;
                }

                if (getCallback() != null) {
                    if (lastLoginUser != null) {
                        getCallback().onPageSwitched(lastLoginUser.type);
                        return;
                    }
                }
            }
        });

        // Types above 2 are the third-party ones; for any other type the layout keeps its default
        // name, avatar and button text.
        if ((lastLoginUser != null) && (lastLoginUser.type > 2)) {
            userName.setText(lastLoginUser.hint);
            // The avatar image is loaded from subTitle and cropped to a circle.
            ImageLoader.with(context).load(lastLoginUser.subTitle).circleCrop().into(avatarView);
            hideProviderIcon(lastLoginUser.type);
            this.commitButton.setText("继续使用" + getProviderName(lastLoginUser.type) + "登录");
        }
    }

    @Override
    protected String getChangedLoginText() {
        return "验证码登录";
    }

    @Override
    protected String getTitleText() {
        // Uses the same type rule as bindViews, so the title and the button text match.
        if ((lastLoginUser != null) && (lastLoginUser.type > 2)) {
            return "上次以" + getProviderName(lastLoginUser.type) + "登录";
        }
        return "第三方登录";
    }

    @Override
    protected void onChangedLoginClick() {
        if (dialog != null) {
            LoginReport.reportWidgetClick("other_phone_number");
            // Reports the click, then switches the owning dialog to page 1; without a dialog
            // nothing happens.
            dialog.showPage(1);
        }
    }

    @Override
    protected void onPasswordShownChanged(boolean shown) {
        // Only the flag is stored; no control on this page has an enabled state computed from it.
        passwordShown = shown;
    }

    @Override
    public void release() {
        dismissAgreementDialog();
        // The reference is dropped too, so a later prompt builds a fresh dialog.
        agreementDialog = null;
        super.release();
        commitButton = null;
        wechatIcon = null;
        qqIcon = null;
        weiboIcon = null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The throttle runs before the view is identified, so any click that reaches here counts
        // against the key.
        if (!ActionThrottle.allowKey("thrLogin")) {
            return;
        }
        // -1 means no provider matched; the final check skips the callback in that case.
        int type = -1;
        if (v.getId() == R.id.img_login_qq) {
            if (!isPasswordShown()) {
                showAgreementFromClick(qqIcon);
                return;
            }
            // QQ is checked by package name and WeChat through LoginUtils; Weibo proceeds without
            // an install check.
            if (!AppInstallChecker.isInstalled(context, "com.tencent.mobileqq")) {
                new TipDialog().show(context, "请安装QQ客户端", TipDialog.DEFAULT_DURATION);
                return;
            }
            type = 3;
        } else if (v.getId() == R.id.img_login_wx) {
            if (!isPasswordShown()) {
                showAgreementFromClick(wechatIcon);
                return;
            }
            if (!LoginUtils.isWeChatInstalled(context)) {
                new TipDialog().show(context, "请安装微信客户端", TipDialog.DEFAULT_DURATION);
                return;
            }
            type = 4;
        } else if (v.getId() == R.id.img_login_wb) {
            if (!isPasswordShown()) {
                showAgreementFromClick(weiboIcon);
                return;
            }
            type = 5;
        }
        if ((getCallback() != null) && (type > 0)) {
            getCallback().onPageSwitched(type);
        }
    }
}
