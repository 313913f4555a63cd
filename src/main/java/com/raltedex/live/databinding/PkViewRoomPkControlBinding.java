/*
 * Gives typed access to the eleven child views of the PK room control layout, whose root is a
 * LinearLayout. Five of those views are custom PK widget types, and the others are layouts, an
 * image, a Lottie animation view and a round button. Both inflate overloads inflate the same
 * layout and finish in bind. bind resolves the children one after another and builds the binding
 * only after all eleven are found. Callers then reach each view through its final field instead of
 * searching the tree again.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;
import com.raltedex.module_live_pk.appview.PKOtherInfoView;
import com.raltedex.module_live_pk.appview.PKProgressView;
import com.raltedex.module_live_pk.appview.PKResultAnimatorView;
import com.raltedex.module_live_pk.appview.PKResultTagView;
import com.raltedex.module_live_pk.appview.PKVSView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public final class PkViewRoomPkControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainerPkMy;

    @NonNull
    public final FrameLayout flContainerPkOther;

    @NonNull
    public final ImageView ivStopPk;

    @NonNull
    public final LottieAnimationView livePkViewTag;

    @NonNull
    public final RelativeLayout rlPkVideo;

    @NonNull
    public final PKOtherInfoView viewPkOtherInfo;

    @NonNull
    public final PKProgressView viewPkProgress;

    @NonNull
    public final PKResultAnimatorView viewPkResultAnimator;

    @NonNull
    public final PKResultTagView viewPkResultTag;

    @NonNull
    public final TMUIRoundButton viewPkTag;

    @NonNull
    public final PKVSView viewPkVs;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned a
     * non-null view, so every field is non-null once the object exists.
     */
    private PkViewRoomPkControlBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainerPkMy, @NonNull FrameLayout flContainerPkOther,
            @NonNull ImageView ivStopPk, @NonNull LottieAnimationView livePkViewTag,
            @NonNull RelativeLayout rlPkVideo, @NonNull PKOtherInfoView viewPkOtherInfo,
            @NonNull PKProgressView viewPkProgress,
            @NonNull PKResultAnimatorView viewPkResultAnimator,
            @NonNull PKResultTagView viewPkResultTag, @NonNull TMUIRoundButton viewPkTag,
            @NonNull PKVSView viewPkVs) {
        this.rootView = rootView;
        this.flContainerPkMy = flContainerPkMy;
        this.flContainerPkOther = flContainerPkOther;
        this.ivStopPk = ivStopPk;
        this.livePkViewTag = livePkViewTag;
        this.rlPkVideo = rlPkVideo;
        this.viewPkOtherInfo = viewPkOtherInfo;
        this.viewPkProgress = viewPkProgress;
        this.viewPkResultAnimator = viewPkResultAnimator;
        this.viewPkResultTag = viewPkResultTag;
        this.viewPkTag = viewPkTag;
        this.viewPkVs = viewPkVs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewRoomPkControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewRoomPkControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below, and only when
        // asked.
        View root = inflater.inflate(R.layout.pk_view_room_pk_control, parent, false);
        // A true attachToParent with a null parent would fail at addView, so the parent must be
        // non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewRoomPkControlBinding bind(@NonNull View rootView) {
        // Each lookup records the field name that is reported if the view is missing.
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_container_pk_my;
            missingId = "flContainerPkMy";
            // findViewById searches the root and all of its descendants, so these views may sit at
            // any depth of the layout.
            FrameLayout flContainerPkMy = rootView.findViewById(id);
            if (flContainerPkMy == null) {
                break missingId;
            }

            id = R.id.fl_container_pk_other;
            missingId = "flContainerPkOther";
            FrameLayout flContainerPkOther = rootView.findViewById(id);
            if (flContainerPkOther == null) {
                break missingId;
            }

            id = R.id.iv_stop_pk;
            missingId = "ivStopPk";
            ImageView ivStopPk = rootView.findViewById(id);
            if (ivStopPk == null) {
                break missingId;
            }

            id = R.id.live_pk_view_tag;
            missingId = "livePkViewTag";
            // The local variable's type sets the expected class. If the view under
            // live_pk_view_tag is not a LottieAnimationView, the assignment throws
            // ClassCastException.
            LottieAnimationView livePkViewTag = rootView.findViewById(id);
            if (livePkViewTag == null) {
                break missingId;
            }

            id = R.id.rl_pk_video;
            missingId = "rlPkVideo";
            RelativeLayout rlPkVideo = rootView.findViewById(id);
            if (rlPkVideo == null) {
                break missingId;
            }

            id = R.id.view_pk_other_info;
            missingId = "viewPkOtherInfo";
            // The five lookups from here on need views of the PK module's custom classes, so the
            // layout must declare those exact types under these ids.
            PKOtherInfoView viewPkOtherInfo = rootView.findViewById(id);
            if (viewPkOtherInfo == null) {
                break missingId;
            }

            id = R.id.view_pk_progress;
            missingId = "viewPkProgress";
            PKProgressView viewPkProgress = rootView.findViewById(id);
            if (viewPkProgress == null) {
                break missingId;
            }

            id = R.id.view_pk_result_animator;
            missingId = "viewPkResultAnimator";
            PKResultAnimatorView viewPkResultAnimator = rootView.findViewById(id);
            if (viewPkResultAnimator == null) {
                break missingId;
            }

            id = R.id.view_pk_result_tag;
            missingId = "viewPkResultTag";
            PKResultTagView viewPkResultTag = rootView.findViewById(id);
            if (viewPkResultTag == null) {
                break missingId;
            }

            id = R.id.view_pk_tag;
            missingId = "viewPkTag";
            // The view under view_pk_tag must be a TMUIRoundButton.
            TMUIRoundButton viewPkTag = rootView.findViewById(id);
            if (viewPkTag == null) {
                break missingId;
            }

            id = R.id.view_pk_vs;
            missingId = "viewPkVs";
            PKVSView viewPkVs = rootView.findViewById(id);
            if (viewPkVs == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; a different root type throws ClassCastException
            // even when all eleven children were found.
            return new PkViewRoomPkControlBinding((LinearLayout) rootView, flContainerPkMy,
                    flContainerPkOther, ivStopPk, livePkViewTag, rlPkVideo, viewPkOtherInfo,
                    viewPkProgress, viewPkResultAnimator, viewPkResultTag, viewPkTag, viewPkVs);
        }
        // For example, if every child except view_pk_vs is present, the message ends in
        // "viewPkVs".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
