/*
 * Wraps a comment item layout whose root is a LinearLayout and exposes no children; inflate
 * creates the view and bind only checks for null before casting.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class VideoItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private VideoItemCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; addView follows only when
        // attachToParent is true, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.video_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemCommentBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null argument at runtime, so this explicit check turns
        // one into a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoItemCommentBinding((LinearLayout) rootView);
    }
}
