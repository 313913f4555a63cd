/*
 * Wraps the delete-picture view layout, whose root is a single TMUIActionBar. bind does no child
 * lookups: it rejects a null root, casts it and stores it as both the private root and the public
 * picActionBar, so either reference reaches the same view.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.base.R;

public final class LayoutDeletePicViewBinding implements ViewBinding {
    @NonNull
    private final TMUIActionBar rootView;

    /**
     * Holds the root itself, not a child found by id.
     */
    @NonNull
    public final TMUIActionBar picActionBar;

    private LayoutDeletePicViewBinding(@NonNull TMUIActionBar rootView,
            @NonNull TMUIActionBar picActionBar) {
        this.rootView = rootView;
        this.picActionBar = picActionBar;
    }

    @Override
    @NonNull
    public TMUIActionBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDeletePicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate passes false so the inflater returns the layout root for bind; when attachToParent
     * is true, parent must be non-null for addView.
     */
    @NonNull
    public static LayoutDeletePicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_delete_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDeletePicViewBinding bind(@NonNull View rootView) {
        // The only failure check in bind, since no child lookup follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout root is not a TMUIActionBar.
        TMUIActionBar picActionBar = (TMUIActionBar) rootView;

        return new LayoutDeletePicViewBinding((TMUIActionBar) rootView, picActionBar);
    }
}
