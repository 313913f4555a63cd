/*
 * Keeps parsed templates in memory, keyed by template id, and serves them to the template engine
 * as an extension source. addTemplate reads a binary template file, builds a GXTemplate from its
 * layer, css, databinding and js parts, and stores it. getTemplate looks an entry up, and on a
 * miss asks TempManager to look in its file cache before checking the map again. The map is a
 * plain HashMap shared by all these methods.
 */
package com.gallera.module.temp;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.gaiax.GXRegisterCenter;
import com.alibaba.gaiax.GXTemplateEngine;
import com.alibaba.gaiax.data.assets.GXBinParser;
import com.alibaba.gaiax.template.GXTemplate;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TRemoteTempLoad implements GXRegisterCenter.GXIExtensionTemplateSource {

    private final Map<String, GXTemplate> templateCache = new HashMap<>();

    public void addCache(String templateCacheKey, GXTemplate gxTemplate) {
        templateCache.put(templateCacheKey, gxTemplate);
    }

    /**
     * Does nothing if the file is null or missing, or if the parsed object has no non-empty layer;
     * css, databinding and js may each be null.
     */
    public void addTemplate(File file, String templateBiz, String templateId) {
        if (file == null || !file.exists()) {
            return;
        }
        JSONObject jsonObject = GXBinParser.INSTANCE.parser(file);
        String layer = jsonObject.getString("layer");
        if (TextUtils.isEmpty(layer)) {
            return;
        }
        String css = jsonObject.getString("css");
        String dataBind = jsonObject.getString("databinding");
        String js = jsonObject.getString("js");
        Log.d("TRemoteTempLoad", "addTemplate() bbc>> with: \ntemplateBiz = [" + templateBiz + "], tempId = [" + templateId + "], \ncss = [" + css + "], \ndataBind = [" + dataBind + "], \njs = [" + js + "]");
        GXTemplate gxTemplate = new GXTemplate(
                templateId,
                templateBiz,
                -1,
                layer,
                css,
                dataBind,
                js
        );

        addCache(getCacheKey(templateBiz, templateId), gxTemplate);
    }

    public void clearTempCache() {
        templateCache.clear();
    }

    public boolean containsKey(String templateCacheKey) {
        return templateCache.containsKey(templateCacheKey);
    }

    /**
     * The key is the template id alone and templateBiz is ignored, so the same id under two biz
     * ids shares one entry and a later addTemplate replaces the earlier one.
     */
    public String getCacheKey(String templateBiz, String templateId) {
        return templateId;
    }

    @Nullable
    @Override
    public GXTemplate getTemplate(@NonNull GXTemplateEngine.GXTemplateItem gxTemplateItem) {
        String cacheKey = getCacheKey(gxTemplateItem.getBizId(), gxTemplateItem.getTemplateId());
        GXTemplate template = getTemplateCache(cacheKey);
        // On a miss, TempManager.findTempFileByCache is called with the template id and the cache
        // is read once more; null is returned if the entry is still absent.
        if (template == null) {
            // 模板未加载，从缓存文件重新加载
            TempManager.findTempFileByCache(gxTemplateItem.getTemplateId());
            template = getTemplateCache(cacheKey);
        }
        Log.d("TRemoteTempLoad", "getTemplate() bbc>> with: gxTemplateItem = [" + gxTemplateItem + "]");
        return template;
    }

    public GXTemplate getTemplateCache(String templateCacheKey) {
        if (containsKey(templateCacheKey)) {
            return templateCache.get(templateCacheKey);
        }
        return null;
    }

}
