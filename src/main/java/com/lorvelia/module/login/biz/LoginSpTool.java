/*
 * Keeps the last sign-in details for the login screens and builds their agreement text. A lazily
 * created singleton stores the details as one Gson JSON string under "login_last_info" in the
 * "login_name" preference store. saveUserInfo edits an in-memory copy of the details and writes it
 * back, and resolveLoginType reads the preferred login type from its weights.
 */
package com.lorvelia.module.login.biz;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvelia.module.login.bean.ModuleLoginDisplayConfig;

import java.util.List;

import common.PreferenceStore;

/**
 * 登录信息存储工具类
 */
public class LoginSpTool {

    /**
     * 安装引导页地址
     */
    public static String INSTALL_GUIDE_URL = "https://cdn.example/install/guide.html";

    /**
     * Shared by all callers: applyVisibility shows a view when this is true and sets it to GONE
     * when it is false.
     */
    public static boolean visible = true;
    /** Whether the digital identity sign-in is offered; the launch config sets it. */
    public static boolean digitalIdentifyEnabled;
    private static LoginSpTool instance;
    private PreferenceStore loginStore;
    private Gson gson;
    /**
     * Read from the store on the first saveUserInfo call; later saves change and persist this same
     * object, while loadLastLoginInfo always rereads the store.
     */
    private ModuleLoginDisplayConfig lastLoginInfo;
    private String policyText;
    /**
     * Used by saveUserInfoWithSafeLogin, so set both this and safeLoginType through their setters
     * before that call.
     */
    private String safeAccount;
    private int safeLoginType;

    public static void applyVisibility(View view) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static LoginSpTool getInstance() {
        if (instance == null) {
            instance = new LoginSpTool();
        }
        return instance;
    }

    private PreferenceStore getLoginStore() {
        if (loginStore == null) {
            loginStore = PreferenceStore.getInstance("login_name");
        }
        return loginStore;
    }

    /**
     * Writes nothing while no details are loaded; otherwise it replaces the whole stored JSON.
     */
    private void saveLastLoginInfo() {
        if (lastLoginInfo != null) {
            String loginInfo = getGson().toJson(lastLoginInfo);
            getLoginStore().putString("login_last_info", loginInfo);
        }
    }

    /**
     * Only the first occurrence of the keyword gets a span, and a keyword that is not found
     * (indexOf gives -1) adds nothing; for "A 隐私政策" and keyword "隐私政策" the span covers 2 to 6.
     */
    private void addClickSpan(SpannableString spanStr, final String keyword, final View.OnClickListener clickListener) {
        int startIndex = spanStr.toString().indexOf(keyword);
        int endIndex = startIndex + keyword.length();
        if (startIndex >= 0) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickListener.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xFF979997);
                    ds.setUnderlineText(false);
                }
            };
            spanStr.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    public int getLoginType() {
        return resolveLoginType(loadLastLoginInfo());
    }

    /**
     * Falls back to 1 for null details, missing or empty weights, or a first weight of 0; weights
     * {3, 1} give 3 and {0, 2} give 1.
     */
    public int resolveLoginType(ModuleLoginDisplayConfig loginInfo) {
        int result = 1;
        if (loginInfo != null) {
            int[] weights = loginInfo.weights;
            if (weights != null && weights.length > 0) {
                result = weights[0] == 0 ? 1 : weights[0];
            }
        }
        return result;
    }


    /**
     * Rereads the store on every call and returns a new empty config when nothing has been stored.
     */
    public ModuleLoginDisplayConfig loadLastLoginInfo() {
        String lastLoginInfo = getLoginStore().getString("login_last_info");
        if (!TextUtils.isEmpty(lastLoginInfo)) {
            return getGson().fromJson(lastLoginInfo, ModuleLoginDisplayConfig.class);
        }
        return new ModuleLoginDisplayConfig();
    }


    /**
     * A non-empty short name is listed before the two fixed agreements; the policy text is
     * appended either way, and is empty when unset.
     */
    public String buildPolicyText(String shortName) {
        if (TextUtils.isEmpty(shortName)) {
            return "登录代表您已同意 示例家用户服务协议 隐私政策 " + getPolicyText();
        }
        return "登录代表您已同意 " + shortName + "、示例家用户服务协议 和 隐私政策 " + getPolicyText();
    }

    public String getPolicyText() {
        if (!TextUtils.isEmpty(policyText)) {
            return policyText;
        }
        return "";
    }

    public String getDefaultAgreement() {
        return buildPolicyText("");
    }

    public String getPrivacyAgreement() {
        return buildPolicyText("");
    }

    public String getUserAgreement() {
        return buildPolicyText("");
    }

    /**
     * 一次性给指定TextView设置多个文本点击
     */
    public void setLinkedHtmlText(TextView textView, String htmlText, List<LinkItem> items) {
        // The HTML is parsed first, so keywords are matched against the displayed text rather than
        // the markup.
        Spanned spanned = Html.fromHtml(htmlText);
        SpannableString spanStr = new SpannableString(spanned);
        for (LinkItem item : items) {
            addClickSpan(spanStr, item.text, item.clickListener);
        }
        textView.setText(spanStr);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static class LinkItem {
        public String text;
        public View.OnClickListener clickListener;

        public LinkItem(String text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }
    }

    /**
     * 保存登录信息
     *
     * @param type   当前登录方式
     * @param phone  账号
     * @param name   昵称
     * @param avatar 头像
     */
    public void saveUserInfo(int type, String phone, String name, String avatar) {
        Log.e("LoginSPTool", "putUserInfo() bank>>  with: loginType = [" + type + "], account = [" + phone + "], nick = [" + name + "], avatar = [" + avatar + "]");
        if (lastLoginInfo == null) {
            lastLoginInfo = loadLastLoginInfo();
        }
        // Types 1 and 2 store the type in count and the account in title, ignoring the name; any
        // other type stores the type and name in type and hint, ignoring the account.
        if (type == 1 || type == 2) {
            lastLoginInfo.count = type;
            lastLoginInfo.title = phone;
        } else {
            lastLoginInfo.type = type;
            lastLoginInfo.hint = name;
        }
        // An empty avatar keeps the one saved earlier.
        if (!TextUtils.isEmpty(avatar)) {
            lastLoginInfo.subTitle = avatar;
        }
        int[] weights = lastLoginInfo.weights;
        // Only a two-entry weights array is shifted: {1, 3} after a type-2 save becomes {2, 1}, so
        // getLoginType then gives 2.
        if (weights != null && weights.length == 2) {
            int lastWeight = weights[0];
            weights[0] = type;
            weights[1] = lastWeight;
        }
        saveLastLoginInfo();
    }

    /**
     * 保存登录信息，调用前要设置safeAccount,safeLoginType
     *
     * @param name   name
     * @param avatar avatar
     */
    public void saveUserInfoWithSafeLogin(String name, String avatar) {
        Log.e("LoginSPTool", "putUserInfoWithSafeLogin() bank>>  with: safeLoginType = [" + safeLoginType + "], safeAccount = [" + safeAccount + "], nick = [" + name + "], avatar = [" + avatar + "]");
        // If the setters were never called, this saves type 0 with a null account, which takes the
        // non-1/2 branch.
        saveUserInfo(safeLoginType, safeAccount, name, avatar);
    }


    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }


    public void setSafeAccount(String safeAccount) {
        this.safeAccount = safeAccount;
    }

    public void setSafeLoginType(int safeLoginType) {
        this.safeLoginType = safeLoginType;
    }
}
