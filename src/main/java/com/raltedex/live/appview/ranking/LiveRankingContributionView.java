package com.raltedex.live.appview.ranking;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ranking screen's contribution page: the users who sent the most tickets of all time, over the
 * whole app (no user_id is sent), page by page; it asks for the first page as it is made.
 */
public class LiveRankingContributionView extends LiveContBaseView
{
    public LiveRankingContributionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setShowHeader(false);
        requestData(false);
    }

    @Override
    protected String getRankName()
    {
        return "all";
    }
}
