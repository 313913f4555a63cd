/*
 * Gives typed access to a publish layout made of a LinearLayout root and the RecyclerView found
 * under it. inflate produces the view tree and passes it to bind, which looks up the list by ID
 * and casts the root, throwing if either step fails.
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

import com.lorvelia.housekeeper.R;

public final class VideoActivityPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private VideoActivityPublishBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are kept apart: the inflater never attaches, and addView runs
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.video_activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityPublishBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String id;
        missingId: {
            id = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            return new VideoActivityPublishBinding((LinearLayout) rootView, recyclerView);
        }
        // For example, if the layout lacks the list, the message reads "Missing required view with
        // ID: recyclerView", naming the field rather than the resource.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
