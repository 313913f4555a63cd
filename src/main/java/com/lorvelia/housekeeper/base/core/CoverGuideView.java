/*
 * Shows a full-screen guide overlay at most once per index, tracked by a preference flag, and
 * removes the overlay when it is tapped.
 */
package com.lorvelia.housekeeper.base.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.base.R;

import app.toolkit.PreferenceStore;

public class CoverGuideView {

    private final Activity activity;
    private static final int[] coverLayouts = new int[] {
            R.layout.home_cover_frame_new_view,
            R.layout.cover_decorate_require_option_view
    };

    public CoverGuideView(Activity activity) {
        this.activity = activity;
    }

    /**
     * The flag defaults to true, so an index that has never been shown counts as needing display.
     */
    private boolean isNeedShow(int layoutId) {
        return PreferenceStore.getDefault().getBooleanWithDefault("isNeedShow_" + layoutId, true);
    }

    /**
     * layoutId is an index into coverLayouts (0 or 1), not a layout resource id, and the
     * preference key is built from that index.
     */
    public void showCover(int layoutId) {
        if (isNeedShow(layoutId)) {
            View view = View.inflate(activity, coverLayouts[layoutId], null);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewGroup viewGroup = (ViewGroup) v.getParent();
                    viewGroup.removeView(v);
                }
            });

            activity.getWindow().addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The flag is cleared as soon as the overlay is added, so it never shows again even if
            // the screen closes without a tap.
            PreferenceStore.getDefault().putBooleanDefault("isNeedShow_" + layoutId, false);
        }
    }
}
