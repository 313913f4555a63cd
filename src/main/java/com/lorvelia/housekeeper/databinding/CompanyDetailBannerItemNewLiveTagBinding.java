/*
 * Gives typed access to the company_detail_banner_item_new_live_tag layout: a medium-weight text
 * view and a LinearLayout container inside a ConstraintLayout root. inflate creates the tree and
 * passes its root to bind. bind finds both children by id in order, reports the first missing one
 * by resource name, and builds the binding through the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyDetailBannerItemNewLiveTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TCustomPingFangMediumTextView liveNum;

    /**
     * This is found by id under the root, so it may sit at any depth in the layout, not only
     * directly under the root.
     */
    @NonNull
    public final LinearLayout streamingTag;

    private CompanyDetailBannerItemNewLiveTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull TCustomPingFangMediumTextView liveNum, @NonNull LinearLayout streamingTag) {
        this.rootView = rootView;
        this.liveNum = liveNum;
        this.streamingTag = streamingTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveTagBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; a caller must add getRoot() to a container before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView below does it only when asked, and needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.company_detail_banner_item_new_live_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailBannerItemNewLiveTagBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The check order is live_num, then streaming_tag. With both absent, the break happens
            // at the first check, so only live_num appears in the message.
            id = R.id.live_num;
            TCustomPingFangMediumTextView liveNum = ViewBindings.findChildViewById(rootView, id);
            if (liveNum == null) {
                break missingId;
            }

            id = R.id.streaming_tag;
            LinearLayout streamingTag = ViewBindings.findChildViewById(rootView, id);
            if (streamingTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new CompanyDetailBannerItemNewLiveTagBinding((ConstraintLayout) rootView, liveNum, streamingTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
