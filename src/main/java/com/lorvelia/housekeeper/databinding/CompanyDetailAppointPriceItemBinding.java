/*
 * Gives typed access to the views of the company_detail_appoint_price_item layout, so callers get
 * its two text views through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child by id, casts the root to ConstraintLayout and builds
 * the instance through the private constructor. bind is the only way a binding gets created. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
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

public final class CompanyDetailAppointPriceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as the root view. bind casts the root itself into this field instead
     * of looking up a child, so it never comes back null.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TCustomPingFangMediumTextView tvPriceItemDes;

    @NonNull
    public final TCustomPingFangRegularTextView tvPriceItemSubdes;

    private CompanyDetailAppointPriceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull TCustomPingFangMediumTextView tvPriceItemDes,
            @NonNull TCustomPingFangRegularTextView tvPriceItemSubdes) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvPriceItemDes = tvPriceItemDes;
        this.tvPriceItemSubdes = tvPriceItemSubdes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailAppointPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailAppointPriceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // left to the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.company_detail_appoint_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailAppointPriceItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        ConstraintLayout clContent = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // The children are checked in this order, so the error reports the first one missing.
            // If the description view exists but the subdescription view does not, id still holds
            // R.id.tv_price_item_subdes at the break, and the message ends in
            // id/tv_price_item_subdes.
            id = R.id.tv_price_item_des;
            TCustomPingFangMediumTextView tvPriceItemDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceItemDes == null) {
                break missingId;
            }

            id = R.id.tv_price_item_subdes;
            TCustomPingFangRegularTextView tvPriceItemSubdes = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceItemSubdes == null) {
                break missingId;
            }

            return new CompanyDetailAppointPriceItemBinding((ConstraintLayout) rootView, clContent, tvPriceItemDes,
                    tvPriceItemSubdes);
        }
        // getResourceName gives the package:type/entry form, so the exception message names the
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
