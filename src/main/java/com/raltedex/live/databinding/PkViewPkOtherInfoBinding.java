/*
 * Binds the small opponent-info view, a head image and a nickname, to typed fields. inflate
 * creates the tree and passes its root to bind. bind resolves both IDs in order and either returns
 * the holder or throws, naming the first missing one.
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

public final class PkViewPkOtherInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOtherHeadImage;

    @NonNull
    public final TextView tvOtherNickname;

    /**
     * Private; instances come only from bind after both references have been checked.
     */
    private PkViewPkOtherInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivOtherHeadImage,
            @NonNull TextView tvOtherNickname) {
        this.rootView = rootView;
        this.ivOtherHeadImage = ivOtherHeadImage;
        this.tvOtherNickname = tvOtherNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewPkOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewPkOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView when asked,
        // and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.pk_view_pk_other_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewPkOtherInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // If iv_other_head_image is absent, the break fires before tv_other_nickname is searched,
        // and the message ends in ivOtherHeadImage.
        missingId: {
            missingId = "ivOtherHeadImage";
            ImageView ivOtherHeadImage = rootView.findViewById(R.id.iv_other_head_image);
            if (ivOtherHeadImage == null) {
                break missingId;
            }

            missingId = "tvOtherNickname";
            TextView tvOtherNickname = rootView.findViewById(R.id.tv_other_nickname);
            if (tvOtherNickname == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new PkViewPkOtherInfoBinding((LinearLayout) rootView, ivOtherHeadImage,
                    tvOtherNickname);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
