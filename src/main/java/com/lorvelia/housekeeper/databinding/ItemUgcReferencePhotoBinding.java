/*
 * Binds the item_ugc_reference_photo layout to typed references: a LinearLayout root, three
 * ConstraintLayout groups and twelve ImageViews. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an already inflated view to bind
 * directly. bind looks up all fifteen child views by id before it builds the object, so a binding
 * either holds every one of them or is never created. A missing view ends in a
 * NullPointerException that names its resource id. The fields are final and are set once by the
 * private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Instances come only from bind, since the constructor is private; each public field then points
 * at a view inside the tree that getRoot returns.
 */
public final class ItemUgcReferencePhotoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clPosition234;

    @NonNull
    public final ConstraintLayout clPosition567;

    @NonNull
    public final ConstraintLayout clPosition8910;

    /**
     * The ImageView fields are ordered by their ids sorted as text, not by the numbers in their
     * names, so 10, 11 and 12 come before 2; bind checks them in this same order.
     */
    @NonNull
    public final ImageView ivPosition1;

    @NonNull
    public final ImageView ivPosition10;

    @NonNull
    public final ImageView ivPosition11;

    @NonNull
    public final ImageView ivPosition12;

    @NonNull
    public final ImageView ivPosition2;

    @NonNull
    public final ImageView ivPosition3;

    @NonNull
    public final ImageView ivPosition4;

    @NonNull
    public final ImageView ivPosition5;

    @NonNull
    public final ImageView ivPosition6;

    @NonNull
    public final ImageView ivPosition7;

    @NonNull
    public final ImageView ivPosition8;

    @NonNull
    public final ImageView ivPosition9;

    /**
     * Only stores the views bind has already found and checks nothing itself, so the non-null
     * guarantee on every field rests on bind being the sole caller.
     */
    private ItemUgcReferencePhotoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clPosition234, @NonNull ConstraintLayout clPosition567,
            @NonNull ConstraintLayout clPosition8910, @NonNull ImageView ivPosition1,
            @NonNull ImageView ivPosition10, @NonNull ImageView ivPosition11,
            @NonNull ImageView ivPosition12, @NonNull ImageView ivPosition2,
            @NonNull ImageView ivPosition3, @NonNull ImageView ivPosition4,
            @NonNull ImageView ivPosition5, @NonNull ImageView ivPosition6,
            @NonNull ImageView ivPosition7, @NonNull ImageView ivPosition8,
            @NonNull ImageView ivPosition9) {
        this.rootView = rootView;
        this.clPosition234 = clPosition234;
        this.clPosition567 = clPosition567;
        this.clPosition8910 = clPosition8910;
        this.ivPosition1 = ivPosition1;
        this.ivPosition10 = ivPosition10;
        this.ivPosition11 = ivPosition11;
        this.ivPosition12 = ivPosition12;
        this.ivPosition2 = ivPosition2;
        this.ivPosition3 = ivPosition3;
        this.ivPosition4 = ivPosition4;
        this.ivPosition5 = ivPosition5;
        this.ivPosition6 = ivPosition6;
        this.ivPosition7 = ivPosition7;
        this.ivPosition8 = ivPosition8;
        this.ivPosition9 = ivPosition9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUgcReferencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams and
        // the view is not attached; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUgcReferencePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from parent for the root
        // while leaving attachment to the next step, so the view handed to bind is the item root
        // and not parent.
        View root = inflater.inflate(R.layout.item_ugc_reference_photo, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same lookups as a direct bind call, so a layout lacking any required id fails
        // here too.
        return bind(root);
    }

    @NonNull
    public static ItemUgcReferencePhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so after a break id still holds the one that
        // failed. If both iv_position_10 and iv_position_5 were absent, the error names
        // iv_position_10, because it is checked first and the remaining lookups are skipped.
        missingId: {
            id = R.id.cl_position_2_3_4;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries this id.
            ConstraintLayout clPosition234 = ViewBindings.findChildViewById(rootView, id);
            if (clPosition234 == null) {
                break missingId;
            }

            id = R.id.cl_position_5_6_7;
            ConstraintLayout clPosition567 = ViewBindings.findChildViewById(rootView, id);
            if (clPosition567 == null) {
                break missingId;
            }

            id = R.id.cl_position_8_9_10;
            ConstraintLayout clPosition8910 = ViewBindings.findChildViewById(rootView, id);
            if (clPosition8910 == null) {
                break missingId;
            }

            id = R.id.iv_position_1;
            ImageView ivPosition1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition1 == null) {
                break missingId;
            }

            id = R.id.iv_position_10;
            ImageView ivPosition10 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition10 == null) {
                break missingId;
            }

            id = R.id.iv_position_11;
            ImageView ivPosition11 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition11 == null) {
                break missingId;
            }

            id = R.id.iv_position_12;
            ImageView ivPosition12 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition12 == null) {
                break missingId;
            }

            id = R.id.iv_position_2;
            ImageView ivPosition2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition2 == null) {
                break missingId;
            }

            id = R.id.iv_position_3;
            ImageView ivPosition3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition3 == null) {
                break missingId;
            }

            id = R.id.iv_position_4;
            ImageView ivPosition4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition4 == null) {
                break missingId;
            }

            id = R.id.iv_position_5;
            ImageView ivPosition5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition5 == null) {
                break missingId;
            }

            id = R.id.iv_position_6;
            ImageView ivPosition6 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition6 == null) {
                break missingId;
            }

            id = R.id.iv_position_7;
            ImageView ivPosition7 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition7 == null) {
                break missingId;
            }

            id = R.id.iv_position_8;
            ImageView ivPosition8 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition8 == null) {
                break missingId;
            }

            id = R.id.iv_position_9;
            ImageView ivPosition9 = ViewBindings.findChildViewById(rootView, id);
            if (ivPosition9 == null) {
                break missingId;
            }

            // The cast assumes the bound view is a LinearLayout; passing another view whose
            // children happen to match would throw ClassCastException here.
            return new ItemUgcReferencePhotoBinding((LinearLayout) rootView, clPosition234,
                    clPosition567, clPosition8910, ivPosition1, ivPosition10, ivPosition11,
                    ivPosition12, ivPosition2, ivPosition3, ivPosition4, ivPosition5, ivPosition6,
                    ivPosition7, ivPosition8, ivPosition9);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
