/*
 * Keeps the type model list in a settings object read and written through the e_2 chain. get
 * returns the instance the chain yields, or creates and puts a new one when it yields null. The
 * getter fills a null list lazily, and reset always refills and saves.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.sd.lib.cache.e_2;

import java.util.List;

public class TiBeautyTypeSettings {
    private List<TiBeautyTypeModel> listBeautyType;

    public static TiBeautyTypeSettings get() {
        TiBeautyTypeSettings settings = e_2.o().m().a(TiBeautyTypeSettings.class);
        if (settings == null) {
            settings = new TiBeautyTypeSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyTypeModel> getListBeautyType() {
        if (listBeautyType == null) {
            listBeautyType = TiBeautyTypeModel.getAll();
        }
        return listBeautyType;
    }

    public void reset() {
        // Drops any edited list for the getAll defaults and saves immediately, so the reset
        // outlives this instance.
        listBeautyType = TiBeautyTypeModel.getAll();
        save();
    }

    public void save() {
        e_2.o().m().put(this);
    }

}
