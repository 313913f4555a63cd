/*
 * Holds the beauty type list and the selected style number, looked up and stored through
 * e_2.o().m() in the same way as the filter settings. BeautyTypeChecker splits the list into
 * common types and style types on every call, and each call returns a new list that shares the
 * same model objects. Changes from setSelectedBeautyStyle, or to the models themselves, stay in
 * memory until save() runs. reset() restores the defaults and stores them at once.
 */
package com.raltedex.live.module.bty.tencent.model.settings;

import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.livesdk.tencent.beauty.BeautyTypeChecker;
import com.sd.lib.cache.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜设置
 */
public class TCBeautyTypeSettings {

    /**
     * Returns the stored instance, or creates one and stores it right away so the next call finds
     * it.
     */
    public static TCBeautyTypeSettings get() {
        TCBeautyTypeSettings settings = e_2.o().m().a(TCBeautyTypeSettings.class);
        if (settings == null) {
            settings = new TCBeautyTypeSettings();
            settings.save();
        }
        return settings;
    }

    /**
     * 美颜类型
     */
    private List<TCBeautyTypeModel> listBeautyType;
    /**
     * 选中的美颜风格
     */
    private int mSelectedBeautyStyle;

    public List<TCBeautyTypeModel> getListBeautyType() {
        if (listBeautyType == null) {
            listBeautyType = TCBeautyTypeModel.getAll();
        }
        return listBeautyType;
    }

    /**
     * 返回通用美颜
     */
    public List<TCBeautyTypeModel> getListBeautyTypeCommon() {
        // A new list is built on each call, so adding or removing items in it leaves
        // listBeautyType unchanged. The models inside are the same objects, though, so edits to
        // them are shared.
        List<TCBeautyTypeModel> listCommon = new ArrayList<>();
        for (TCBeautyTypeModel model : getListBeautyType()) {
            if (BeautyTypeChecker.isCommonType(model.getType())) {
                listCommon.add(model);
            }
        }
        return listCommon;
    }

    /**
     * 返回美颜风格
     */
    public List<TCBeautyTypeModel> getListBeautyTypeStyle() {
        List<TCBeautyTypeModel> listCommon = new ArrayList<>();
        for (TCBeautyTypeModel model : getListBeautyType()) {
            // Same filtering as the common list, but keeps only style types; the two lists are
            // built independently from the full list.
            if (BeautyTypeChecker.isStyleType(model.getType())) {
                listCommon.add(model);
            }
        }
        return listCommon;
    }

    /**
     * 获取选中的美颜风格
     */
    public int getSelectedBeautyStyle() {
        // Zero or negative, including the 0 written by reset(), reads as style 1. For example,
        // after reset() this returns 1 and sets the field to 1, but it does not call save().
        if (mSelectedBeautyStyle <= 0) {
            mSelectedBeautyStyle = 1;
        }
        return mSelectedBeautyStyle;
    }

    public void reset() {
        // A fresh default list replaces the current one, so any edits to the old models are
        // dropped before saving.
        listBeautyType = TCBeautyTypeModel.getAll();
        mSelectedBeautyStyle = 0;
        save();
    }

    public void save() {
        e_2.o().m().put(this);
    }

    public void setSelectedBeautyStyle(TCBeautyTypeModel model) {
        // A model whose type isn't a style type is ignored and the previous selection stays.
        // Nothing is saved here, so save() must follow to keep the choice.
        if (BeautyTypeChecker.isStyleType(model.getType())) {
            mSelectedBeautyStyle = model.getType();
        }
    }
}
