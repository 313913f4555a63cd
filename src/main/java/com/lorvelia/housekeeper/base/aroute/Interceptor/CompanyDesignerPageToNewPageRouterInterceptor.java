/*
 * Adapts navigation to /company/designer/detail and /ucenter/homePage by copying the designerId
 * extra into the target_uid and userType extras. The postcard always continues; its extras change
 * only when a non-empty designerId is found.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

//将传入的CompanyDesignerPage页面转为新的页面
@Interceptor(priority = 9)
public class CompanyDesignerPageToNewPageRouterInterceptor implements IInterceptor {


    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if(TextUtils.equals("/company/designer/detail",postcard.getPath())
                ||TextUtils.equals("/ucenter/homePage",postcard.getPath())){
            // designerId may arrive as a String or an int; getString accepts both forms.
            String designerId = getString(postcard.getExtras(),"designerId");
            // 转为新的页面参数
            if(!TextUtils.isEmpty(designerId)) {
                postcard.withString("target_uid", designerId);
                // userType is set to the fixed string "3" together with target_uid, so the two
                // extras always appear as a pair.
                postcard.withString("userType", "3");
            }
            callback.onContinue(postcard);
        }else {
            callback.onContinue(postcard);
        }
    }

    /**
     * Returns the String value, else the int value as text, else an empty string. An int of 0
     * counts as absent, so designerId 0 yields "" and no rewrite; a null bundle or empty key also
     * yields "".
     */
    private String getString(Bundle bundle, String key){
        if (bundle == null|| TextUtils.isEmpty(key)) {
            return "";
        }
        String value = bundle.getString(key);
        if (TextUtils.isEmpty(value)) {
            int i = bundle.getInt(key,0);
            if(i==0){
                return "";
            }
            value = String.valueOf(i);
        }
        return value;
    }



}
