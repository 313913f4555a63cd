/*
 * Binds a layout whose root is itself a single TCustomPingFangRegularTextView, so there are no
 * child lookups and the binding only holds that view. The inflate overloads create the view and
 * pass it to bind, which checks it, casts it and wraps it.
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

public final class CompanyActivitySiteDetailHeadLabelBinding implements ViewBinding {
    @NonNull
    private final TCustomPingFangRegularTextView rootView;

    private CompanyActivitySiteDetailHeadLabelBinding(
            @NonNull TCustomPingFangRegularTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TCustomPingFangRegularTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyActivitySiteDetailHeadLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyActivitySiteDetailHeadLabelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, using parent only for layout params; attaching needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.company_activity_site_detail_head_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyActivitySiteDetailHeadLabelBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of the per-child lookups other bindings use; a
        // root of any other view class fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CompanyActivitySiteDetailHeadLabelBinding((TCustomPingFangRegularTextView) rootView);
    }
}
