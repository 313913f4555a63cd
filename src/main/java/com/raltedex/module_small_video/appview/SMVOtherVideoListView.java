/*
 * An abstract video list for another user. Subclasses supply the user id through getUserId, and
 * each load fetches that user's page with the inherited page counter. Successful isOk responses go
 * to onDataLoaded, and the refresh stops whatever the outcome. The scrollable view is looked up in
 * the host activity by the id R.id.lsv.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.raltedex.live.R;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_small_video.model.SMVideoListActModel;

import app.smv.http.api.SMVideoApi;

/**
 * Description: 其他人的视频列表页
 */
public abstract class SMVOtherVideoListView extends SMVUserVideoListView {
    public SMVOtherVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs, 3);
    }

    /**
     * 获取用户id
     * @return 用户id
     */
    public abstract String getUserId();

    /**
     * 加载视频列表数据
     */
    @Override
    protected void loadData(final boolean isRefreshOrLoadMore) {
        // getUserId is read when each request is made, so a subclass can change the user between
        // loads.
        SMVideoApi.requestUserVideoList(getUserId(), page, new HttpCallback<SMVideoListActModel>() {
            @Override
            public void onError(Exception error) {
                super.onError(error);

                stopRefresh();
            }

            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    // Locks on this view while onDataLoaded applies the page.
                    synchronized (SMVOtherVideoListView.this) {
                        onDataLoaded(isRefreshOrLoadMore, getActModel().getList(), getActModel().getHas_next());
                    }
                }

                stopRefresh();
            }
        });
    }

    @Nullable
    @Override
    protected View getScrollableView() {
        // Returns null when the host activity has no view with this id, as @Nullable allows.
        return getActivity().findViewById(R.id.lsv);
    }

    @Override
    protected boolean canLoadMore() {
        return true;
    }
}
