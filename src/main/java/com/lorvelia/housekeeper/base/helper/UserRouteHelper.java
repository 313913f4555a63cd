/*
 * Opens a user or company page for a target id, choosing the route from the target type string.
 */
package com.lorvelia.housekeeper.base.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.aroute.TRoute;

public class UserRouteHelper {

    /**
     * Types "0" and "2" go through TRoute with the id in the query string. Type "1" goes through
     * ARouter with target_uid and isSheJiBenDesigner = true as extras. Any other type, including
     * null, does nothing.
     */
    public static void navigateByType(String target_uid, String target_type) {
        if (TextUtils.equals(target_type, "0")) {//用户
            TRoute.go("/ucenter/homePage?target_uid=" + target_uid);
        } else if (TextUtils.equals(target_type, "1")) {//设计本设计师
            ARouter.getInstance().build("/ucenter/homePage")
                    .withString("target_uid", target_uid)
                    .withBoolean("isSheJiBenDesigner", true)
                    .navigation();
        } else if (TextUtils.equals(target_type, "2")) {//公司
            TRoute.go("/company/detail/act?companyId=" + target_uid);
        }
    }
}
