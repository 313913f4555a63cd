package com.lorvelia.steward.ui.locale;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import app.toolkit.PreferenceStore;

/**
 * Tells whether the signed-in user's locale info lacks something that {@link TEditLocaleInfoActivity} asks for:
 * the live, the area, the house type, the community, a style, the decoration way or the company; and keeps the
 * user's own last diary (under {@link #KEY_LAST}) for the diary lists to show first.
 */
public class LocaleInfoChecker {

    public static final String KEY_LAST = "locale_last";

    /** The user's own last diary as kept, or null. */
    public static TLocale getLast(Context context) {
        String json = PreferenceStore.getDefault().getString(KEY_LAST);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, TLocale.class);
    }

    public static void clear(Context context) {
        PreferenceStore.getDefault().remove(KEY_LAST);
    }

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
