/*
 * Holds a PhoneLoginDialog in a final field and is typed as a CaptchaSender login status callback,
 * adding no methods of its own.
 */
package li;

import com.lorvelia.module.login.biz.floatlogin.PhoneLoginDialog;
import com.lorvelia.module.login.utils.CaptchaSender;

/**
 * 持有 PhoneLoginDialog 的回调实现
 */
public final class FloatLoginViewBinder implements CaptchaSender.LoginStatusCallback {
    public final PhoneLoginDialog view;

    public FloatLoginViewBinder(PhoneLoginDialog view) {
        this.view = view;
    }

}
