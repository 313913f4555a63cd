/*
 * Base for social login listeners: start, warning and cancel do nothing, and errors show their
 * message as a toast. Subclasses supply the rest.
 */
package login;

import com.lorvelia.social.Login.LoginListener;

import common.ToastUtils;

public abstract class SocialLoginListener implements LoginListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onWarning(int code) {

    }

    @Override
    public void onCancel() {

    }
}
