/*
 * Sends company users who navigate to "/index/publish" to the transparent picture edit route
 * instead; everyone else continues unchanged.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.constant.ArouterInterceptorPriority;
import com.lorvelia.housekeeper.base.core.ActivityResultHolder;
import com.lorvelia.housekeeper.base.core.TUserManager;

/***
 * 企业用户的发布入口改为打开图片编辑页
 */
@Interceptor(priority = ArouterInterceptorPriority.PRIORITY_PUBLISH)
public class PublishRouterInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TUserManager.getInstance().getUnNullUser().isCompanyUser() && TextUtils.equals("/index/publish", postcard.getPath())) {
            // The result_type extra is kept in a static holder so that a later screen can read it.
            // If the extra is missing, null is stored.
            ActivityResultHolder.resultType = postcard.getExtras().getString("result_type");
            // Interrupting ends this route and skips any later interceptors before the replacement
            // navigation starts.
            callback.onInterrupt(null);
            TRoute.obtain("/ugc/pic/edit/transparent").navigation();
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
