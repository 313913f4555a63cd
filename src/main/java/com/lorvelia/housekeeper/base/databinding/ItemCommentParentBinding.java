/*
 * Binds a comment row with a ConstraintLayout root and ten required children: btn_identity,
 * detail, divider, header, ic_identity, identity_layout, iv_like, like_count, name and time. Both
 * inflate overloads go through bind, which checks the children one by one in that order. Only
 * after all ten are found does bind call the private constructor, so each public field is assigned
 * once and never null. The root field and getRoot are typed as ConstraintLayout.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;

/**
 * A view binding class for the layout {@code item_comment_parent}.
 */
public final class ItemCommentParentBinding implements ViewBinding {
    /**
     * The root view of this binding which is {@code ConstraintLayout}.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID {@code btn_identity}.
     */
    @NonNull
    public final CommonIdentifyView btnIdentity;

    /**
     * The view with ID {@code detail}.
     */
    @NonNull
    public final EmojjTextView detail;

    /**
     * The view with ID {@code divider}.
     */
    @NonNull
    public final View divider;

    /**
     * The view with ID {@code header}.
     */
    @NonNull
    public final THeadView header;

    /**
     * The view with ID {@code ic_identity}.
     */
    @NonNull
    public final AppCompatImageView icIdentity;

    /**
     * The view with ID {@code identity_layout}.
     */
    @NonNull
    public final FrameLayout identityLayout;

    /**
     * The view with ID {@code iv_like}.
     */
    @NonNull
    public final TAnimateLikeView ivLike;

    /**
     * The view with ID {@code like_count}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView likeCount;

    /**
     * The view with ID {@code name}.
     */
    @NonNull
    public final TCustomPingFangRegularTextView name;

    /**
     * The view with ID {@code time}.
     */
    @NonNull
    public final TCustomPingFangLightTextView time;

    /**
     * Parameter order follows bind's lookup order, and every argument has already passed a null
     * check.
     */
    private ItemCommentParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonIdentifyView btnIdentity, @NonNull EmojjTextView detail,
            @NonNull View divider, @NonNull THeadView header, @NonNull AppCompatImageView icIdentity,
            @NonNull FrameLayout identityLayout, @NonNull TAnimateLikeView ivLike,
            @NonNull TCustomPingFangRegularTextView likeCount,
            @NonNull TCustomPingFangRegularTextView name,
            @NonNull TCustomPingFangLightTextView time) {
        this.rootView = rootView;
        this.btnIdentity = btnIdentity;
        this.detail = detail;
        this.divider = divider;
        this.header = header;
        this.icIdentity = icIdentity;
        this.identityLayout = identityLayout;
        this.ivLike = ivLike;
        this.likeCount = likeCount;
        this.name = name;
        this.time = time;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the row gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the row itself; the parent, if given,
        // still provides the row's layout params.
        View root = inflater.inflate(R.layout.item_comment_parent, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentParentBinding bind(@NonNull View rootView) {
        // Look up each required child in order; the first one missing is reported by its ID.
        int id;
        // Every lookup that returns null breaks here before the return, leaving id at the ID just
        // tried; with btn_identity, detail and divider present but header absent, the thrown
        // message names header and the six later IDs are never checked.
        missingId: {
            id = R.id.btn_identity;
            // The generic lookup casts to the declared type on assignment, so a view of another
            // class with this ID throws ClassCastException rather than being skipped.
            CommonIdentifyView btnIdentity = ViewBindings.findChildViewById(rootView, id);
            if (btnIdentity == null) {
                break missingId;
            }

            id = R.id.detail;
            EmojjTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.divider;
            // Declared as plain View, so any view class under the divider ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.header;
            THeadView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ic_identity;
            AppCompatImageView icIdentity = ViewBindings.findChildViewById(rootView, id);
            if (icIdentity == null) {
                break missingId;
            }

            id = R.id.identity_layout;
            FrameLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityLayout == null) {
                break missingId;
            }

            id = R.id.iv_like;
            TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.like_count;
            TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = R.id.name;
            TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new ItemCommentParentBinding((ConstraintLayout) rootView, btnIdentity, detail,
                    divider, header, icIdentity, identityLayout, ivLike, likeCount, name, time);
        }
        // getResourceName maps the numeric ID back to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
