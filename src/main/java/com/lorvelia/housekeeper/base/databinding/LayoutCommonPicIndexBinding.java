/*
 * Binds the picture index layout to typed fields; its ConstraintLayout root holds three text
 * views. Both inflate overloads build the tree and pass its root to bind. bind casts the root,
 * looks up the three children in order and throws with the name of the first id it cannot find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.base.R;

public final class LayoutCommonPicIndexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind stores the root itself here, so it is the same instance that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutIndex;

    @NonNull
    public final TMUIPingFangRegularTextView tvIndex;

    @NonNull
    public final TMUIPingFangRegularTextView tvLine;

    @NonNull
    public final TMUIPingFangRegularTextView tvTotal;

    private LayoutCommonPicIndexBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout layoutIndex,
                                        @NonNull TMUIPingFangRegularTextView tvIndex,
                                        @NonNull TMUIPingFangRegularTextView tvLine, @NonNull TMUIPingFangRegularTextView tvTotal) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
        this.tvIndex = tvIndex;
        this.tvLine = tvLine;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonPicIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout's own root for bind.
     * Attaching is done afterwards with addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static LayoutCommonPicIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_common_pic_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonPicIndexBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so after a break it holds the id of the view that
        // was missing.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child can be reported.
            ConstraintLayout layoutIndex = (ConstraintLayout) rootView;

            id = R.id.tv_index;
            TMUIPingFangRegularTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TMUIPingFangRegularTextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TMUIPingFangRegularTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            return new LayoutCommonPicIndexBinding((ConstraintLayout) rootView, layoutIndex, tvIndex,
                    tvLine, tvTotal);
        }
        // Reached only through a break. It turns the id into its resource name so the message
        // identifies the missing text view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
