/*
 * Keeps the filter model list in a settings object that is read and written through the e_2 chain.
 * get returns the instance that chain yields, or creates a new one and puts it at once when the
 * chain yields null.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.sd.lib.cache.e_2;

import java.util.List;

public class TiBeautyFilterSettings {
    private List<TiBeautyFilterModel> listBeautyFilter;

    public static TiBeautyFilterSettings get() {
        TiBeautyFilterSettings settings = e_2.o().m().a(TiBeautyFilterSettings.class);
        if (settings == null) {
            settings = new TiBeautyFilterSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyFilterModel> getListBeautyFilter() {
        if (listBeautyFilter == null) {
            // A null list, as in a fresh instance, is filled with defaults from getAll but not put
            // back; call save to keep it.
            listBeautyFilter = TiBeautyFilterModel.getAll();
        }
        return listBeautyFilter;
    }

    public void save() {
        e_2.o().m().put(this);
    }
}
