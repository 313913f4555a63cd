/*
 * Binds a like widget whose content is inflated straight into a caller-supplied parent. bind then
 * searches that parent for two ImageViews and a Lottie animation view and keeps them as final
 * fields. The parent itself becomes the binding's root, so getRoot hands back the container the
 * caller passed in. The lookups run in a fixed order, and the first missing one raises a
 * NullPointerException that names its ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;

public final class InteractionLikeView2Binding implements ViewBinding {
    /**
     * This is the parent given to inflate, or any view passed to bind. It is stored without a
     * cast, so any View type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivDefaultLike;

    @NonNull
    public final ImageView ivSelectLike;

    @NonNull
    public final LottieAnimationView lvLikeLikeView;

    /**
     * Reached only from bind, after all three views have been found.
     */
    private InteractionLikeView2Binding(@NonNull View rootView,
            @NonNull ImageView ivDefaultLike, @NonNull ImageView ivSelectLike,
            @NonNull LottieAnimationView lvLikeLikeView) {
        this.rootView = rootView;
        this.ivDefaultLike = ivDefaultLike;
        this.ivSelectLike = ivSelectLike;
        this.lvLikeLikeView = lvLikeLikeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InteractionLikeView2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is mandatory: inflate attaches the content to it and it becomes the root, so
        // null is rejected here before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the parent, so its return value is not needed. bind
        // searches the parent, which now holds the new views.
        inflater.inflate(R.layout.interaction_like_view2, parent);
        return bind(parent);
    }

    @NonNull
    public static InteractionLikeView2Binding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so the throw after the block reports the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.iv_default_like;
            ImageView ivDefaultLike = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultLike == null) {
                break missingId;
            }

            id = R.id.iv_select_like;
            ImageView ivSelectLike = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectLike == null) {
                break missingId;
            }

            id = R.id.lv_like_like_view;
            LottieAnimationView lvLikeLikeView = ViewBindings.findChildViewById(rootView, id);
            if (lvLikeLikeView == null) {
                break missingId;
            }

            return new InteractionLikeView2Binding(rootView, ivDefaultLike, ivSelectLike, lvLikeLikeView);
        }
        // Reached only by a break. getResourceName turns the ID into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
