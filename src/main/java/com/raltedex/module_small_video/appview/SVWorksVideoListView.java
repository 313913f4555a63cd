/*
 * Lists a user's own works in a two-column grid by filling in the base class's paged loading with
 * SMVideoApi.requestWorksVideoList.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_small_video.model.SMVideoListActModel;

import app.smv.http.api.SMVideoApi;

public abstract class SVWorksVideoListView extends SVUserVideoListView
{
    public SVWorksVideoListView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 2);
    }

    @Override
    protected void loadData(final boolean isLoadMore)
    {
        // page is 1 for a refresh and has already been incremented by loadMore for a load-more
        // call.
        SMVideoApi.requestWorksVideoList(getUserId(), page, new HttpCallback<SMVideoListActModel>()
        {
            @Override
            public void onFinish()
            {
                // The refresh indicator stops on every completion; only an ok response changes the
                // list, through handleLoadResult.
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    synchronized (SVWorksVideoListView.this)
                    {
                        handleLoadResult(isLoadMore, getActModel().getList(), getActModel().getHas_next());
                    }
                }
            }
        });
    }

    /**
     * Called by the first loadData while the base constructor runs, before this subclass's
     * constructor body, so implementations must not depend on fields set there.
     */
    public abstract String getUserId();
}
