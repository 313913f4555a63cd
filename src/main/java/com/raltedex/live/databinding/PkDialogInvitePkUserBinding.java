/*
 * Holds typed references to the invite-user dialog layout: a title row with a close icon, a
 * pull-to-refresh list inside a state layout, and a loading overlay made of a background view, a
 * Lottie animation and a ConstraintLayout Group. inflate creates the tree and delegates to bind.
 * bind resolves nine IDs in a fixed order and throws on the first one it cannot find. Nothing is
 * cached beyond these final fields, so each call to bind does a fresh set of lookups.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;
import com.raltedex.live.module.common.view.ComBoldTextView;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.views.FRecyclerView;

public final class PkDialogInvitePkUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View bgLoading;

    @NonNull
    public final ImageView llClose;

    /**
     * A ConstraintLayout Group. It has no drawing of its own and applies visibility to the views
     * it references.
     */
    @NonNull
    public final Group loading;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final FRecyclerView rvUser;

    @NonNull
    public final LottieAnimationView viewLoading;

    @NonNull
    public final FPullToRefreshView viewPullToRefresh;

    @NonNull
    public final FAutoStateLayout viewStateLayout;

    @NonNull
    public final ComBoldTextView viewTitle;

    /**
     * Each argument must be non-null; only bind calls this, after checking every lookup.
     */
    private PkDialogInvitePkUserBinding(@NonNull LinearLayout rootView,
            @NonNull View bgLoading,
            @NonNull ImageView llClose,
            @NonNull Group loading,
            @NonNull RelativeLayout rlTitle,
            @NonNull FRecyclerView rvUser,
            @NonNull LottieAnimationView viewLoading,
            @NonNull FPullToRefreshView viewPullToRefresh,
            @NonNull FAutoStateLayout viewStateLayout,
            @NonNull ComBoldTextView viewTitle) {
        this.rootView = rootView;
        this.bgLoading = bgLoading;
        this.llClose = llClose;
        this.loading = loading;
        this.rlTitle = rlTitle;
        this.rvUser = rvUser;
        this.viewLoading = viewLoading;
        this.viewPullToRefresh = viewPullToRefresh;
        this.viewStateLayout = viewStateLayout;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkDialogInvitePkUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach; the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkDialogInvitePkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done separately below.
        // When attachToParent is true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.pk_dialog_invite_pk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkDialogInvitePkUserBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // Each break lands on the throw after the block, carrying the field name of the view just
        // looked up. For example, with bg_loading, ll_close and loading present but rl_title
        // absent, the message ends in rlTitle, and the later six IDs are never looked up.
        missingId: {
            missingId = "bgLoading";
            View bgLoading = rootView.findViewById(R.id.bg_loading);
            if (bgLoading == null) {
                break missingId;
            }

            missingId = "llClose";
            ImageView llClose = rootView.findViewById(R.id.ll_close);
            if (llClose == null) {
                break missingId;
            }

            missingId = "loading";
            // A view with this ID whose class is not Group makes the generic findViewById throw
            // ClassCastException here, not return null.
            Group loading = rootView.findViewById(R.id.loading);
            if (loading == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "rvUser";
            FRecyclerView rvUser = rootView.findViewById(R.id.rv_user);
            if (rvUser == null) {
                break missingId;
            }

            missingId = "viewLoading";
            LottieAnimationView viewLoading = rootView.findViewById(R.id.view_loading);
            if (viewLoading == null) {
                break missingId;
            }

            missingId = "viewPullToRefresh";
            // A missing refresh view stops the search here, so the state layout and title are not
            // looked up at all.
            FPullToRefreshView viewPullToRefresh = rootView.findViewById(R.id.view_pull_to_refresh);
            if (viewPullToRefresh == null) {
                break missingId;
            }

            missingId = "viewStateLayout";
            FAutoStateLayout viewStateLayout = rootView.findViewById(R.id.view_state_layout);
            if (viewStateLayout == null) {
                break missingId;
            }

            missingId = "viewTitle";
            ComBoldTextView viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root class throws ClassCastException on this
            // cast.
            return new PkDialogInvitePkUserBinding((LinearLayout) rootView, bgLoading, llClose,
                    loading, rlTitle, rvUser, viewLoading, viewPullToRefresh, viewStateLayout,
                    viewTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
