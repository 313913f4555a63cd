package com.lorvelia.housekeeper.company.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fades a bar's background in as an app bar collapses: the alpha runs over the given range with
 * the collapse, and the listener gets the offset, the collapsed fraction and the colour at that
 * alpha.
 */
public class AppBarAlphaHelper {

    public interface OffsetListener {
        void onOffsetChanged(int offset, float fraction, int color);
    }

    private int fromAlpha = 0;
    private int toAlpha = 0xff;
    private int color;
    private OffsetListener offsetListener;

    public void setAlphaRange(int fromAlpha, int toAlpha, int color) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.color = color;
    }

    public void setOffsetListener(OffsetListener offsetListener) {
        this.offsetListener = offsetListener;
    }

    public void bind(final View bar, AppBarLayout appBarLayout) {
        if (bar == null || appBarLayout == null) {
            return;
        }
        apply(bar, 0, 0f);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int range = layout.getTotalScrollRange();
            float fraction = range <= 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) range);
            apply(bar, verticalOffset, fraction);
        });
    }

    private void apply(View bar, int offset, float fraction) {
        int alpha = Math.round(fromAlpha + (toAlpha - fromAlpha) * fraction);
        Drawable background = bar.getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
        if (offsetListener != null) {
            offsetListener.onOffsetChanged(offset, fraction, ColorUtils.setAlphaComponent(color, alpha));
        }
    }
}
