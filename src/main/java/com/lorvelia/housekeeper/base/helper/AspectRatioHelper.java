/*
 * Picks the display shape of an item from its source width and height. Wide or square sources snap
 * to 1:1, sources narrower than 3:4 snap to 3:4, and only ratios in between keep the source
 * proportions. The result is given either as a ConstraintLayout ratio string or as fixed pixel
 * sizes.
 */
package com.lorvelia.housekeeper.base.helper;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AspectRatioHelper {

     float squareThreshold = 1;// 正方形
     float portraitThreshold = 0.75f;// 3:4

     int width;
     int height;

    public AspectRatioHelper(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void applyRatio(ConstraintLayout.LayoutParams lp) {
        // A missing or non-positive size leaves the ratio at 1, so such items fall into the square
        // case.
        float ratio = 1;
        if (height > 0 && width > 0) {
            ratio = width * 1F / height;
        }
        if (ratio >= squareThreshold) {
            lp.dimensionRatio = "h,1:1";
        } else if (ratio < portraitThreshold) {
            lp.dimensionRatio = "h,3:4";
        } else {
            // Example: 600 by 700 gives about 0.857, which lies between the thresholds, so the
            // string is "h,600:700". The "h," prefix has ConstraintLayout derive the height from
            // the width.
            lp.dimensionRatio = "h," + width + ":" + height;
        }
    }

    public void applyWidth(ConstraintLayout.LayoutParams lp, int width) {
        float ratio = 1;
        if (height > 0 && this.width > 0) {
            ratio = this.width * 1F / height;
        }
        float s = 1;
        if (ratio >= squareThreshold) {
            s = 1;
        } else if (ratio < portraitThreshold) {
            s = 0.75f;
        } else {
            s = ratio;
        }
        lp.width = width;
        // The height is the given width divided by the width-to-height factor: a width of 300 with
        // s = 0.75 gives 400.
        lp.height = (int) (width / s);
    }

}
