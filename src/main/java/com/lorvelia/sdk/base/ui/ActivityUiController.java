/*
 * Manages overlays placed on an Activity's root content FrameLayout: an optional navigation bar
 * across the top, and a full-screen action layout created on first use that shows loading spinners
 * or a tip. The constructor looks up the content frame, and the deprecated two-argument
 * constructor can also add the bar, pushing the frame's first child down by the bar height. Show
 * calls create the action layout if needed and then hand off to it. Clicks on the bar and on a
 * shown tip are forwarded to one ActivityUiListener, and release clears every reference, after
 * which show calls do nothing because activity is null.
 */
package com.lorvelia.sdk.base.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Implements the bar's listener itself so bar clicks can be relayed to whichever
 * ActivityUiListener is set when the click happens.
 */
public class ActivityUiController implements TCommonUiNavigationBar.NavigationBarListener {

    private Activity activity;
    /**
     * Extra top and bottom margins for the action layout, applied only when no navigation bar
     * exists and only when the value is positive.
     */
    private int topInset = 0;
    private int bottomInset = 0;

    /**
     * The activity's android.R.id.content frame, or null if the lookup failed; its child at index
     * 0 is treated as the page content whose top margin follows the bar.
     */
    private FrameLayout contentFrame;

    private TCommonUiNavigationBar navigationBar;
    private TCommonUiActionLayout actionLayout;

    /**
     * @use 创建controller，不添加Navigationbar
     */
    public ActivityUiController(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            findContentFrame();
        }
    }

    /**
     * Creates the overlay once and returns immediately on later calls, so its margins are fixed at
     * creation and a later change to the bar's visibility does not move it. With a visible bar the
     * top margin equals the bar height, so the bar stays uncovered; with a hidden bar it is 0, and
     * without a bar the insets apply. Without a content frame the layout is built but not
     * attached.
     */
    private void attachActionLayout() {
        if (actionLayout == null) {
            actionLayout = new TCommonUiActionLayout(activity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            if (navigationBar != null) {
                if (navigationBar.getVisibility() == View.VISIBLE) {
                    lp.topMargin = navigationBar.getSize();
                } else {
                    lp.topMargin = 0;
                }
            } else {
                if (topInset > 0) {
                    lp.topMargin = topInset;
                }

                if (bottomInset > 0) {
                    lp.bottomMargin = bottomInset;
                }
            }

            actionLayout.setLayoutParams(lp);

            if (contentFrame != null) {
                contentFrame.addView(actionLayout);
            }
        }
    }

    /**
     * Builds the bar at the height from getSize, copies the activity title and pushes the frame's
     * first child down by that height. The bar is added after the content, so the FrameLayout
     * draws it on top. It is added only when a first child exists, but the click listener is set
     * either way.
     */
    private void attachNavigationBar() {

        if (activity != null) {
            navigationBar = new TCommonUiNavigationBar(activity);
            int size = navigationBar.getSize();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    size);
            navigationBar.setLayoutParams(lp);

            CharSequence title = activity.getTitle();
            if (!TextUtils.isEmpty(title)) {
                navigationBar.setTitle(title);
            }

            View container = contentFrame.getChildAt(0);
            if (container != null) {
                FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) container.getLayoutParams();
                containerLp.topMargin = size;
                if (contentFrame != null) {
                    contentFrame.addView(navigationBar);
                }
            }

            navigationBar.setOnUiBarClickListener(this);
        }

    }

    /**
     * The lookup or the cast can throw; the exception is printed and contentFrame stays null.
     */
    private void findContentFrame() {
        try {
            contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onUiStyleChanged(NavigationBarConfigHolder config) {
    }

    /**
     * After this, the methods that check the activity, the views or the listener for null do
     * nothing; views already added to the content frame are not removed.
     */
    public void release() {
        navigationBar = null;
        actionLayout = null;
        listener = null;
        contentFrame = null;
        activity = null;
    }

    /**
     * Callbacks the host receives: back and menu presses on the bar, and taps on the overlay while
     * a tip is shown.
     */
    public interface ActivityUiListener {
        void onNavigationClick();

        void onNavigationMenuClick();

        void onReloadViewClick();
    }

    /**
     * @param withNavigationBar 是否添加Navigationbar
     */
    @Deprecated
    public ActivityUiController(Activity activity, boolean withNavigationBar) {

        this.activity = activity;
        if (activity != null) {

            findContentFrame();

            if (withNavigationBar) {
                attachNavigationBar();
            }
        }
    }

    public TCommonUiNavigationBar getNavigationBar() {
        return navigationBar;
    }

    public void hideLoading() {
        if (actionLayout != null) {
            actionLayout.hideLoading();
        }
    }

    public void hideTip() {
        if (actionLayout != null) {
            actionLayout.hideTip();
        }
    }

    /**
     * @use 设置NavigationBar是否可见，默认可见
     */
    public void setNavigationBarVisible(boolean visible) {

        // Acts only on a real change. Showing a GONE bar sets the content's top margin back to the
        // bar height, and hiding a VISIBLE bar sets it to 0. Nothing happens when the controller
        // was built without a bar.
        if (navigationBar != null) {
            if (visible) {
                if (navigationBar.getVisibility() == View.GONE) {
                    navigationBar.setVisibility(View.VISIBLE);
                    View container = contentFrame.getChildAt(0);
                    if (container != null) {
                        FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) container.getLayoutParams();
                        containerLp.topMargin = navigationBar.getSize();
                    }
                }
            } else {
                if (navigationBar.getVisibility() == View.VISIBLE) {
                    navigationBar.setVisibility(View.GONE);
                    View container = contentFrame.getChildAt(0);
                    if (container != null) {
                        FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) container.getLayoutParams();
                        containerLp.topMargin = 0;
                    }
                }
            }
        }
    }

    private ActivityUiListener listener;

    public void setListener(ActivityUiListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        if (navigationBar != null) {
            if (!TextUtils.isEmpty(title))
                navigationBar.setTitle(title);
        }
    }

    public void showLoading() {
        if (activity != null) {
            attachActionLayout();
            // With its click listener cleared, the clickable overlay still takes taps, but no
            // callback fires, unlike in the tip state.
            actionLayout.showLoading();
            actionLayout.setOnClickListener(null);
        }
    }

    public void showTransparentLoading() {
        if (activity != null) {
            attachActionLayout();
            actionLayout.showTransparentLoading();
            actionLayout.setOnClickListener(null);
        }
    }

    public void showTip(String tip, Bitmap image) {
        if (activity != null) {
            attachActionLayout();
            actionLayout.showTip(tip, image);
            // While a tip is visible, a tap anywhere on the overlay asks the host to reload; the
            // listener field is read at click time, so a later setListener still takes effect.
            actionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReloadViewClick();
                    }
                }
            });
        }
    }

    /**
     * Bar callbacks are dropped while no listener is set.
     */
    @Override
    public void onNavigationClick() {
        if (listener != null) {
            listener.onNavigationClick();
        }
    }

    @Override
    public void onNavigationMenuClick() {
        if (listener != null) {
            listener.onNavigationMenuClick();
        }
    }

}
