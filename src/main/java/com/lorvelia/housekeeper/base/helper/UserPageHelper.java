package com.lorvelia.housekeeper.base.helper;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.util.CityUtils2;

/**
 * Opens a user's page: a company (identity 2) opens its company detail in the selected city, any
 * other user the personal home page.
 */
public class UserPageHelper {

    public static void openUserPage(String uid, String identity) {
        if (TextUtils.isEmpty(uid) || "0".equals(uid)) {
            return;
        }
        if ("2".equals(identity)) {
            int companyId;
            try {
                companyId = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                return;
            }
            ARouter.getInstance().build("/company/detail/act").withInt("companyId", companyId)
                    .withString("cityName", CityUtils2.getCompanySelectedCityName()).navigation();
        } else {
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid).navigation();
        }
    }
}
