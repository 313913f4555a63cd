/*
 * Binds the inner style B recommendation card layout and exposes its two image views as final
 * fields once bind has found them under the ConstraintLayout root. inflate builds the view
 * hierarchy from the layout and passes it to bind. bind can also be called on an existing view
 * inflated from this layout. Lookups run in order and stop at the first missing child.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DecorationItemReommendCardInnerStyleBBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRecommendCardInnerStyleB;

    @NonNull
    public final ImageView ivTypeRecommendCardInnerStyleB;

    private DecorationItemReommendCardInnerStyleBBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull ImageView ivRecommendCardInnerStyleB, @NonNull ImageView ivTypeRecommendCardInnerStyleB) {
        this.rootView = rootView;
        this.ivRecommendCardInnerStyleB = ivRecommendCardInnerStyleB;
        this.ivTypeRecommendCardInnerStyleB = ivTypeRecommendCardInnerStyleB;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DecorationItemReommendCardInnerStyleBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecorationItemReommendCardInnerStyleBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; attaching happens below, and a null parent
        // with attachToParent set to true throws when addView is called.
        View root = inflater.inflate(R.layout.decoration_item_reommend_card_inner_style_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DecorationItemReommendCardInnerStyleBBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so that, after the break, it identifies the view
        // that was not found.
        missingId:
        {
            id = R.id.iv_recommend_card_inner_style_b;
            ImageView ivRecommendCardInnerStyleB = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendCardInnerStyleB != null) {
                id = R.id.iv_type_recommend_card_inner_style_b;
                ImageView ivTypeRecommendCardInnerStyleB = ViewBindings.findChildViewById(rootView, id);
                if (ivTypeRecommendCardInnerStyleB != null) {
                    // Reached only when both image views exist; the cast requires the layout's
                    // root to be a ConstraintLayout.
                    return new DecorationItemReommendCardInnerStyleBBinding((ConstraintLayout) rootView, ivRecommendCardInnerStyleB, ivTypeRecommendCardInnerStyleB);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into a package:type/entry string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
