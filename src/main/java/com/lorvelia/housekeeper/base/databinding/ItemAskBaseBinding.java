/*
 * Wraps the ask-list item layout, a SwipeRefreshLayout root that contains a RecyclerView. inflate
 * builds the root and hands it to bind. bind finds the RecyclerView by ID and reuses the root
 * itself as the refresh view, instead of looking it up. Only the RecyclerView lookup can trigger
 * the missing-ID error. A root of the wrong type fails at the cast with ClassCastException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ItemAskBaseBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as the one getRoot returns, so either reference can be used to control
     * refreshing.
     */
    @NonNull
    public final SwipeRefreshLayout refreshView;

    private ItemAskBaseBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAskBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAskBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the return value is the SwipeRefreshLayout root and
        // not the parent. It is added to parent afterwards only if requested.
        View root = inflater.inflate(R.layout.item_ask_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAskBaseBinding bind(@NonNull View rootView) {
        // Only one lookup assigns this, so the error path can report only recyclerView.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root layout itself serves as the refresh view.
            SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView;
            // Passes the root twice, once as root and once as refreshView, both cast to
            // SwipeRefreshLayout.
            return new ItemAskBaseBinding((SwipeRefreshLayout) rootView, recyclerView, refreshView);
        }
        // Reached only when recyclerView is absent. getResourceName gives the readable name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
