/*
 * Wraps the label item layout: a FrameLayout root holding one text view. inflate creates the tree
 * from R.layout.item_label and calls bind, which finds tv_label or throws.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 标签
 */
public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by the tv_label id, which ItemLabelStateBinding also searches for in its own layout.
     */
    @NonNull
    public final TextView tvLabel;

    private ItemLabelBinding(@NonNull FrameLayout rootView,
                             @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the result is a free-standing view without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {

        String missingId;
        // With a single lookup, the only message bind can throw names "tvLabel".
        missingId:
        {
            missingId = "tvLabel";
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root, otherwise ClassCastException is thrown here.
            return new ItemLabelBinding((FrameLayout) rootView, tvLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
