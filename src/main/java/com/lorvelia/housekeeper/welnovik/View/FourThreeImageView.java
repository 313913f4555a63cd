/*
 * Measures an image view at a fixed 4:3 landscape ratio by deriving its height from the width it
 * is given.
 */
package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FourThreeImageView extends ForegroundImageView {

    public FourThreeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always forced EXACTLY to three quarters of the width spec's size, e.g. 800 px
        // wide gives 600 px.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) * 3 / 4, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
