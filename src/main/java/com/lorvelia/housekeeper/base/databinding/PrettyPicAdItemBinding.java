/*
 * Binds pretty_pic_ad_item, a LinearLayout root with a required ImageView and a required
 * TCustomPingFangMediumTextView below it. The inflate overloads feed the new tree into bind. bind
 * fills adRoot from the root itself, then looks up the image and then the title, stopping at the
 * first one missing and throwing a NullPointerException that carries its resource name.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class PrettyPicAdItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind sets both from the one cast root.
     */
    @NonNull
    public final LinearLayout adRoot;

    @NonNull
    public final ImageView ivPrettyPicRecycleAdItem;

    @NonNull
    public final TCustomPingFangMediumTextView tvAdTitle;

    private PrettyPicAdItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adRoot,
            @NonNull ImageView ivPrettyPicRecycleAdItem,
            @NonNull TCustomPingFangMediumTextView tvAdTitle) {
        this.rootView = rootView;
        this.adRoot = adRoot;
        this.ivPrettyPicRecycleAdItem = ivPrettyPicRecycleAdItem;
        this.tvAdTitle = tvAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrettyPicAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrettyPicAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout parameters; addView
        // attaches afterwards, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.pretty_pic_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrettyPicAdItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before the lookups, so a root that is not a LinearLayout fails with
            // ClassCastException before any ID is checked.
            LinearLayout adRoot = (LinearLayout) rootView;

            id = R.id.iv_pretty_pic_recycle_ad_item;
            ImageView ivPrettyPicRecycleAdItem = ViewBindings.findChildViewById(rootView, id);
            if (ivPrettyPicRecycleAdItem == null) {
                break missingId;
            }

            id = R.id.tv_ad_title;
            TCustomPingFangMediumTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTitle == null) {
                break missingId;
            }

            return new PrettyPicAdItemBinding((LinearLayout) rootView, adRoot,
                    ivPrettyPicRecycleAdItem, tvAdTitle);
        }
        // For example, if tv_ad_title is absent, id still holds R.id.tv_ad_title after the break.
        // getResourceName then turns it into the full package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
