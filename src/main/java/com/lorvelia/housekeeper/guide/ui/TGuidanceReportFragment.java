/*
 * Child fragment with an empty view whose only behaviour is its lifecycle bundle.
 */
package com.lorvelia.housekeeper.guide.ui;

import android.os.Bundle;

import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;

public class TGuidanceReportFragment extends TRealLazyAndroidXFragment {

    public static TGuidanceReportFragment newInstance() {
        return new TGuidanceReportFragment();
    }

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {

    }

    @Override
    public Bundle onLifeBundle() {
        // Adds fixed page name, business level and shown flag to the base bundle, creating one if
        // none.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("page_name", "选择装修阶段页");
        bundle.putString("bizlevel", "开屏|新人流程页|");
        bundle.putInt("is_show", 1);
        return bundle;
    }
}
