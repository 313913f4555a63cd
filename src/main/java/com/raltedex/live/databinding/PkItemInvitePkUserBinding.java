/*
 * Exposes the views of one row in the invite-user list: a head image with an icon over it, a
 * nickname, a signature line and an invite label. Rows are created by inflate, which passes the
 * new root to bind. bind looks up five IDs in order and fails with the field name of the first
 * missing one. An instance holds only final view references and can be kept with the row for later
 * reuse.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComBoldTextView;

public final class PkItemInvitePkUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadImage;

    @NonNull
    public final ImageView ivHeadImageIcon;

    /**
     * Bold text views come from the app's own ComBoldTextView class, so the layout must declare
     * that class for this ID.
     */
    @NonNull
    public final ComBoldTextView tvInvite;

    @NonNull
    public final ComBoldTextView tvNickname;

    @NonNull
    public final TextView tvSign;

    /**
     * Every argument is non-null, since bind only reaches this call after all lookups succeed.
     */
    private PkItemInvitePkUserBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHeadImage,
            @NonNull ImageView ivHeadImageIcon,
            @NonNull ComBoldTextView tvInvite,
            @NonNull ComBoldTextView tvNickname,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivHeadImage = ivHeadImage;
        this.ivHeadImageIcon = ivHeadImageIcon;
        this.tvInvite = tvInvite;
        this.tvNickname = tvNickname;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkItemInvitePkUserBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate gives a root with no parent-derived layout params, which may size
        // differently once it is placed in a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkItemInvitePkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attach false is the usual pattern for list rows, because it
        // keeps the parent's layout params without adding the row. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.pk_item_invite_pk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkItemInvitePkUserBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // A break here skips the constructor call and falls to the throw, where missingId names
        // the failing field. For instance, if tv_nickname is absent, the message ends in
        // tvNickname and tv_sign is never searched.
        missingId: {
            missingId = "ivHeadImage";
            ImageView ivHeadImage = rootView.findViewById(R.id.iv_head_image);
            if (ivHeadImage == null) {
                break missingId;
            }

            missingId = "ivHeadImageIcon";
            ImageView ivHeadImageIcon = rootView.findViewById(R.id.iv_head_image_icon);
            if (ivHeadImageIcon == null) {
                break missingId;
            }

            missingId = "tvInvite";
            ComBoldTextView tvInvite = rootView.findViewById(R.id.tv_invite);
            if (tvInvite == null) {
                break missingId;
            }

            missingId = "tvNickname";
            ComBoldTextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvSign";
            TextView tvSign = rootView.findViewById(R.id.tv_sign);
            if (tvSign == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PkItemInvitePkUserBinding((LinearLayout) rootView, ivHeadImage,
                    ivHeadImageIcon, tvInvite, tvNickname, tvSign);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
