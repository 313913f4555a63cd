/*
 * Gives typed access to the prepare dialog layout: two invite images, a close icon and a wheel
 * picker. inflate builds the tree and passes the root to bind. bind checks the four IDs in
 * declaration order and either returns a fully populated holder or throws naming the first missing
 * view.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.raltedex.live.R;

public final class PkDialogPreparePkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInviteRandom;

    @NonNull
    public final ImageView ivInviteUser;

    @NonNull
    public final ImageView viewClose;

    @NonNull
    public final WheelView viewTime;

    /**
     * Only bind calls this, so every reference passed in has already been checked.
     */
    private PkDialogPreparePkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivInviteRandom,
            @NonNull ImageView ivInviteUser,
            @NonNull ImageView viewClose,
            @NonNull WheelView viewTime) {
        this.rootView = rootView;
        this.ivInviteRandom = ivInviteRandom;
        this.ivInviteUser = ivInviteUser;
        this.viewClose = viewClose;
        this.viewTime = viewTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkDialogPreparePkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false; the caller is then responsible for placing
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkDialogPreparePkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params without attaching, and attaching happens only through
        // addView below. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.pk_dialog_prepare_pk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkDialogPreparePkBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // missingId is set before each lookup, so a break reports exactly the view that failed. If
        // the two invite images resolve but view_close is missing, the message ends in viewClose
        // and view_time is never searched.
        missingId: {
            missingId = "ivInviteRandom";
            ImageView ivInviteRandom = rootView.findViewById(R.id.iv_invite_random);
            if (ivInviteRandom == null) {
                break missingId;
            }

            missingId = "ivInviteUser";
            ImageView ivInviteUser = rootView.findViewById(R.id.iv_invite_user);
            if (ivInviteUser == null) {
                break missingId;
            }

            missingId = "viewClose";
            ImageView viewClose = rootView.findViewById(R.id.view_close);
            if (viewClose == null) {
                break missingId;
            }

            missingId = "viewTime";
            // WheelView comes from an external picker library. If the layout holds another class
            // under this ID, the generic lookup throws ClassCastException.
            WheelView viewTime = rootView.findViewById(R.id.view_time);
            if (viewTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new PkDialogPreparePkBinding((LinearLayout) rootView, ivInviteRandom, ivInviteUser,
                    viewClose, viewTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
