/*
 * Binds a layout made of a single LinearLayout with no bound children. Inflate creates it,
 * optionally adds it to a parent, and bind only checks for null and casts it. getRoot is the
 * single way to reach the view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhItemMoreActionBottomMarginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NhItemMoreActionBottomMarginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhItemMoreActionBottomMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhItemMoreActionBottomMarginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, sizes the root's layout params; the separate addView keeps the
        // returned view the root, not the parent.
        View root = inflater.inflate(R.layout.nh_item_more_action_bottom_margin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhItemMoreActionBottomMarginBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NhItemMoreActionBottomMarginBinding((LinearLayout) rootView);
    }
}
