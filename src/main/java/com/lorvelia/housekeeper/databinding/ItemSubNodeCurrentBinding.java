/*
 * Binds the item_sub_node_current layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up five required children by id and either returns one object
 * holding all of them or throws, naming the first child it could not find. The fields are final
 * and set once in the private constructor, so one instance stays valid for as long as its root
 * view does.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemSubNodeCurrentBinding implements ViewBinding {
    /**
     * bind casts the layout root to ConstraintLayout before storing it here, so a root of any
     * other class fails with ClassCastException inside bind.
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
    public final TCustomPingFangMediumTextView tvTitle;

    /**
     * Private, so each instance comes from bind, which has already checked every view for null.
     */
    private ItemSubNodeCurrentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton btTag, @NonNull LinearLayoutCompat containerBlocks,
            @NonNull FrameLayout containerLoading, @NonNull ProgressBar loadingProgress,
            @NonNull TCustomPingFangMediumTextView tvTitle) {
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
    public static ItemSubNodeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubNodeCurrentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params for it, but attach stays false so
        // the returned View is the layout root rather than parent; the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_sub_node_current, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubNodeCurrentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_tag;
            // A null here skips the rest of the block, so id keeps the value that failed and the
            // later lookups never run.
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
            TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new ItemSubNodeCurrentBinding((ConstraintLayout) rootView, btTag,
                    containerBlocks, containerLoading, loadingProgress, tvTitle);
        }
        // Because id is assigned before each lookup, it holds the first id that failed: if bt_tag
        // is found but container_blocks is not, the message names container_blocks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
