package com.raltedex.live.appview.ranking;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A user's contribution ranking of the day (日榜).
 */
public class LiveContLocalView extends LiveContBaseView
{
    public LiveContLocalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected String getRankName()
    {
        return "day";
    }
}
