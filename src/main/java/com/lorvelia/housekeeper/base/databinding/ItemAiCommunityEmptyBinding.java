/*
 * Wraps the empty-state item layout, whose LinearLayout root holds a LinearLayout with ID
 * add_wechat and a ConstraintLayout with ID cons_bottom_layout. The inflate overloads create the
 * root and pass it to bind. bind looks up both children in turn and stores them as final fields. A
 * missing child raises a NullPointerException naming its ID, and a root that is not a LinearLayout
 * fails at the cast.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ItemAiCommunityEmptyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it by casting, so the layout's top-level view must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addWechat;

    @NonNull
    public final ConstraintLayout consBottomLayout;

    private ItemAiCommunityEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addWechat, @NonNull ConstraintLayout consBottomLayout) {
        this.rootView = rootView;
        this.addWechat = addWechat;
        this.consBottomLayout = consBottomLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiCommunityEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attachment, which suits callers that attach the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiCommunityEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root. When attaching is
        // requested, it is then added to parent manually.
        View root = inflater.inflate(R.layout.item_ai_community_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiCommunityEmptyBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the child that was not found.
        int id;
        missingId: {
            id = R.id.add_wechat;
            LinearLayout addWechat = ViewBindings.findChildViewById(rootView, id);
            if (addWechat == null) {
                break missingId;
            }

            id = R.id.cons_bottom_layout;
            ConstraintLayout consBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (consBottomLayout == null) {
                break missingId;
            }

            // Only reached once both lookups returned views. The cast happens here, after the ID
            // checks.
            return new ItemAiCommunityEmptyBinding((LinearLayout) rootView, addWechat, consBottomLayout);
        }
        // Translates the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
