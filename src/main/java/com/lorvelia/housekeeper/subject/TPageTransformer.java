/*
 * Page transformer that hides pages at or beyond one width to the left, and cancels the slide of
 * both the outgoing and incoming page so they stay in place while the outgoing one fades.
 */
package com.lorvelia.housekeeper.subject;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position <= -1) {
            page.setVisibility(View.INVISIBLE);
        } else if (position <= 0) {
            if (page.getVisibility() != View.VISIBLE) {
                page.setVisibility(View.VISIBLE);
            }
            // E.g. at -0.25 the alpha is 0.75 and the page shifts right by a quarter width.
            page.setAlpha(1 - Math.abs(position));
            page.setTranslationX(pageWidth * -position);
        } else if (position <= 1) {
            if (page.getVisibility() != View.VISIBLE) {
                page.setVisibility(View.VISIBLE);
            }
            page.setTranslationX(pageWidth * -position);
        }
    }
}
