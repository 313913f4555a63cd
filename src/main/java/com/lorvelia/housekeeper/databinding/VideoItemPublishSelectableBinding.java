/*
 * Binds a selectable publish item made of a ConstraintLayout root with title and description text
 * views and two image views. inflate builds the tree and passes it to bind. bind looks up the four
 * children by ID in a fixed order and constructs the holder only when all are found; otherwise it
 * throws with the missing field's name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class VideoItemPublishSelectableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TCustomPingFangRegularTextView tvDesc;

    @NonNull
    public final AppCompatImageView tvIcon;

    @NonNull
    public final AppCompatImageView tvSubIcon;

    @NonNull
    public final TCustomPingFangRegularTextView tvTitle;

    /**
     * The class is final and this constructor is private, so instances come only from bind and
     * every field is non-null once built.
     */
    private VideoItemPublishSelectableBinding(@NonNull ConstraintLayout rootView,
            @NonNull TCustomPingFangRegularTextView tvDesc, @NonNull AppCompatImageView tvIcon,
            @NonNull AppCompatImageView tvSubIcon, @NonNull TCustomPingFangRegularTextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvIcon = tvIcon;
        this.tvSubIcon = tvSubIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemPublishSelectableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemPublishSelectableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so a given parent only shapes layout parameters; addView
        // runs when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.video_item_publish_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemPublishSelectableBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String id;
        missingId: {
            id = "tvDesc";
            // findViewById searches the whole subtree, so a child can sit at any depth; when IDs
            // repeat, the first match found is taken.
            TCustomPingFangRegularTextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = "tvIcon";
            AppCompatImageView tvIcon = rootView.findViewById(R.id.tv_icon);
            if (tvIcon == null) {
                break missingId;
            }

            id = "tvSubIcon";
            AppCompatImageView tvSubIcon = rootView.findViewById(R.id.tv_sub_icon);
            if (tvSubIcon == null) {
                break missingId;
            }

            id = "tvTitle";
            TCustomPingFangRegularTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found.
            return new VideoItemPublishSelectableBinding((ConstraintLayout) rootView, tvDesc, tvIcon,
                    tvSubIcon, tvTitle);
        }
        // For example, with tvDesc and tvIcon present but tv_sub_icon absent, control breaks out
        // before the constructor call and the message ends with tvSubIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
