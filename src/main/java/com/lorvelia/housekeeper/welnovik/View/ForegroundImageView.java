package com.lorvelia.housekeeper.welnovik.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that the case views extend; its foreground is the platform view's own
 * (android:foreground), so it adds nothing to ImageView.
 */
public class ForegroundImageView extends ImageView {

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
