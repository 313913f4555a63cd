package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raltedex.live.R;

/**
 * The room's heart area (view_room_heart), over which the hearts that viewers send rise.
 */
public class HeartLayout extends RelativeLayout
{
    /**
     * How long a heart takes to rise from the area's foot to its top, fading out on the way.
     */
    private static final long RISE_DURATION = 3000;

    public HeartLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Adds a heart at the area's foot, which rises to its top and is then removed.
     */
    public void addHeart()
    {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.sdk_like_selected);
        final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        heart.animate().translationY(-getHeight()).alpha(0).setDuration(RISE_DURATION).withEndAction(new Runnable()
        {
            @Override
            public void run()
            {
                removeView(heart);
            }
        }).start();
    }
}
