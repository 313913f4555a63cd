/*
 * Wraps the picture view layout, whose root is a single TMUIActionBar. There are no child lookups:
 * bind only checks that the root is non-null and casts it, so the one public field and getRoot
 * return the same object.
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

public final class LayoutCommonPicViewBinding implements ViewBinding {
    @NonNull
    private final TMUIActionBar rootView;

    /**
     * Same instance as the private root field; no separate view is looked up.
     */
    @NonNull
    public final TMUIActionBar picActionBar;

    private LayoutCommonPicViewBinding(@NonNull TMUIActionBar rootView,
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
    public static LayoutCommonPicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView so that bind receives the layout root and not parent; parent
     * must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutCommonPicViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_common_pic_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonPicViewBinding bind(@NonNull View rootView) {
        // Checked explicitly because there is no id lookup that would otherwise fail. A null root
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        TMUIActionBar picActionBar = (TMUIActionBar) rootView;

        return new LayoutCommonPicViewBinding((TMUIActionBar) rootView, picActionBar);
    }
}
