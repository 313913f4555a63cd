/*
 * Wraps the connecting dialog layout, with two avatars, two names, a title row and a close icon,
 * as typed references. Callers get an instance only through inflate or bind. Both overloads of
 * inflate end in bind, which checks each of the seven children in field order before building the
 * object. The first missing child stops the search and is reported by its field name, and the rest
 * are not looked up.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComBoldTextView;
import com.sd.libcore.view.CircleImageView;

/**
 * Instances are immutable holders; every public field is final and is set once by the private
 * constructor.
 */
public final class PkDialogConnectingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library CircleImageView, so the layout must use that class for this ID.
     */
    @NonNull
    public final CircleImageView ivFromImage;

    @NonNull
    public final CircleImageView ivToImage;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvFromName;

    @NonNull
    public final ComBoldTextView tvTitle;

    @NonNull
    public final TextView tvToName;

    @NonNull
    public final ImageView viewClose;

    private PkDialogConnectingBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivFromImage,
            @NonNull CircleImageView ivToImage,
            @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvFromName,
            @NonNull ComBoldTextView tvTitle,
            @NonNull TextView tvToName,
            @NonNull ImageView viewClose) {
        this.rootView = rootView;
        this.ivFromImage = ivFromImage;
        this.ivToImage = ivToImage;
        this.rlTitle = rlTitle;
        this.tvFromName = tvFromName;
        this.tvTitle = tvTitle;
        this.tvToName = tvToName;
        this.viewClose = viewClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkDialogConnectingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate; the returned root still has to be added to a container
        // or set as dialog content by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkDialogConnectingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params that fit
        // that parent, and addView below then attaches it when asked. A true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.pk_dialog_connecting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkDialogConnectingBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // Leaving the labeled block early by break is the only way to reach the throw, so
        // missingId always holds the name of the last lookup tried. If the first six views resolve
        // but view_close does not, the message ends in viewClose.
        missingId: {
            missingId = "ivFromImage";
            // findViewById is generic, so a view found under this ID with another class throws
            // ClassCastException at this assignment rather than returning null.
            CircleImageView ivFromImage = rootView.findViewById(R.id.iv_from_image);
            if (ivFromImage == null) {
                break missingId;
            }

            missingId = "ivToImage";
            CircleImageView ivToImage = rootView.findViewById(R.id.iv_to_image);
            if (ivToImage == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "tvFromName";
            TextView tvFromName = rootView.findViewById(R.id.tv_from_name);
            if (tvFromName == null) {
                break missingId;
            }

            missingId = "tvTitle";
            ComBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvToName";
            TextView tvToName = rootView.findViewById(R.id.tv_to_name);
            if (tvToName == null) {
                break missingId;
            }

            missingId = "viewClose";
            ImageView viewClose = rootView.findViewById(R.id.view_close);
            if (viewClose == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root class fails on this cast.
            return new PkDialogConnectingBinding((LinearLayout) rootView, ivFromImage, ivToImage,
                    rlTitle, tvFromName, tvTitle, tvToName, viewClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
