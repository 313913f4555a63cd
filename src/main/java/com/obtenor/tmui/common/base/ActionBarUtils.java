/*
 * Builds an action bar view and splices it into an activity's content frame. createActionBar
 * inflates the bar, titles it from the activity and passes it to attachActionBar. attachActionBar
 * adds the bar to the content FrameLayout and pushes that frame's first child down by a top
 * margin, so the page starts below the bar. removeActionBar resets that margin and removes the
 * bar. Back clicks go through onBackClicked, which ignores a null listener.
 */
package com.obtenor.tmui.common.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtenor.tmui.common.R;
import com.obtenor.tmui.common.actionbar.TMUIActionBar;

import wk.SystemUiUtils;
import xk.StatusBarUtils;

public class ActionBarUtils {
    public static TMUIActionBar createActionBar(Activity activity, OnBackClickListener onBackClickListener) {
        TMUIActionBar tmuiActionBar = null;
        if (activity != null) {
            // Inflating with a null root drops the layout params from the XML, so attachActionBar
            // sets its own; a null activity makes this method return null.
            tmuiActionBar = (TMUIActionBar) activity.getLayoutInflater().inflate(R.layout.tmui_base_ui_action_bar, null);
            CharSequence indexActivityTitle = activity.getTitle();
            if (!TextUtils.isEmpty(indexActivityTitle)) {
                tmuiActionBar.setTitle(indexActivityTitle.toString());
            }
            attachActionBar(activity, tmuiActionBar);
            tmuiActionBar.setOnBackClickListener(view -> onBackClicked(onBackClickListener, view));
        }
        return tmuiActionBar;
    }

    public static void removeActionBar(Activity activity, TMUIActionBar actionBar) {
        if (activity == null || actionBar == null) {
            return;
        }
        try {
            ViewGroup content = (FrameLayout) activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // attachActionBar appends the bar after the existing children, so index 0 is still the
            // page root whose margin it raised.
            ViewGroup decorViewGroup = (ViewGroup) content.getChildAt(0);
            if (decorViewGroup != null) {
                FrameLayout.LayoutParams decorLayoutParams = (FrameLayout.LayoutParams) decorViewGroup.getLayoutParams();
                decorLayoutParams.topMargin = 0;
            }
            content.removeView(actionBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onBackClicked(OnBackClickListener onBackClickListener, View view) {
        if (onBackClickListener != null) {
            onBackClickListener.onBackClick();
        }
    }

    public static void attachActionBar(Activity activity, TMUIActionBar actionBar) {
        if (activity == null || actionBar == null) {
            return;
        }
        // A bar that already has a parent is only made visible again, so repeated calls add
        // nothing and leave the margins alone.
        if (actionBar.getParent() == null) {
            int topMargin = (int) (activity.getResources().getDimension(R.dimen.tmui_actionbar_height));
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, topMargin);
            // Example: with a 48 px bar and a 24 px status bar, a false
            // isStatusBarNotTranslucent() gives the bar a 24 px top margin and the page root 72
            // px; true gives 0 and 48 px.
            if (!SystemUiUtils.isStatusBarNotTranslucent()) {
                lp.topMargin = statusBarHeight;
            }
            actionBar.setLayoutParams(lp);

            try {
                ViewGroup content = (FrameLayout) activity.findViewById(android.R.id.content);//获取的就是activity 的根容器,
                if (content == null) {
                    return;
                }
                ViewGroup decorViewGroup = (ViewGroup) content.getChildAt(0);
                if (decorViewGroup != null) {
                    FrameLayout.LayoutParams decorLayoutParams = (FrameLayout.LayoutParams) decorViewGroup.getLayoutParams();
                    decorLayoutParams.topMargin = SystemUiUtils.isStatusBarNotTranslucent() ? topMargin : statusBarHeight + topMargin;
                    // The bar is added only when the content frame already has a first child.
                    content.addView(actionBar);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            actionBar.setVisibility(View.VISIBLE);
        }
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
