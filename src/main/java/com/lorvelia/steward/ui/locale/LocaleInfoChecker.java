package com.lorvelia.steward.ui.locale;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

/**
 * Tells whether the signed-in user's locale info lacks something that {@link TEditLocaleInfoActivity} asks for:
 * the live, the area, the house type, the community, a style, the decoration way or the company.
 */
public class LocaleInfoChecker {

    public static boolean isInfoIncomplete(Context context) {
        TUser user = TUserManager.getInstance().getUser();
        return user == null
                || TextUtils.isEmpty(user.getLiveId())
                || TextUtils.isEmpty(user.getArea()) || "0".equals(user.getArea())
                || user.getHomeType() == null
                || user.getCommunity() == null
                || user.getStyles() == null || user.getStyles().isEmpty()
                || user.getCorpType() == null
                || user.getCompany() == null;
    }
}
