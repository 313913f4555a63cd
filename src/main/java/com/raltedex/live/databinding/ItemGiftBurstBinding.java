/*
 * Binds the gift combo item layout, whose LinearLayout root holds a name text, a sum text and a
 * divider view. Callers get an instance from inflate or from bind with an existing root. bind
 * resolves the three children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * 礼物连击item
 */
public final class ItemGiftBurstBinding implements ViewBinding {
    /**
     * Held as LinearLayout, so bind only succeeds if the layout root is one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGiftBurstName;
    @NonNull
    public final TextView tvGiftBurstSum;
    /**
     * Typed as plain View, so any widget carrying the view_line id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemGiftBurstBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView tvGiftBurstName,
                                 @NonNull TextView tvGiftBurstSum,
                                 @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvGiftBurstName = tvGiftBurstName;
        this.tvGiftBurstSum = tvGiftBurstSum;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBurstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBurstBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attach false lets the inflated root take layout params suited to
        // that parent before it is added.
        View root = inflater.inflate(R.layout.item_gift_burst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBurstBinding bind(@NonNull View rootView) {

        String missingId;
        // Lookups stop at the first null. For example, if tv_gift_burst_sum is absent, missingId
        // is "tvGiftBurstSum" and view_line is never searched.
        missingId:
        {
            missingId = "tvGiftBurstName";
            TextView tvGiftBurstName = rootView.findViewById(R.id.tv_gift_burst_name);
            if (tvGiftBurstName == null) {
                break missingId;
            }

            missingId = "tvGiftBurstSum";
            TextView tvGiftBurstSum = rootView.findViewById(R.id.tv_gift_burst_sum);
            if (tvGiftBurstSum == null) {
                break missingId;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemGiftBurstBinding((LinearLayout) rootView, tvGiftBurstName, tvGiftBurstSum, viewLine);
        }
        // Only reached through a break, so missingId always holds the field whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
