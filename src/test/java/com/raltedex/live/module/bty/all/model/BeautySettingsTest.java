package com.raltedex.live.module.bty.all.model;

import static org.junit.Assert.assertEquals;

import com.raltedex.live.module.bty.ti.constant.TiBeautyFilterTypes;
import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyTypeSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.tillusory.sdk.TiSDKManager;
import cn.tillusory.sdk.bean.TiFilterEnum;

@RunWith(RobolectricTestRunner.class)
public class BeautySettingsTest
{
    /**
     * Records what the settings hand to the beauty SDK.
     */
    private static class RecordingSDK extends TiSDKManager
    {
        final List<String> calls = new ArrayList<>();

        @Override
        public void setSkinWhitening(int value)
        {
            calls.add("whitening " + value);
        }

        @Override
        public void setSkinBlemishRemoval(int value)
        {
            calls.add("blemish " + value);
        }

        @Override
        public void setSkinTenderness(int value)
        {
            calls.add("tenderness " + value);
        }

        @Override
        public void setSkinBrightness(int value)
        {
            calls.add("brightness " + value);
        }

        @Override
        public void setFilterEnum(TiFilterEnum filter, int progress)
        {
            calls.add(filter + " " + progress);
        }
    }

    @Test
    public void savedSkinStrengthsReachTheSdkInANewSessionAndOnlyTheSelectedFilterIsApplied()
    {
        final TiBeautyTypeSettings stored = new BeautySettings() {}.getTiBeautyTypeSettings();
        final List<TiBeautyTypeModel> types = stored.getListBeautyType();
        types.get(1).setProgress(70);
        types.get(3).setProgress(20);
        stored.save();

        final BeautySettings settings = new BeautySettings() {};
        final RecordingSDK sdk = new RecordingSDK();
        settings.applyTiBeautyType(sdk);
        assertEquals("[whitening 70, blemish 50, tenderness 20, brightness 0]", sdk.calls.toString());

        final List<TiBeautyFilterModel> filters = settings.getTiBeautyFilterSettings().getListBeautyFilter();
        filters.get(0).setSelected(false);
        filters.get(TiBeautyFilterTypes.FILTER_3).setSelected(true);
        filters.get(TiBeautyFilterTypes.FILTER_5).setSelected(true);
        sdk.calls.clear();
        settings.applyTiBeautyFilter(sdk);
        assertEquals("[FILTER_3 50]", sdk.calls.toString());
    }
}
