/*
 * A video list page that keeps horizontal swipes off, so the user home side page cannot be pulled
 * open. It also tags itself with its simple class name. `SMVVideoHomeView` shows it as the follow
 * tab. Each page load cancels any pending request before issuing a new one.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.smv.http.api.SMVideoApi;

import com.raltedex.live.R;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.module_small_video.model.SMVideoListActModel;

public class SMVVideoFollowView extends SMVVideoListView {
    public SMVVideoFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlView.setCanScrollHorizontal(false);
        setTag(SMVVideoFollowView.class.getSimpleName());
    }

    private void hideEmptyView() {
        findViewById(R.id.view_empty_view).setVisibility(View.GONE);
    }

    private void showEmptyView() {
        View view = findViewById(R.id.view_empty_view);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    @Override
    protected void loadPage(int page, HttpCallback<SMVideoListActModel> callback) {
        // The handle is stored in `request` so the next load or `cancelRequest` can cancel it.
        cancelRequest();
        request = SMVideoApi.requestVideoList(page, callback);
    }
}
