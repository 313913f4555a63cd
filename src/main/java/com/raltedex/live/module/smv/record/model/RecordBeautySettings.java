/*
 * Pushes the beauty settings inherited from BeautySettings into a recording SDK through two entry
 * points, each first logging itself through the BeautyLogger found via ServiceLocator.
 * applyTCBeautyFilter sends only the first selected filter model. applyTCBeautyType sends the
 * selected style and then every common type entry.
 */
package com.raltedex.live.module.smv.record.model;

import core.kit.app.service.ServiceLocator;

import com.raltedex.live.module.bty.all.model.BeautySettings;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;

public class RecordBeautySettings extends BeautySettings {

    public void applyTCBeautyFilter(IRecordVideoSDK sdk) {
        ServiceLocator.get(BeautyLogger.class).info("applyTCBeautyFilter " + this);

        // Stops at the first model whose isSelected is true, so if several are selected only the
        // earliest in list order is sent; if none is selected the SDK gets no call.
        for (TCBeautyFilterModel model : getTCBeautyFilterSettings().getListBeautyFilter()) {
            if (model.isSelected()) {
                sdk.setWatermark(model.getFilterBitmap());
                sdk.setBitrate(model.getProgress());
                break;
            }
        }
    }

    public void applyTCBeautyType(IRecordVideoSDK sdk) {
        ServiceLocator.get(BeautyLogger.class).info("applyTCBeautyType " + this);

        TCBeautyTypeSettings settings = getTCBeautyTypeSettings();

        TCBeautyTypeModel selectedBeautyStyle = null;
        for (TCBeautyTypeModel model : settings.getListBeautyTypeStyle()) {
            if (model.getType() == settings.getSelectedBeautyStyle()) {
                selectedBeautyStyle = model;
                break;
            }
        }

        // The style is matched by comparing types with == against getSelectedBeautyStyle; if no
        // style in the list matches, this throws before the SDK receives any value.
        if (selectedBeautyStyle == null) {
            throw new RuntimeException("selected beauty style was not found");
        }

        // The selected style goes first, so every setResolution call in the loop below comes after
        // it.
        sdk.setResolution(selectedBeautyStyle.getType(), selectedBeautyStyle.getProgress());
        for (TCBeautyTypeModel model : settings.getListBeautyTypeCommon()) {
            sdk.setResolution(model.getType(), model.getProgress());
        }
    }
}
