package login;

import com.lorvelia.social.Login;

import common.ToastUtils;

/**
 * Social auth listener that only reacts to errors, by showing the message as a toast.
 */
public class SocialLoginListener implements Login.AuthListener {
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
