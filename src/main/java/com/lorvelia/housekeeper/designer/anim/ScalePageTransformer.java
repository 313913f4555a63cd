package com.lorvelia.housekeeper.designer.anim;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws the pager's centred page at full size and its neighbours shrunk towards the given scale, the more the
 * farther they are from the centre.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private final float minScale;

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
