/*
 * Binds a like widget with the same three view IDs as InteractionLikeView2Binding, but inflates
 * interaction_like_view instead. The content is attached directly to the given parent, and that
 * parent then serves both as the search root and as the view getRoot returns. bind finds the
 * default image, the selected image and the Lottie animation view in that order. It fails on the
 * first one absent, so a built instance holds all three.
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

public final class InteractionLikeViewBinding implements ViewBinding {
    /**
     * Not cast to a specific layout class. It is whatever container inflate received, or whatever
     * view bind was given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivDefaultLike;

    @NonNull
    public final ImageView ivSelectLike;

    @NonNull
    public final LottieAnimationView lvLikeLikeView;

    private InteractionLikeViewBinding(@NonNull View rootView,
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
    public static InteractionLikeViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because it receives the inflated children and becomes the root. A
        // null parent stops here with a NullPointerException labelled "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to the parent. The call's return value is the parent itself, which is why bind
        // is simply given parent.
        inflater.inflate(R.layout.interaction_like_view, parent);
        return bind(parent);
    }

    @NonNull
    public static InteractionLikeViewBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched for. It is still set to the failing one when control breaks
        // out of the labeled block.
        int id;
        // Every lookup must succeed for the return inside the block to run. Any null result jumps
        // to the code after the block.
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

            return new InteractionLikeViewBinding(rootView, ivDefaultLike, ivSelectLike, lvLikeLikeView);
        }
        // Builds the message from the resource name of the last ID tried, which is the one that
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
