/*
 * Inflates the view_live_main_society layout into this view group and adds no behavior of its own.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

public class LiveMainSocietyView extends FViewGroup
{

    public LiveMainSocietyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_society);
        FrameLayout flContainer = (FrameLayout) findViewById(R.id.fl_container);
    }

}
