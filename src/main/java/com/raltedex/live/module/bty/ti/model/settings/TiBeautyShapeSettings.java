/*
 * Keeps the shape model list in a settings object read and written through the e_2 chain. get
 * returns the instance the chain yields, or creates and puts a new one. The getter fills a null
 * list lazily, while reset always refills and saves.
 */
package com.raltedex.live.module.bty.ti.model.settings;

import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;
import com.sd.lib.cache.e_2;

import java.util.List;

public class TiBeautyShapeSettings {
    private List<TiBeautyShapeModel> listBeautyShape;

    public static TiBeautyShapeSettings get() {
        TiBeautyShapeSettings settings = e_2.o().m().a(TiBeautyShapeSettings.class);
        if (settings == null) {
            settings = new TiBeautyShapeSettings();
            settings.save();
        }
        return settings;
    }

    public List<TiBeautyShapeModel> getListBeautyShape() {
        if (listBeautyShape == null) {
            listBeautyShape = TiBeautyShapeModel.getAll();
        }
        return listBeautyShape;
    }

    public void reset() {
        // Discards any edited list in favour of fresh defaults and puts the object back right
        // away, so later get calls see the defaults.
        listBeautyShape = TiBeautyShapeModel.getAll();
        save();
    }

    public void save() {
        e_2.o().m().put(this);
    }

}
