/*
 * Binds the community_item_feed_section_upload_tip layout, whose root is a RelativeLayout, and
 * three text views under it. inflate builds a detached tree, attaches it to a parent only on
 * request, and passes the tree's root to bind. layoutUploadTip and getRoot refer to the same
 * object: the root RelativeLayout, exposed both as the root and as a named field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemFeedSectionUploadTipBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutUploadTip;

    @NonNull
    public final TCustomPingFangRegularTextView tvRetry;

    @NonNull
    public final TCustomPingFangRegularTextView tvTip;

    @NonNull
    public final TCustomPingFangRegularTextView tvTipUnpass;

    private CommunityItemFeedSectionUploadTipBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutUploadTip, @NonNull TCustomPingFangRegularTextView tvRetry,
            @NonNull TCustomPingFangRegularTextView tvTip,
            @NonNull TCustomPingFangRegularTextView tvTipUnpass) {
        this.rootView = rootView;
        this.layoutUploadTip = layoutUploadTip;
        this.tvRetry = tvRetry;
        this.tvTip = tvTip;
        this.tvTipUnpass = tvTipUnpass;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemFeedSectionUploadTipBinding bind(@NonNull View rootView) {
        // The root itself serves as layoutUploadTip, so it needs no lookup. The cast runs before
        // any child check, so a root that is not a RelativeLayout fails with ClassCastException
        // before missing children are considered.
        RelativeLayout layoutUploadTip = (RelativeLayout) rootView;

        int id;
        // The children are checked in the order tv_retry, tv_tip, tv_tip_unpass, and only the
        // first missing one is named in the exception.
        missingId: {
            id = R.id.tv_retry;
            TCustomPingFangRegularTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tip_unpass;
            TCustomPingFangRegularTextView tvTipUnpass = ViewBindings.findChildViewById(rootView, id);
            if (tvTipUnpass == null) {
                break missingId;
            }

            return new CommunityItemFeedSectionUploadTipBinding((RelativeLayout) rootView,
                    layoutUploadTip, tvRetry, tvTip, tvTipUnpass);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommunityItemFeedSectionUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout are not turned into a
        // parent-specific LayoutParams object.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemFeedSectionUploadTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // parent. When a parent is given, it only supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.community_item_feed_section_upload_tip, parent, false);
        // Attaching happens separately through addView. With attachToParent true, parent must be
        // non-null, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
