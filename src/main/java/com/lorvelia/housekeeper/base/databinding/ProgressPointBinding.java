/*
 * Binds the progress_point layout: a LinearLayout root with a RecyclerView, a TextView and a plain
 * View below it. The inflate overloads pass the new tree to bind. bind checks recyclerview_child,
 * tv_pop_title and view_point in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class ProgressPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the root view itself, assigned from the same cast as rootView in bind, not a
     * separate child.
     */
    @NonNull
    public final LinearLayout linRoot;

    @NonNull
    public final RecyclerView recyclerviewChild;

    @NonNull
    public final TextView tvPopTitle;

    /**
     * Declared as plain View, so a view of any class under view_point is accepted without a cast
     * failure.
     */
    @NonNull
    public final View viewPoint;

    private ProgressPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
            @NonNull RecyclerView recyclerviewChild, @NonNull TextView tvPopTitle,
            @NonNull View viewPoint) {
        this.rootView = rootView;
        this.linRoot = linRoot;
        this.recyclerviewChild = recyclerviewChild;
        this.tvPopTitle = tvPopTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is a later addView call that
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.progress_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressPointBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup: a root of another class fails with ClassCastException before
            // any ID is examined.
            LinearLayout linRoot = (LinearLayout) rootView;

            id = R.id.recyclerview_child;
            RecyclerView recyclerviewChild = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewChild == null) {
                break missingId;
            }

            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            id = R.id.view_point;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            return new ProgressPointBinding((LinearLayout) rootView, linRoot, recyclerviewChild,
                    tvPopTitle, viewPoint);
        }
        // For example, if the RecyclerView and title are found but view_point is not, id holds
        // R.id.view_point, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
