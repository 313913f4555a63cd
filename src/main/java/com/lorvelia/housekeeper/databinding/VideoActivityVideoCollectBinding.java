/*
 * Binds the video_activity_video_collect layout, a LinearLayout root with one RecyclerView child,
 * to a typed field. inflate builds the tree and delegates to bind, which either finds the
 * RecyclerView and constructs the binding or throws a NullPointerException naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class VideoActivityVideoCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null in every instance, because the constructor is reached only after the lookup in bind
     * succeeds.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private VideoActivityVideoCollectBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller adds getRoot to the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the LinearLayout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.video_activity_video_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityVideoCollectBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labelled block still gives one failure path and leaves id as
        // R.id.recyclerView when it breaks.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casts the root, so a root of another class throws ClassCastException here instead of
            // producing a binding.
            return new VideoActivityVideoCollectBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
