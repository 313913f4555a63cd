/*
 * A horizontal row of 10dp star images with 2dp margins on each side. setStart appends one
 * lit-star ImageView per unit of count, each using the shared layout params, and then redraws.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.R;

public class TStarView extends LinearLayout {

    /**
     * Shared by every star, so each one is a 10dp square with 2dp left and right margins.
     */
    private LayoutParams starParams;

    public TStarView(Context context) {
        this(context, null);
    }

    public TStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TStarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);

        // Sizes are converted from dp to pixels for the current screen density.
        int starSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int starMaigin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        starParams = new LayoutParams(starSize, starSize);
        starParams.setMargins(starMaigin, 0, starMaigin, 0);

    }

    /**
     * The star picture is set as the background, not as the image content.
     */
    private ImageView getLightStar() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(starParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.ic_star_on);
        return imageView;
    }

    private ImageView getDarkStar() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(starParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.ic_star_off);
        return imageView;
    }

    /**
     * New stars are appended after any children already present, because existing ones are not
     * removed first.
     */
    public void setStart(int count) {
        for (int i = 0; i < count; i++) {
            if (i <= count) {
                addView(getLightStar());
            } else {
                addView(getDarkStar());
            }
        }
        invalidate();
    }

}
