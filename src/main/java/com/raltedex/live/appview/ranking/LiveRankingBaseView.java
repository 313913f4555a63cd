package com.raltedex.live.appview.ranking;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_common.appview.BaseAppView;

/**
 * A page of the ranking screen: shows the layout that the subclass names, so that its views can be
 * looked up once the constructor has run.
 */
public abstract class LiveRankingBaseView extends BaseAppView
{
    public LiveRankingBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(onCreateContentView());
    }

    protected abstract int onCreateContentView();
}
