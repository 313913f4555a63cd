/*
 * Reacts to a social login only on error, showing the message as a toast; cancel and start are
 * ignored.
 */
package app.login3;

import com.lorvelia.social.Login;

import common.ToastUtils;

public class SocialLoginListener implements Login.Callback {
    @Override
    public void onCancel() {

    }

    @Override
    public void onError(int loginType, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onStart() {

    }
}
