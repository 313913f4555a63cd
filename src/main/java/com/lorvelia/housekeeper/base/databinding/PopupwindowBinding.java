/*
 * Wraps the popupwindow layout, whose root is a LinearLayout with no child views bound. bind only
 * casts the root, so no ID lookup can fail.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class PopupwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout popuplayout;

    private PopupwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popuplayout) {
        this.rootView = rootView;
        this.popuplayout = popuplayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowBinding bind(@NonNull View rootView) {
        // bind does no lookup that would dereference rootView, and casting null succeeds. Without
        // this check a null root would therefore produce a holder with null fields despite the
        // NonNull annotations.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // popuplayout is the root itself, so it and getRoot are the same object; a root of another
        // class throws ClassCastException here.
        LinearLayout popuplayout = (LinearLayout) rootView;

        return new PopupwindowBinding((LinearLayout) rootView, popuplayout);
    }
}
