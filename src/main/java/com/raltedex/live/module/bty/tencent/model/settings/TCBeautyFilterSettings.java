/*
 * Holds the filter list, looked up through e_2.o().m().a and stored back with put(this). get()
 * creates and stores a fresh instance when the lookup returns null, and the list itself is filled
 * lazily from TCBeautyFilterModel.getAll().
 */
package com.raltedex.live.module.bty.tencent.model.settings;

import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.sd.lib.cache.e_2;

import java.util.List;

/**
 * 滤镜设置
 */
public class TCBeautyFilterSettings {

    public static TCBeautyFilterSettings get() {
        TCBeautyFilterSettings settings = e_2.o().m().a(TCBeautyFilterSettings.class);
        if (settings == null) {
            settings = new TCBeautyFilterSettings();
            settings.save();
        }
        return settings;
    }

    /**
     * 滤镜列表
     */
    private List<TCBeautyFilterModel> listBeautyFilter;

    public List<TCBeautyFilterModel> getListBeautyFilter() {
        // A null list, as on a fresh instance, is filled with the defaults on first read. That
        // filled list is not stored until save() is called.
        if (listBeautyFilter == null) {
            listBeautyFilter = TCBeautyFilterModel.getAll();
        }
        return listBeautyFilter;
    }

    public void save() {
        e_2.o().m().put(this);
    }
}
