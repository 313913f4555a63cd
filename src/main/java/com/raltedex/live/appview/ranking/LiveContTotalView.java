package com.raltedex.live.appview.ranking;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A user's contribution ranking of all time (总榜).
 */
public class LiveContTotalView extends LiveContBaseView
{
    public LiveContTotalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected String getRankName()
    {
        return "all";
    }
}
