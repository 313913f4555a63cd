/*
 * Resolves drawables and strings through the application context's Resources, so callers need no
 * Context of their own. The one-argument getDrawable passes a null theme, so themed attributes in
 * the drawable are not resolved against any theme.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

public class ResourceUtil {
   public static Drawable getDrawable(@DrawableRes int id){
      return getDrawable(id,null);
   }

   public static Drawable getDrawable(@DrawableRes int id, @Nullable Resources.Theme theme){
       return ResourcesCompat.getDrawable(TBaseModuleApplication.getContext().getResources(),id,theme);
   }

   public static String getString2(@StringRes int resId){
       return TBaseModuleApplication.getContext().getResources().getString(resId);
   }

}
