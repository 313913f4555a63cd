/*
 * Binds the item_sub_node_pending_start layout. The layout has a ConstraintLayout root and the
 * same five ids as the current-node item, with its title held as a TCustomPingFangRegularTextView.
 * inflate produces the tree and defers to bind, which resolves the children in a fixed order and
 * stops at the first one that is absent. Callers get one object whose final fields point into that
 * single tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemSubNodePendingStartBinding implements ViewBinding {
    /**
     * bind fills this with the inflated root cast to ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIRoundButton btTag;

    @NonNull
    public final LinearLayoutCompat containerBlocks;

    @NonNull
    public final FrameLayout containerLoading;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TCustomPingFangRegularTextView tvTitle;

    /**
     * Reachable only through bind, so no field can be null.
     */
    private ItemSubNodePendingStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton btTag, @NonNull LinearLayoutCompat containerBlocks,
            @NonNull FrameLayout containerLoading, @NonNull ProgressBar loadingProgress,
            @NonNull TCustomPingFangRegularTextView tvTitle) {
        this.rootView = rootView;
        this.btTag = btTag;
        this.containerBlocks = containerBlocks;
        this.containerLoading = containerLoading;
        this.loadingProgress = loadingProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubNodePendingStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubNodePendingStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here on purpose, so the root View is returned instead of parent;
        // attaching, when requested, happens on the next lines and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_sub_node_pending_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubNodePendingStartBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_tag;
            // Each result is checked before the next id is assigned, which keeps id pointing at
            // the first failure.
            TMUIRoundButton btTag = ViewBindings.findChildViewById(rootView, id);
            if (btTag == null) {
                break missingId;
            }

            id = R.id.container_blocks;
            LinearLayoutCompat containerBlocks = ViewBindings.findChildViewById(rootView, id);
            if (containerBlocks == null) {
                break missingId;
            }

            id = R.id.container_loading;
            FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
            if (containerLoading == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The generic lookup casts to the declared type, so a tv_title of another view class
            // throws ClassCastException here rather than reaching the null check.
            TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five views were found.
            return new ItemSubNodePendingStartBinding((ConstraintLayout) rootView, btTag,
                    containerBlocks, containerLoading, loadingProgress, tvTitle);
        }
        // Turns the failing numeric id into its resource name for the message, e.g. a layout
        // lacking loading_progress yields a message naming loading_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
