/*
 * Wraps a web view in a swipe-to-refresh layout that starts disabled. A sticky LoadingEvent whose
 * owner hash matches this view's context turns refreshing on or off and chooses the refresh mode,
 * then it is removed from the bus. A pull either reloads the page or, in home-page mode, stops the
 * spinner at once and posts a home-page refresh event and a follow event. Event subscription runs
 * from window attach to detach.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import org.greenrobot.eventbus.ThreadMode;

import app.jsbridge3.LoadingMethod;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.model.FollowEvent;
import app.model.HomePageRefreshEvent;

public class SRLWebView extends SwipeRefreshLayout {

    /**
     * Created in code and added as the only child, so layouts should not declare a child inside
     * this view.
     */
    private final FixResourceNotFountWebView webView;

    private boolean enableRefresh;
    private boolean isMyHomePage;

    public SRLWebView(@NonNull Context context) {
        this(context, null);
    }

    public SRLWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Pull-to-refresh stays off until a matching LoadingEvent enables it.
        setEnabled(false);
        webView = new FixResourceNotFountWebView(context);
        addView(webView);
        setColorSchemeColors(getResources().getColor(R.color.color_24c77e));
        setOnRefreshListener(() -> {
            if (webView != null) {
                // In home-page mode the page is not reloaded; the spinner is stopped immediately
                // and the two events are posted from a runnable handed to
                // TBaseModuleApplication.post.
                if (isMyHomePage) {
                    setRefreshing(false);
                    TBaseModuleApplication.post(() -> {
                        EventDispatcher.getDefault().post(new HomePageRefreshEvent());
                        EventDispatcher.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_in"));
                    });
                } else {
                    webView.reload();
                }
            }
        });
    }

    //设置是否可以刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshVisibilityEvent(LoadingMethod.LoadingEvent event) {
        // Being sticky, the latest event is delivered when this view registers on attach, even if
        // it was posted before the view existed.
        if (getContext() == null || event == null) return;
        final int ownerHash = event.getOwnerHash();
        // Only events whose owner hash equals this context's hash apply; others are ignored and
        // stay sticky for their own receiver.
        if (ownerHash != getContext().hashCode()) return;
        enableRefresh = event.getVisible();
        // The event's dismissible flag is what selects home-page mode for the refresh listener.
        isMyHomePage = event.getDismissible();
        setEnabled(enableRefresh);
        // Removing the consumed event keeps a later-attached view from applying the same setting
        // again.
        EventDispatcher.getDefault().removeStickyEvent(event); //使用完后移除
    }

    public boolean enableRefresh() {
        return enableRefresh;
    }

    public FixResourceNotFountWebView getWebView() {
        return webView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered guard skips a second registration when the view is attached again.
        if (!EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
    }
}
