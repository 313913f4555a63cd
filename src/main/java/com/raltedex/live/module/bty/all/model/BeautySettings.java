/*
 * Holds the beauty settings for two engines, loading each of five settings objects through its
 * static get() on first use and caching it for the life of this instance. The applyTi methods read
 * the Ti settings through those getters and push each model's progress into a TiSDKManager,
 * picking the SDK setter by the model's type number. The two TC settings are only loaded and saved
 * here. save() writes back only the settings objects some getter has already loaded, so a group
 * never read through its getter is not saved by this instance.
 */
package com.raltedex.live.module.bty.all.model;

import core.kit.app.service.ServiceLocator;

import cn.tillusory.sdk.TiSDKManager;

import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyFilterSettings;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickerModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyFilterSettings;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyShapeSettings;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyTypeSettings;
import com.raltedex.live.module.log.BeautyLogger;

public abstract class BeautySettings
{
    /**
     * Each of these five fields stays null until its getter runs; save() relies on that null to
     * skip groups this instance never touched.
     */
    private TCBeautyFilterSettings mTCBeautyFilterSettings;
    private TCBeautyTypeSettings mTCBeautyTypeSettings;
    private TiBeautyTypeSettings mTiBeautyTypeSettings;
    private TiBeautyShapeSettings mTiBeautyShapeSettings;
    private TiBeautyFilterSettings mTiBeautyFilterSettings;

    public final TCBeautyFilterSettings getTCBeautyFilterSettings()
    {
        if (mTCBeautyFilterSettings == null)
        {
            mTCBeautyFilterSettings = TCBeautyFilterSettings.get();
        }
        return mTCBeautyFilterSettings;
    }

    public final TCBeautyTypeSettings getTCBeautyTypeSettings()
    {
        if (mTCBeautyTypeSettings == null)
        {
            mTCBeautyTypeSettings = TCBeautyTypeSettings.get();
        }
        return mTCBeautyTypeSettings;
    }

    public final TiBeautyTypeSettings getTiBeautyTypeSettings()
    {
        if (mTiBeautyTypeSettings == null)
        {
            mTiBeautyTypeSettings = TiBeautyTypeSettings.get();
        }
        return mTiBeautyTypeSettings;
    }

    public final TiBeautyShapeSettings getTiBeautyShapeSettings()
    {
        if (mTiBeautyShapeSettings == null)
        {
            mTiBeautyShapeSettings = TiBeautyShapeSettings.get();
        }
        return mTiBeautyShapeSettings;
    }

    /**
     * Unlike the other four getters this one is not final, so a subclass may replace it, and
     * applyTiBeautyFilter reads the filter list through it.
     */
    public TiBeautyFilterSettings getTiBeautyFilterSettings()
    {
        if (mTiBeautyFilterSettings == null)
        {
            mTiBeautyFilterSettings = TiBeautyFilterSettings.get();
        }
        return mTiBeautyFilterSettings;
    }

    public void applyTiBeautyType(TiSDKManager tiSDKManager)
    {
        ServiceLocator.get(BeautyLogger.class).info("applyTiBeautyType " + this);

        // Every type model is applied in list order; a model whose type has no case in the switch
        // below is skipped with no SDK call.
        for (TiBeautyTypeModel model : getTiBeautyTypeSettings().getListBeautyType())
        {
            applyTiBeautyType(tiSDKManager, model);
        }

        // Brightness has no case in the type switch, so it is set to 0 after the loop on every
        // full apply, whatever the models hold.
        tiSDKManager.setSkinBrightness(0);
    }

    public void applyTiBeautyType(TiSDKManager tiSDKManager, TiBeautyTypeModel model)
    {
        // Type 1 maps to whitening, 2 to blemish removal and 3 to tenderness; any other type
        // number changes nothing.
        switch (model.getType())
        {
            case 1:
                tiSDKManager.setSkinWhitening(model.getProgress());
                break;
            case 2:
                tiSDKManager.setSkinBlemishRemoval(model.getProgress());
                break;
            case 3:
                tiSDKManager.setSkinTenderness(model.getProgress());
                break;
        }
    }

    public void applyTiBeautyShape(TiSDKManager tiSDKManager)
    {
        ServiceLocator.get(BeautyLogger.class).info("applyTiBeautyShape " + this);

        for (TiBeautyShapeModel model : getTiBeautyShapeSettings().getListBeautyShape())
        {
            applyTiBeautyShape(tiSDKManager, model);
        }
    }

    public void applyTiBeautyShape(TiSDKManager tiSDKManager, TiBeautyShapeModel model)
    {
        // Shape type numbers 1 to 8 each pick one SDK setter and pass the model's progress
        // unchanged; a number outside 1 to 8 makes no call.
        switch (model.getType())
        {
            case 1:
                tiSDKManager.setEyeMagnifying(model.getProgress());
                break;
            case 2:
                tiSDKManager.setChinSlimming(model.getProgress());
                break;
            case 3:
                tiSDKManager.setFaceNarrowing(model.getProgress());
                break;
            case 4:
                tiSDKManager.setJawTransforming(model.getProgress());
                break;
            case 5:
                tiSDKManager.setForeheadTransforming(model.getProgress());
                break;
            case 6:
                tiSDKManager.setMouthTransforming(model.getProgress());
                break;
            case 7:
                tiSDKManager.setNoseMinifying(model.getProgress());
                break;
            case 8:
                tiSDKManager.setTeethWhitening(model.getProgress());
                break;
        }
    }

    public void applyTiBeautyFilter(TiSDKManager tiSDKManager)
    {
        ServiceLocator.get(BeautyLogger.class).info("applyTiBeautyFilter " + this);

        // Only the first model whose isSelected() is true is applied, and the method returns right
        // after it; if no model is selected, no filter call is made.
        for (TiBeautyFilterModel model : getTiBeautyFilterSettings().getListBeautyFilter())
        {
            if (model.isSelected())
            {
                applyTiBeautyFilter(tiSDKManager, model);
                return;
            }
        }
    }

    public void applyTiBeautyFilter(TiSDKManager tiSDKManager, TiBeautyFilterModel model)
    {
        tiSDKManager.setFilterEnum(model.getTiFilterEnum(), model.getProgress());
    }

    public void applyTiBeautySticker(TiSDKManager tiSDKManager, TiBeautyStickerModel model)
    {
        // A reset model sends an empty string to setSticker instead of its file name.
        if (model.isReset())
        {
            tiSDKManager.setSticker("");
        } else
        {
            tiSDKManager.setSticker(model.getFile_name());
        }
    }

    public void save()
    {
        ServiceLocator.get(BeautyLogger.class).info("save beauty settings " + this);

        // Each group is saved only if its field was loaded, in the order TC filter, TC type, Ti
        // shape, Ti type, Ti filter.
        if (mTCBeautyFilterSettings != null)
            mTCBeautyFilterSettings.save();

        if (mTCBeautyTypeSettings != null)
            mTCBeautyTypeSettings.save();

        if (mTiBeautyShapeSettings != null)
            mTiBeautyShapeSettings.save();

        if (mTiBeautyTypeSettings != null)
            mTiBeautyTypeSettings.save();

        if (mTiBeautyFilterSettings != null)
            mTiBeautyFilterSettings.save();
    }
}
