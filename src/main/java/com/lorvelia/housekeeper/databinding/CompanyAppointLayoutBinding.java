/*
 * Binds the appoint layout, whose root is a ConstraintLayout, to a round button and three text
 * views. inflate inflates the layout and passes the root to bind. bind fetches each of the four
 * children by ID and returns an instance only if none is missing. Otherwise it throws a
 * NullPointerException with the resource name of the first absent one.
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

public final class CompanyAppointLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TMUIRoundButton, not a text view. Its ID, txt_baojia, is shared with the plan-B appoint
     * layout binding.
     */
    @NonNull
    public final TMUIRoundButton txtBaojia;

    @NonNull
    public final TCustomTypefaceTextView txtCommentBottom;

    @NonNull
    public final TCustomTypefaceTextView txtPhone;

    @NonNull
    public final TCustomTypefaceTextView txtService;

    /**
     * Only bind calls this, so every field is non-null once an instance exists.
     */
    private CompanyAppointLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton txtBaojia, @NonNull TCustomTypefaceTextView txtCommentBottom,
            @NonNull TCustomTypefaceTextView txtPhone, @NonNull TCustomTypefaceTextView txtService) {
        this.rootView = rootView;
        this.txtBaojia = txtBaojia;
        this.txtCommentBottom = txtCommentBottom;
        this.txtPhone = txtPhone;
        this.txtService = txtService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root's layout_* attributes then yield no LayoutParams
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams. Adding happens below, and only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.company_appoint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyAppointLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break at any lookup skips the constructor call and leaves id set to the view that was
        // not found.
        missingId: {
            id = R.id.txt_baojia;
            TMUIRoundButton txtBaojia = ViewBindings.findChildViewById(rootView, id);
            if (txtBaojia == null) {
                break missingId;
            }

            id = R.id.txt_comment_bottom;
            TCustomTypefaceTextView txtCommentBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentBottom == null) {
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

            // The cast throws ClassCastException if the root of the inflated layout is not a
            // ConstraintLayout.
            return new CompanyAppointLayoutBinding((ConstraintLayout) rootView, txtBaojia,
                    txtCommentBottom, txtPhone, txtService);
        }
        // For example, if txt_phone is absent, the message ends with id/txt_phone, and txt_service
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
