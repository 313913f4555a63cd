package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.smv.record.model.RecordBeautySettings;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;

/**
 * The recorder's beauty settings, from the bottom: the filter picked is laid over the camera; apply()
 * gives the recorder the settings again (after its camera changed); release() keeps them.
 */
public class BeautySettingsDialog extends Dialog
{
    private final IRecordVideoSDK sdk;
    private final RecordBeautySettings beautyConfig = new RecordBeautySettings();
    private final BeautyFilterTabView<TCBeautyFilterModel> filterTabView;

    public BeautySettingsDialog(Activity activity, final IRecordVideoSDK sdk)
    {
        super(activity);
        this.sdk = sdk;
        filterTabView = new BeautyFilterTabView<TCBeautyFilterModel>(activity, null)
        {
        };
        filterTabView.setData(beautyConfig.getTCBeautyFilterSettings().getListBeautyFilter());
        filterTabView.addListener(new BeautyFilterTabView.BeautyFilterListener<TCBeautyFilterModel>()
        {
            @Override
            public void onSelected(TCBeautyFilterModel model)
            {
                beautyConfig.applyTCBeautyFilter(sdk);
            }

            @Override
            public void onProgressChanged(TCBeautyFilterModel model)
            {
                beautyConfig.applyTCBeautyFilter(sdk);
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(filterTabView);
        final Window window = getWindow();
        if (window != null)
        {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public RecordBeautySettings getBeautyConfig()
    {
        return beautyConfig;
    }

    public BeautyFilterTabView<TCBeautyFilterModel> getFilterTabView()
    {
        return filterTabView;
    }

    public void apply()
    {
        beautyConfig.applyTCBeautyFilter(sdk);
        beautyConfig.applyTCBeautyType(sdk);
    }

    public void release()
    {
        beautyConfig.save();
        dismiss();
    }
}
