/*
 * Wraps one inflated row whose LinearLayout root holds an arrow image, a divider and a load-more
 * text view, and exposes each as a typed public field. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so an instance exists only once every required child
 * has been found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

/**
 * A view binding class for the layout {@code item_comment_more}.
 */
public final class ItemCommentMoreBinding implements ViewBinding {
    /**
     * The root view of this binding which is {@code LinearLayout}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID {@code arrow}.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * The view with ID {@code divider}.
     */
    @NonNull
    public final View divider;

    /**
     * The view with ID {@code tv_load_more}.
     */
    @NonNull
    public final TMUIPingFangRegularTextView tvLoadMore;

    /**
     * Private so that only bind can build an instance; bind passes only views it has already
     * checked for null, which keeps the NonNull fields true.
     */
    private ItemCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull View divider, @NonNull TMUIPingFangRegularTextView tvLoadMore) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself rather than the parent, while
        // the parent still supplies layout params; the row is added by hand below, and parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentMoreBinding bind(@NonNull View rootView) {
        // Look up each required child in order; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id still set to the view being sought; if
        // arrow and divider are found but tv_load_more is not, id equals R.id.tv_load_more at the
        // break.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_load_more;
            TMUIPingFangRegularTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemCommentMoreBinding((LinearLayout) rootView, arrow, divider, tvLoadMore);
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
