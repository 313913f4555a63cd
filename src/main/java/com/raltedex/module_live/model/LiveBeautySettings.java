/*
 * Applies the inherited beauty settings to a LiveBeautyController through two independent calls.
 * One pushes the image and level of the first selected filter. The other pushes the level of the
 * selected beauty style, then the level of each common beauty type. Both log through the
 * BeautyLogger obtained from ServiceLocator before they read any settings.
 */
package com.raltedex.module_live.model;

import core.kit.app.service.ServiceLocator;

import com.raltedex.live.module.bty.all.model.BeautySettings;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.livesdk.common.LiveBeautyController;
import com.raltedex.live.module.log.BeautyLogger;

import java.util.List;

/*
直播的美颜设置
 */
public class LiveBeautySettings extends BeautySettings {
    public void applyTCBeautyFilter(LiveBeautyController decorationFlowCallback) {
        ServiceLocator.get(BeautyLogger.class).info("applyTCBeautyFilter " + this);

        List<TCBeautyFilterModel> tcModels = getTCBeautyFilterSettings().getListBeautyFilter();

        // Only the first model whose isSelected is true is applied. If none is selected, or the
        // list is empty, the controller is left untouched.
        for (TCBeautyFilterModel model : tcModels) {
            if (model.isSelected()) {
                decorationFlowCallback.setFilterImage(model.getFilterBitmap());
                decorationFlowCallback.setFilterLevel(model.getProgress());
                break;
            }
        }
    }

    public void applyTCBeautyType(LiveBeautyController decorationFlowCallback) {
        ServiceLocator.get(BeautyLogger.class).info("applyTCBeautyType " + this);

        TCBeautyTypeSettings settings = getTCBeautyTypeSettings();

        // A style matches when its type equals getSelectedBeautyStyle. With no match the method
        // throws before it calls the controller, so no level is set at all.
        TCBeautyTypeModel beautyStyle = null;
        for (TCBeautyTypeModel model : settings.getListBeautyTypeStyle()) {
            if (model.getType() == settings.getSelectedBeautyStyle()) {
                beautyStyle = model;
                break;
            }
        }
        if (beautyStyle == null) {
            throw new RuntimeException("selected beauty style was not found");
        }
        decorationFlowCallback.setBeautyLevel(beautyStyle.getType(), beautyStyle.getProgress());

        // Each common type is sent with its own progress after the style. An empty list adds
        // nothing.
        for (TCBeautyTypeModel model : settings.getListBeautyTypeCommon()) {
            decorationFlowCallback.setBeautyLevel(model.getType(), model.getProgress());
        }
    }
}
