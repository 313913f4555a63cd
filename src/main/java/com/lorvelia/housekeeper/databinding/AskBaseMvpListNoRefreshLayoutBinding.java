/*
 * Wraps a layout whose root is itself a RecyclerView and gives typed access to it. The inflate
 * overloads build the view tree from the layout resource and hand the root to bind. bind casts the
 * root and stores the same object in both fields, so getRoot and recyclerView always refer to one
 * view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class AskBaseMvpListNoRefreshLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private AskBaseMvpListNoRefreshLayoutBinding(@NonNull RecyclerView rootView,
                                                 @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AskBaseMvpListNoRefreshLayoutBinding inflate(@NonNull
                                                               LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller must add getRoot to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskBaseMvpListNoRefreshLayoutBinding inflate(@NonNull
                                                               LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params for the root, but passing false keeps the
        // inflater from attaching it. The addView below does the attaching, so attachToParent true
        // with a null parent fails at that call.
        View root = inflater.inflate(R.layout.ask_base_mvp_list_no_refresh_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskBaseMvpListNoRefreshLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new AskBaseMvpListNoRefreshLayoutBinding((RecyclerView) rootView, recyclerView);
    }
}
