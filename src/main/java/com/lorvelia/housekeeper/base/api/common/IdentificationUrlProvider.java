/*
 * Looks up an identification image URL for a main and sub category pair in the cached start-up
 * configuration. It goes from the start_up entry to its identify map keyed by main category, then
 * to that entry's sub-category map, and returns the left image URL found there. Any miss gives an
 * empty string.
 */
package com.lorvelia.housekeeper.base.api.common;

import android.util.SparseArray;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.api.entity.base.ConfigBean;
import com.lorvelia.api.entity.base.IdentifyBean;
import com.lorvelia.im.base.IMGetIdentificationUrl;

import app.config.cache.CacheManager;

public class IdentificationUrlProvider implements IMGetIdentificationUrl {
    @Override
    public String getGetIdentificationUrl(int mainCategoryId, int subCategoryId) {
        // -1 means there is no sub category, so this returns before touching the cache.
        if (subCategoryId == -1) {
            return "";
        }
        try {
            AppLaunchConfigBean aLunchCnfig = (AppLaunchConfigBean) CacheManager.getInstance().get("start_up");
            if (aLunchCnfig != null && aLunchCnfig.configBean != null) {
                ConfigBean aConfig = aLunchCnfig.configBean;
                SparseArray<IdentifyBean> aIdfMap = aConfig.identifyMap;
                if (aIdfMap != null) {
                    IdentifyBean aIdfb = aIdfMap.get(mainCategoryId);
                    if (aIdfb != null) {
                        return aIdfb.subCategoryMap.get(subCategoryId).getLeftImageUrl();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception also yields an empty string, including a cached start_up object of
            // another type failing the cast.
            return "";
        }
        return "";
    }
}
