/*
 * Wraps a section header layout whose root is a single TCustomPingFangMediumTextView and gives
 * typed access through getRoot. The one-argument inflate delegates with a null parent and no
 * attachment, and bind null-checks and casts the root without any ID lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class VideoItemLabelSectionHeadBinding implements ViewBinding {
    @NonNull
    private final TCustomPingFangMediumTextView rootView;

    private VideoItemLabelSectionHeadBinding(@NonNull TCustomPingFangMediumTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TCustomPingFangMediumTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemLabelSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemLabelSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only supplies layout parameters, and
        // addView runs when attachToParent is true.
        View root = inflater.inflate(R.layout.video_item_label_section_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemLabelSectionHeadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting to the custom text view class fails with ClassCastException for any other root
        // type.
        return new VideoItemLabelSectionHeadBinding((TCustomPingFangMediumTextView) rootView);
    }
}
