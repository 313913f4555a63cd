/*
 * The signed-in user's video list. Each load requests a page for UserManager.getUserId() using the
 * inherited page counter. A response whose model reports isOk hands the list and has_next to
 * onDataLoaded. The refresh indicator is stopped on error and on success.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;

import core.live.room.info.UserManager;
import app.smv.http.api.SMVideoApi;

import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_small_video.model.SMVideoListActModel;

public class SMVMyVideoListView extends SMVUserVideoListView {
    public SMVMyVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载视频列表数据
     */
    @Override
    protected void loadData(final boolean isRefreshOrLoadMore) {
        SMVideoApi.requestUserVideoList(UserManager.getUserId(), page, new HttpCallback<SMVideoListActModel>() {
            @Override
            public void onError(Exception error) {
                super.onError(error);

                stopRefresh();
            }

            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    // Locks on this view, so onDataLoaded does not run at the same time as other
                    // code that synchronizes on the same view.
                    synchronized (SMVMyVideoListView.this) {
                        onDataLoaded(isRefreshOrLoadMore, getActModel().getList(), getActModel().getHas_next());
                    }
                }

                // Runs even when isOk is false, so a rejected response still ends the refresh.
                stopRefresh();
            }
        });
    }

    @Override
    protected boolean canLoadMore() {
        return true;
    }
}
