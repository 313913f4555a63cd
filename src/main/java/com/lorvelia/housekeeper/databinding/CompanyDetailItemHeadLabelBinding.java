/*
 * Binds a layout whose root is itself the only bound view, a single regular-weight text view, so
 * rootView and companyHeadService1 always refer to the same object and no child lookup takes
 * place.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailItemHeadLabelBinding implements ViewBinding {
    @NonNull
    private final TCustomPingFangRegularTextView rootView;

    @NonNull
    public final TCustomPingFangRegularTextView companyHeadService1;

    private CompanyDetailItemHeadLabelBinding(@NonNull TCustomPingFangRegularTextView rootView,
            @NonNull TCustomPingFangRegularTextView companyHeadService1) {
        this.rootView = rootView;
        this.companyHeadService1 = companyHeadService1;
    }

    @Override
    @NonNull
    public TCustomPingFangRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailItemHeadLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailItemHeadLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the root is inflated detached and added afterwards; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.company_detail_item_head_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailItemHeadLabelBinding bind(@NonNull View rootView) {
        // Explicit check, so a null root fails with the message rootView before either cast below
        // runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is any other view class.
        TCustomPingFangRegularTextView companyHeadService1 = (TCustomPingFangRegularTextView) rootView;
        return new CompanyDetailItemHeadLabelBinding((TCustomPingFangRegularTextView) rootView, companyHeadService1
        );
    }
}
