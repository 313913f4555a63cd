/*
 * Handles the "/base/test/login" route by signing in with the uid and token passed as extras, then
 * interrupting the route.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.aroute.constant.ArouterInterceptorPriority;
import com.lorvelia.housekeeper.base.core.TUserManager;

//测试登录拦截
@Interceptor(priority = ArouterInterceptorPriority.PRIORITY_TEST_LOGIN)
public class TestLoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TextUtils.equals("/base/test/login", postcard.getPath())) {
            String userId = postcard.getExtras().getString("uid");
            // Falls back to an integer uid extra. When neither form is present, getInt returns 0,
            // so the user id becomes "0".
            if (TextUtils.isEmpty(userId)) {
                userId = String.valueOf(postcard.getExtras().getInt("uid"));
            }
            String userToken = postcard.getExtras().getString("token");
            // The token is set first, then the same id and token are added as a temporary user and
            // saved.
            TUserManager.getInstance().setUserToken(userId, userToken);
            TUser tUser = new TUser();
            tUser.userId = userId;
            tUser.token = userToken;
            TUserManager.getInstance().addTempUser(tUser);
            TUserManager.getInstance().addTempUserToSave();
            // Interrupting is the normal outcome here: navigation stops once the login data has
            // been stored.
            callback.onInterrupt(new RuntimeException("test login handled by interceptor"));
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
