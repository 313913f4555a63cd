/*
 * Binds progress_point_child, whose whole layout is a single TextView root. bind only casts that
 * root, so the holder's one field and getRoot return the same TextView.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class ProgressPointChildBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the TextView root itself; it is set from the same cast as rootView.
     */
    @NonNull
    public final TextView linRoot;

    private ProgressPointChildBinding(@NonNull TextView rootView, @NonNull TextView linRoot) {
        this.rootView = rootView;
        this.linRoot = linRoot;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressPointChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressPointChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters; attaching is done by addView afterwards, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.progress_point_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressPointChildBinding bind(@NonNull View rootView) {
        // No lookup here would dereference rootView, and casting null succeeds. Without this check
        // a null root would silently yield a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView linRoot = (TextView) rootView;

        return new ProgressPointChildBinding((TextView) rootView, linRoot);
    }
}
