/*
 * Binds the label state item layout, a FrameLayout holding one text view. The shape matches
 * ItemLabelBinding but inflates R.layout.item_label_state instead. bind resolves tv_label inside
 * the given root and throws if it is absent.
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
public final class ItemLabelStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same id as in ItemLabelBinding; findViewById searches only under this root, so the two
     * layouts do not conflict.
     */
    @NonNull
    public final TextView tvLabel;

    private ItemLabelStateBinding(@NonNull FrameLayout rootView,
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
    public static ItemLabelStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelStateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false even when attaching; the parent only supplies layout params, and
        // addView below attaches it if requested.
        View root = inflater.inflate(R.layout.item_label_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelStateBinding bind(@NonNull View rootView) {

        String missingId;
        // The single lookup either returns a holder or breaks to the throw with "tvLabel".
        missingId:
        {
            missingId = "tvLabel";
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            return new ItemLabelStateBinding((FrameLayout) rootView, tvLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
