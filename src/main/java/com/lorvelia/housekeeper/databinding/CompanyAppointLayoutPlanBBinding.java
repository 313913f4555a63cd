/*
 * Binds the plan-B appoint layout, whose root is a ConstraintLayout, to a round button and two
 * text views. It uses the same IDs as the other appoint layout binding minus txt_comment_bottom.
 * inflate inflates the layout and hands it to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first absent one.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Shares no supertype with CompanyAppointLayoutBinding beyond ViewBinding, so code handling both
 * layouts must work with each class separately.
 */
public final class CompanyAppointLayoutPlanBBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIRoundButton txtBaojia;

    @NonNull
    public final TCustomTypefaceTextView txtPhone;

    @NonNull
    public final TCustomTypefaceTextView txtService;

    /**
     * Private, so bind is the only way to obtain an instance with all three views resolved.
     */
    private CompanyAppointLayoutPlanBBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton txtBaojia, @NonNull TCustomTypefaceTextView txtPhone,
            @NonNull TCustomTypefaceTextView txtService) {
        this.rootView = rootView;
        this.txtBaojia = txtBaojia;
        this.txtPhone = txtPhone;
        this.txtService = txtService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyAppointLayoutPlanBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyAppointLayoutPlanBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. A true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.company_appoint_layout_plan_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyAppointLayoutPlanBBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id set to that view's ID, so later views are not
        // searched.
        missingId: {
            id = R.id.txt_baojia;
            TMUIRoundButton txtBaojia = ViewBindings.findChildViewById(rootView, id);
            if (txtBaojia == null) {
                break missingId;
            }

            id = R.id.txt_phone;
            TCustomTypefaceTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_service;
            TCustomTypefaceTextView txtService = ViewBindings.findChildViewById(rootView, id);
            if (txtService == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CompanyAppointLayoutPlanBBinding((ConstraintLayout) rootView, txtBaojia,
                    txtPhone, txtService);
        }
        // Because txt_baojia is checked first, a layout lacking all three views reports
        // txt_baojia.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
