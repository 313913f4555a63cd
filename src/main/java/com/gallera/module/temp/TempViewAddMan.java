/*
 * Builds a vertical column of template views inside a FrameLayout from a list of TempData items.
 * addTempDataList adds the column, fills it with one view per item through
 * TempManager.createTempView, and keeps it only if every item produced a view; after that it
 * removes placeholder children. loadDefTempList fills an existing column from a JSON list in
 * assets instead.
 */
package com.gallera.module.temp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.module.temp.bean.TempData;
import com.gallera.module.temp.bean.Template;

import java.util.List;

/**
 * 管理模板列表的布局添加
 */
public class TempViewAddMan {
    /**
     * Reused for every JSON parse in loadDefTempList.
     */
    private final Gson gson;

    public TempViewAddMan() {
        gson = new Gson();
    }

    /**
     * Items without a template or a template name, or whose view creation returns null, add no
     * child; addTempDataList relies on this to detect failure by counting children.
     */
    private void addTempData(Context context, LinearLayout rootLayout, TempData tempData) {
        if (rootLayout == null || tempData == null || context == null) {
            return;
        }
        Template template = tempData.getTemplate();
        if (template == null) {
            return;
        }
        String templateName = template.getTemplateName();
        if (TextUtils.isEmpty(templateName)) {
            return;
        }
        View v = TempManager.createTempView(context, null, templateName, tempData.getData());
        if (v != null) {
            rootLayout.addView(v);
        } else {
            Log.d("TempViewAddMan", "addTempData() bbc>> 加载出错了...");
        }
    }

    private LinearLayout createTempDataLayout(Context context) {
        if (context == null) {
            return null;
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The layout is full width and wraps its height.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * 移除占位符
     *
     * @param rootFrameLayout      外层布局
     * @param temporaryStorageView 临时占位的View
     */
    private void removeShape(FrameLayout rootFrameLayout, LinearLayout temporaryStorageView) {
        if (rootFrameLayout == null || temporaryStorageView == null) {
            return;
        }
        // Keeps only the first child and the last one, which is the column just added. Example:
        // [header, placeholder, column] loses index 1 and becomes [header, column].
        while (rootFrameLayout.getChildCount() > 2) {
            rootFrameLayout.removeViewAt(1);
        }

    }

    /**
     * 添加模板列表 一组
     * 加载成功返回 1
     * 加载失败返回 2
     * 入参错误返回 0
     *
     * @param rootFrameLayout      外层布局
     * @param temporaryStorageView 临时占位的View
     * @param tempData             模板数据
     */
    public int addTempDataList(FrameLayout rootFrameLayout, LinearLayout temporaryStorageView, List<TempData> tempData) {
        if (rootFrameLayout == null || tempData == null || tempData.isEmpty()
                || temporaryStorageView == null) {
            return 0;
        }
        Context context = rootFrameLayout.getContext();
        LinearLayout linearLayout = createTempDataLayout(context);
        rootFrameLayout.addView(linearLayout);
        for (int i = 0; i < tempData.size(); i++) {
            TempData tempDatum = tempData.get(i);
            addTempData(context, linearLayout, tempDatum);
        }
        // Success needs one child per item: with 3 items and 2 views the column is removed, the
        // placeholders stay, and 2 is returned.
        if (linearLayout.getChildCount() != tempData.size()) {
            rootFrameLayout.removeView(linearLayout);
            return 2;
        } else {
            removeShape(rootFrameLayout, temporaryStorageView);
            return 1;
        }
    }

    /**
     * 加载本地的默认模板
     *
     * @param linearLayout
     * @param defTempListName 模板名称
     */
    public void loadDefTempList(LinearLayout linearLayout, String defTempListName) {
        if (linearLayout == null || TextUtils.isEmpty(defTempListName)) {
            return;
        }
        String jsonData = AssetsUtils.getJsonData(linearLayout.getContext(), defTempListName);
        // Returns without changes if the asset cannot be read or the parsed list is null or empty.
        if (jsonData == null) {
            return;
        }
        List<TempData> tempData = gson.fromJson(jsonData, new TypeToken<List<TempData>>() {
        }.getType());
        if (tempData == null || tempData.size() == 0) {
            return;
        }
        // Equal counts are taken to mean the defaults are already shown, so nothing is rebuilt;
        // only the count is compared, not which views are present.
        if (tempData.size() == linearLayout.getChildCount()) {
            Log.d("TempViewAddMan", "loadDefTempList() bbc>> with: 已经有默认模版了");
            return;
        }
        // Otherwise the column is cleared and rebuilt from the parsed list.
        linearLayout.removeAllViews();
        for (int i = 0; i < tempData.size(); i++) {
            TempData tempDatum = tempData.get(i);
            addTempData(linearLayout.getContext(), linearLayout, tempDatum);
        }
    }
}
