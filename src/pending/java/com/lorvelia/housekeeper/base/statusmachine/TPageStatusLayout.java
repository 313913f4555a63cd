/*
 * Stacks a page's own content view and one view per status inside a single FrameLayout, and
 * switches which of them is on top. showStatus(6) brings the content view forward. Any other value
 * looks up, or inflates once and caches, the view for that status, fills its tip texts and icon
 * from the PageStatusConfig, and fades the other status views out. Status 2 keeps the content
 * visible beneath its view, while the other statuses hide it. setPageStatusConfig must be called
 * before any status other than 6 is shown, and setContentView must get a non-null view before
 * showStatus(6).
 */
package com.lorvelia.housekeeper.base.statusmachine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

import java.util.HashMap;

public class TPageStatusLayout extends FrameLayout {

    private static final String TAG = "TStatusLayout";

    private View contentView;

    private LayoutInflater inflater;

    /**
     * Status views keyed by status value; a view enters the cache the first time it is shown and
     * is reused and re-filled after that.
     */
    private HashMap<Integer, View> statusViews;

    private PageStatusManager.PageStatusConfig pageStatusConfig;


    public TPageStatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public TPageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TPageStatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        statusViews = new HashMap<>();
    }

    public void showStatus(int status) {
        // 6 selects the content view rather than a status view.
        if (status == 6) {
            setContentView(contentView);
        } else {
            setStatusView(status);
        }
    }


    private void setStatusView(final int status) {
        //复用已创建的状态View
        View v = statusViews.get(status);
        // The view is inflated without attaching and is only added and cached further down, so a
        // status with no layout (-1) shows nothing and changes no state.
        if (v == null) {
            int layoutId = getStatusLayoutRes(status);
            if (layoutId > 0) {
                v = inflater.inflate(layoutId, this, false);
            }
        }
        if (v == null) {
            return;
        }
        final View view = v;

        // Tip, sub tip and icon are all optional in a layout; each is filled or hidden on every
        // show, so a reused view follows the config's current values.
        TextView tipView = (TextView) view.findViewById(R.id.tv_tip);
        if (tipView != null) {
            if (!TextUtils.isEmpty(getTip(status))) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getTip(status));
            } else {
                tipView.setVisibility(View.GONE);
            }
        }
        tipView = (TextView) view.findViewById(R.id.tv_sub_tip);
        if (tipView != null) {
            if (!TextUtils.isEmpty(getSubTip(status))) {
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getSubTip(status));
            } else {
                tipView.setVisibility(View.GONE);
            }
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_tip);
        if (imageView != null) {
            // Statuses 1, 2 and custom ones have no icon getter and get -1, so their icon is
            // hidden.
            if (getStatusIconRes(status) > 0) {
                imageView.setVisibility(View.VISIBLE);
                int iconId = getStatusIconRes(status);
                imageView.setImageResource(iconId);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        // Only the first show attaches a listener, capturing that status; the config's listener is
        // read at click time, so a later setPageStatusConfig still takes effect.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageStatusConfig.getOnStatusClickListener() != null) {
                        pageStatusConfig.getOnStatusClickListener().onStatusClick(status, v);
                    }
                }
            });
        }

        int count = getChildCount();
        if (count > 0) {
            View child = getChildAt(count - 1);
            // When the view is already on top, texts and icon are refreshed above, but there is no
            // fade and no change to the content's visibility.
            if (child == view) {//view已经显示在最顶层
                return;
            }
        }

        if (view.getParent() != null) {
            bringChildToFront(view);
        } else {
            addView(view);
        }
        // Clearing the listener before cancel stops a fade left from an earlier switch from ending
        // by making this view INVISIBLE, and alpha 1 undoes any partial fade.
        view.animate().setListener(null).cancel();
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
        // A status view is cached only once it is actually shown.
        statusViews.put(status, view);
        // 状态2时内容View保持可见，其余状态隐藏内容View
        switchStatusView(view, status != 2);
    }

    private String getTip(int status) {
        switch (status) {
            case 1:
            case 2:
                return pageStatusConfig.getStatus1And2Tip();
            case 3:
                return pageStatusConfig.getStatus3Tip();
            case 5:
                return pageStatusConfig.getStatus5Tip();
            case 4:
                return pageStatusConfig.getStatus4Tip();
        }
        return null;
    }

    private String getSubTip(int status) {
        switch (status) {
            case 1:
            case 2:
                return pageStatusConfig.getStatus1And2Tip();
            case 3:
                return pageStatusConfig.getStatus3SubTip();
            case 5:
                return pageStatusConfig.getStatus5SubTip();
            case 4:
                return pageStatusConfig.getStatus4SubTip();
        }
        return null;
    }


    @LayoutRes
    private int getStatusLayoutRes(int status) {
        // Fixed statuses are matched before the custom map, so a custom entry for 1 to 5 or 255 is
        // never used; an unknown status with no entry returns -1.
        switch (status) {
            case 1:
                return pageStatusConfig.getStatus1Layout();
            case 2:
                return pageStatusConfig.getStatus2Layout();
            case 3:
                return pageStatusConfig.getStatus3Layout();
            case 5:
                return pageStatusConfig.getStatus5Layout();
            case 4:
                return pageStatusConfig.getStatus4Layout();
            case 255:
                return pageStatusConfig.getStatus255Layout();
        }
        HashMap<Integer, Integer> layouts = pageStatusConfig.getCustomLayouts();
        if (layouts != null) {
            Integer layoutResId = layouts.get(status);
            if (layoutResId != null) {
                return layoutResId.intValue();
            }
        }
        return -1;
    }


    private int getStatusIconRes(int status) {
        switch (status) {
            case 3:
                return pageStatusConfig.getStatus3Icon();
            case 5:
                return pageStatusConfig.getStatus5Icon();
            case 4:
                return pageStatusConfig.getStatus4Icon();
            case 255:
                return pageStatusConfig.getStatus255Icon();
        }
        return -1;
    }


    /**
     * 显示应用本身的View, 如列表、详情等
     */
    public void setContentView(View view ) {
        if (view != contentView) {
            contentView = view;
        }
        // If the content view is already the top child nothing below runs, so the status views
        // stay as they are.
        int count = getChildCount();
        if (count > 0 ) {
            View child = getChildAt(count - 1);
            if (child == contentView) {//contentView已经显示在最顶层
                return;
            }
        }
        if (contentView.getParent() != null) {
            bringChildToFront(contentView);
        } else {
            ViewGroup.LayoutParams lp = null;
            if (contentView.getLayoutParams() != null) {
                // Converts the view's own params to FrameLayout params, keeping its size and,
                // where present, its margins.
                lp = generateLayoutParams(contentView.getLayoutParams());
            }
            if (lp != null) {
                addView(contentView, lp);
            } else {
                addView(contentView);
            }
        }

        contentView.setVisibility(View.VISIBLE);
        // Passing false fades out every status view and leaves the content visible.
        switchStatusView(contentView, false);
    }

    public void setPageStatusConfig(PageStatusManager.PageStatusConfig pageStatusConfig) {
        this.pageStatusConfig = pageStatusConfig;
    }

    /**
     * 淡出除targetView外的所有状态View，并按hideContent设置内容View的可见性
     */
    private void switchStatusView(final View targetView, boolean hideContent) {
        View view ;

        if (statusViews != null) {
            for (final HashMap.Entry<Integer, View> entry : statusViews.entrySet()) {
                view = entry.getValue();
                if (view != targetView) {
                    // Each other status view fades to transparent over 500 ms, then is set back to
                    // alpha 1 and INVISIBLE so it is opaque the next time it is shown; views that
                    // are already hidden go through the same fade with no visible effect.
                    view.animate().setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            entry.getValue().setAlpha(1.0f);
                            entry.getValue().setVisibility(View.INVISIBLE);
                        }
                    }).alpha(0.0f).setDuration(500).start();
                }
            }
        }

        // setStatusView passes true for every status except 2, and setContentView passes false.
        if (contentView != null) {
            if (hideContent) {
                contentView.setVisibility(View.INVISIBLE);
            } else {
                contentView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns null for a status that has never been shown, since views are cached only when shown.
     */
    View getStatusView(int status) {
        if (statusViews != null) {
            return statusViews.get(status);
        }
        return null;
    }

}
