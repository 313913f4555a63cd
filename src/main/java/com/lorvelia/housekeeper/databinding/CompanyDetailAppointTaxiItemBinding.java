/*
 * Gives typed access to the views of the company_detail_appoint_taxi_item layout: a container plus
 * title, subtitle and rules text views. The static inflate overloads create the view tree and pass
 * its root to bind. bind checks that every required child exists, casts the root to
 * ConstraintLayout and hands everything to the private constructor. A binding is only created when
 * all three text views are found. Otherwise the first one missing is reported by resource name in
 * a NullPointerException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailAppointTaxiItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, cast in bind, not a separate child. Changes to its layout
     * params or visibility affect the whole item.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TCustomPingFangRegularTextView tvTaxiItemRules;

    @NonNull
    public final TCustomPingFangRegularTextView tvTaxiItemSubtitle;

    @NonNull
    public final TCustomPingFangMediumTextView tvTaxiItemTitle;

    private CompanyDetailAppointTaxiItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull TCustomPingFangRegularTextView tvTaxiItemRules,
            @NonNull TCustomPingFangRegularTextView tvTaxiItemSubtitle,
            @NonNull TCustomPingFangMediumTextView tvTaxiItemTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvTaxiItemRules = tvTaxiItemRules;
        this.tvTaxiItemSubtitle = tvTaxiItemSubtitle;
        this.tvTaxiItemTitle = tvTaxiItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailAppointTaxiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. The inflated root has no parent layout
        // params until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailAppointTaxiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the later addView does the attaching. That call
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.company_detail_appoint_taxi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailAppointTaxiItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        ConstraintLayout clContent = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // The lookups run in the order rules, subtitle, title. With only the title view
            // missing, the first two assignments succeed, id ends at R.id.tv_taxi_item_title, and
            // that name is what the exception carries.
            id = R.id.tv_taxi_item_rules;
            TCustomPingFangRegularTextView tvTaxiItemRules = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxiItemRules == null) {
                break missingId;
            }

            id = R.id.tv_taxi_item_subtitle;
            TCustomPingFangRegularTextView tvTaxiItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxiItemSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_taxi_item_title;
            TCustomPingFangMediumTextView tvTaxiItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaxiItemTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor: rules, subtitle, then title. The two
            // regular-weight views share a type, so swapping them would still compile.
            return new CompanyDetailAppointTaxiItemBinding((ConstraintLayout) rootView, clContent, tvTaxiItemRules,
                    tvTaxiItemSubtitle, tvTaxiItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
