/*
 * Inflates or wraps the designer_layout view tree and keeps typed references to its background
 * image, avatar, appoint button, description and name views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds the binding only when all five are
 * found. The first id that is absent is reported by resource name in a NullPointerException.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

/**
 * 设计师布局
 */
public final class DesignerLayoutBinding implements ViewBinding {

    /**
     * getRoot returns this view. bind casts the view it is given to ConstraintLayout, so a root of
     * any other type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;
    @NonNull
    public final THeadView ivAvatar;
    @NonNull
    public final TMUIRoundButton rbAppoint;
    @NonNull
    public final TCustomPingFangRegularTextView tvDiscription;
    @NonNull
    public final TCustomPingFangMediumTextView tvName;

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private DesignerLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView bg,
            @NonNull THeadView ivAvatar,
            @NonNull TMUIRoundButton rbAppoint,
            @NonNull TCustomPingFangRegularTextView tvDiscription,
            @NonNull TCustomPingFangMediumTextView tvName
    ) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivAvatar = ivAvatar;
        this.rbAppoint = rbAppoint;
        this.tvDiscription = tvDiscription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's own
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is left to the addView below.
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.designer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of the labeled block leaves it naming the
        // view that was not found. For example, a missing rb_appoint stops the search before
        // tv_discription is checked.
        missingId:
        {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rb_appoint;
            TMUIRoundButton rbAppoint = ViewBindings.findChildViewById(rootView, id);
            if (rbAppoint == null) {
                break missingId;
            }

            id = R.id.tv_discription;
            TCustomPingFangRegularTextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new DesignerLayoutBinding((ConstraintLayout) rootView, bg, ivAvatar, rbAppoint, tvDiscription, tvName);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
