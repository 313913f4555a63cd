/*
 * Binds a list item layout with a FrameLayout root that holds an image, a LinearLayout and four
 * text views. inflate produces the tree and hands it to bind. bind resolves the six children by ID
 * in declaration order and stops at the first one that is missing; otherwise it casts the root and
 * builds the holder.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class VideoItemTvBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageTv;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Stores references only and does no lookups or checks, relying on bind to pass views it has
     * already found.
     */
    private VideoItemTvBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTv,
            @NonNull LinearLayout linearLayout, @NonNull TextView name, @NonNull TextView number,
            @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.imageTv = imageTv;
        this.linearLayout = linearLayout;
        this.name = name;
        this.number = number;
        this.time = time;
        this.title = title;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout parameters; addView runs
        // when attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.video_item_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemTvBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String id;
        missingId: {
            id = "imageTv";
            // The assignment narrows findViewById's generic result, so a view of another class
            // under image_tv throws ClassCastException here rather than yielding null.
            ImageView imageTv = rootView.findViewById(R.id.image_tv);
            if (imageTv == null) {
                break missingId;
            }

            id = "linearLayout";
            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = "name";
            // name, number, time and title all have the TextView type, so IDs swapped in the
            // layout would still bind, without error, to the wrong fields.
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = "number";
            TextView number = rootView.findViewById(R.id.number);
            if (number == null) {
                break missingId;
            }

            id = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root is cast after all lookups, so a root that is not a FrameLayout is reported
            // as ClassCastException only when every child exists.
            return new VideoItemTvBinding((FrameLayout) rootView, imageTv, linearLayout, name, number,
                    time, title);
        }
        // With only time missing, the first four lookups pass and the message ends with time.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
