/*
 * Stacks one content view and any number of image overlays in a FrameLayout, and only one of them
 * is shown at a time. showSkeleton and setContentView each move their view to the top of the child
 * list, adding it on first use, and then call setActiveView. setActiveView hides every other
 * registered overlay and shows or hides the content. Overlays and content share one child list,
 * and the last child is the one treated as active.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.lorvelia.housekeeper.base.R;

import java.util.HashMap;

/**
 * 骨架view
 */

public class SkeletonView extends FrameLayout {

    /**
     * The single content view. setContentView replaces this reference but does not remove an
     * earlier content view from the children.
     */
    private View contentView;
    private LayoutInflater inflater;
    /**
     * Overlay views keyed by drawable resource id. An entry is created on the first showSkeleton
     * call for that id and is kept for reuse; no code here removes one.
     */
    private HashMap<Integer, View> overlayViews;

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SkeletonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        overlayViews = new HashMap<>();
    }


    /**
     * 显示遮罩view
     */
    public void showSkeleton(@DrawableRes int resId) {
        // One overlay is kept per drawable and reused, so the "already on top" and "already has a
        // parent" checks below can match this view.
        View view = overlayViews.get(resId);
        if (view == null) {
            // Inflated with this as the parent for layout params but not attached; attaching
            // happens below.
            view = inflater.inflate(R.layout.layout_skeleton_view, this, false);
            ((ImageView) view.findViewById(R.id.iv_tip)).setImageResource(resId);
            overlayViews.put(resId, view);
        }

        // If this overlay is already the last (topmost) child, the method returns at once and no
        // visibility changes.
        int count = getChildCount();
        if (count > 0) {
            View curActiveView = getChildAt(count - 1);
            if (curActiveView == view) {
                return;
            }
        }
        // A view that already has a parent here is one of this layout's children, so it is moved
        // to the end of the child list. Adding it a second time would throw IllegalStateException.
        if (view.getParent() != null) {
            bringChildToFront(view);
        } else {
            addView(view);
        }
        // The overlay is shown and the content is hidden. Other overlays are registered in
        // overlayViews, so they are hidden by setActiveView.
        view.setVisibility(VISIBLE);
        setActiveView(view, true);
    }

    /**
     * 设置contentView
     */
    public void setContentView(View contentView) {
        if (contentView != this.contentView) {
            this.contentView = contentView;
        }
        int count = getChildCount();
        if (count > 0) {
            // Same early exit as showSkeleton: a content view that is already on top keeps the
            // current visibility state.
            if (getChildAt(count - 1) == this.contentView) {
                return;
            }
        }
        if (this.contentView.getParent() != null) {
            bringChildToFront(this.contentView);
        } else {
            addView(this.contentView);
        }
        this.contentView.setVisibility(VISIBLE);
        setActiveView(this.contentView, false);
    }

    /**
     * Hides every cached overlay except curActive, then makes the content INVISIBLE when
     * hideContent is true and VISIBLE otherwise. For example, showSkeleton(a) followed by
     * showSkeleton(b) leaves b visible and both a and the content invisible.
     */
    private void setActiveView(View curActive, boolean hideContent) {
        if (overlayViews != null) {
            for (View overlayView : overlayViews.values()) {
                if (overlayView != curActive) {
                    overlayView.setVisibility(INVISIBLE);
                }
            }
        }
        if (contentView != null) {
            if (hideContent) {
                contentView.setVisibility(INVISIBLE);
            } else {
                contentView.setVisibility(VISIBLE);
            }
        }
    }

}
