/*
 * Reuses the video list view for recommendations, also enabling horizontal scrolling on
 * controlView and tagging the view with its simple class name.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

public class SMVVideoRecommandView extends SMVVideoListView
{

    public SMVVideoRecommandView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        controlView.setCanScrollHorizontal(true);
        setTag(SMVVideoRecommandView.class.getSimpleName());
    }

}
