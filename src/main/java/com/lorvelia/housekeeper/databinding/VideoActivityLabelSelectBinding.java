/*
 * Holds typed references to a label-selection layout whose root is a RecyclerView, exposing the
 * list as recyclerView and the root through getRoot. Both inflate overloads end in bind, which
 * finds the list by ID and casts the root, and it throws if either step fails.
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

public final class VideoActivityLabelSelectBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private VideoActivityLabelSelectBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoActivityLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes layout parameters here, and attaching happens by hand
        // below; a true attachToParent with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.video_activity_label_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityLabelSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String id;
        missingId: {
            id = "recyclerView";
            // findViewById tests the root's own ID before any children, so a root carrying this ID
            // satisfies the lookup, and both fields then refer to one view.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            return new VideoActivityLabelSelectBinding((RecyclerView) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
