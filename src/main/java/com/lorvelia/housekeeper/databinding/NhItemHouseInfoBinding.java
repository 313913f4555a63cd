/*
 * Binds the house-info item layout: a nested ConstraintLayout named bg, two plain text views, a
 * BoxLayout tray, a jump text view and a medium-weight title. Inflate builds the tree from the
 * nh_item_house_info layout, then bind looks up the six children by id. Bind returns a fully set
 * binding or throws naming the first missing id, so callers can use every field without null
 * checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.BoxLayout;

public final class NhItemHouseInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout; it is a separate view from
     * rootView, which is reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final TextView content;

    /**
     * A project-specific layout; the binding only holds the reference and does not configure it.
     */
    @NonNull
    public final BoxLayout trayView;

    @NonNull
    public final TextView txtData;

    @NonNull
    public final TextView txtJump;

    @NonNull
    public final TCustomPingFangMediumTextView txtTitle;

    private NhItemHouseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
            @NonNull TextView content, @NonNull BoxLayout trayView, @NonNull TextView txtData,
            @NonNull TextView txtJump, @NonNull TCustomPingFangMediumTextView txtTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.content = content;
        this.trayView = trayView;
        this.txtData = txtData;
        this.txtJump = txtJump;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params but does not receive the view here; the
        // addView below attaches the same root that bind then inspects.
        View root = inflater.inflate(R.layout.nh_item_house_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhItemHouseInfoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.bg;
            ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tray_view;
            BoxLayout trayView = ViewBindings.findChildViewById(rootView, id);
            if (trayView == null) {
                break missingId;
            }

            id = R.id.txt_data;
            TextView txtData = ViewBindings.findChildViewById(rootView, id);
            if (txtData == null) {
                break missingId;
            }

            id = R.id.txt_jump;
            TextView txtJump = ViewBindings.findChildViewById(rootView, id);
            if (txtJump == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a ConstraintLayout; another
            // type fails here with ClassCastException.
            return new NhItemHouseInfoBinding((ConstraintLayout) rootView, bg, content, trayView,
                    txtData, txtJump, txtTitle);
        }
        // id still holds the lookup that failed, so a missing tray gives a message ending in
        // id/tray_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
