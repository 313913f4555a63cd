package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyFilterSettings;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;

import java.util.List;

/**
 * The filters of a video being edited, from the bottom: the one picked is laid over the video.
 */
public class BeautyFilterDialog extends Dialog
{
    private final BeautyFilterTabView<TCBeautyFilterModel> tabView;
    private final List<TCBeautyFilterModel> filterList;

    public BeautyFilterDialog(Activity activity, final IEditVideoSDK sdk)
    {
        super(activity);
        filterList = TCBeautyFilterSettings.get().getListBeautyFilter();
        tabView = new BeautyFilterTabView<TCBeautyFilterModel>(activity, null)
        {
        };
        tabView.setData(filterList);
        tabView.addListener(new BeautyFilterTabView.BeautyFilterListener<TCBeautyFilterModel>()
        {
            @Override
            public void onProgressChanged(TCBeautyFilterModel model)
            {
                sdk.addOverlay(model.getFilterBitmap(), model.getProgress(), null, 0, 1);
            }

            @Override
            public void onSelected(TCBeautyFilterModel model)
            {
                sdk.addOverlay(model.getFilterBitmap(), model.getProgress(), null, 0, 1);
            }
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(tabView);
        final Window window = getWindow();
        if (window != null)
        {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public BeautyFilterTabView<TCBeautyFilterModel> getTabView()
    {
        return tabView;
    }

    public List<TCBeautyFilterModel> getFilterList()
    {
        return filterList;
    }
}
