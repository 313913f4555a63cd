/*
 * All five hooks are empty, so listeners subclass this and override just the events they need.
 */
package app.login.ui;

import login.LoginListener;

public class LoginCallback {

    public void onSmsLogin(String phone, String code, LoginListener callback) {

    }

    public void onLogin(String account, String password) {

    }

    public void onClose() {

    }

    public void onForgotPassword() {

    }

    public void onPageSwitched(int page) {

    }
}
