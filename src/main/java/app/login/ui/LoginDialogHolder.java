package app.login.ui;

import android.content.Context;

/**
 * 登录弹窗的容器类，
 * <p>
 * 负责创建并持有 LoginDialog。
 *
 */
public class LoginDialogHolder {


    private final LoginDialog dialog;

    /**
     * @param context  上下文
     * @param page     初始化显示的登录页面
     * @param callback 监听器
     */
    public LoginDialogHolder(Context context, int page, LoginCallback callback) {

        this.dialog = new LoginDialog(context, page, callback);

    }

    public LoginDialog getDialog() {
        return dialog;
    }

}
