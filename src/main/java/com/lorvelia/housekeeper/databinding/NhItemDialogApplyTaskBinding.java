/*
 * Binds the apply-task dialog layout: three radio buttons, their RadioGroup, and eight text views
 * for the title, subtitle, three tips, and the positive and negative actions. Inflate creates the
 * tree from the nh_item_dialog_apply_task layout and passes the root to bind. Bind fetches the
 * eleven children by id and either builds the binding or throws with the name of the first id it
 * cannot find. Callers read the selection through radioContent or the buttons, and wire clicks on
 * txtPositive and txtNegative.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * Each field refers to a view inside the inflated tree, so any change made through a field shows
 * up in the displayed dialog content.
 */
public final class NhItemDialogApplyTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    /**
     * The group is bound as its own field, alongside the buttons inside it. Checking a button
     * through radio1 to radio3 therefore also changes the group's checked id.
     */
    @NonNull
    public final RadioGroup radioContent;

    @NonNull
    public final TextView txtNegative;

    @NonNull
    public final TextView txtPositive;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTip1;

    @NonNull
    public final TextView txtTip2;

    @NonNull
    public final TextView txtTip3;

    @NonNull
    public final TextView txtTitle;

    private NhItemDialogApplyTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
            @NonNull RadioGroup radioContent, @NonNull TextView txtNegative,
            @NonNull TextView txtPositive, @NonNull TextView txtSubTitle, @NonNull TextView txtTip1,
            @NonNull TextView txtTip2, @NonNull TextView txtTip3, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioContent = radioContent;
        this.txtNegative = txtNegative;
        this.txtPositive = txtPositive;
        this.txtSubTitle = txtSubTitle;
        this.txtTip1 = txtTip1;
        this.txtTip2 = txtTip2;
        this.txtTip3 = txtTip3;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhItemDialogApplyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a root that is not attached to anything; the caller decides where it goes, for
        // example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhItemDialogApplyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to size the root's layout params. Attaching is
        // left to addView, because inflating with attach set to true would return the parent
        // rather than the layout root.
        View root = inflater.inflate(R.layout.nh_item_dialog_apply_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhItemDialogApplyTaskBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.radio_1;
            // The lookup also searches nested views, so buttons inside the RadioGroup are found
            // directly by their own ids.
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio_2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio_3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio_content;
            RadioGroup radioContent = ViewBindings.findChildViewById(rootView, id);
            if (radioContent == null) {
                break missingId;
            }

            id = R.id.txt_negative;
            TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
            if (txtNegative == null) {
                break missingId;
            }

            id = R.id.txt_positive;
            TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
            if (txtPositive == null) {
                break missingId;
            }

            id = R.id.txt_sub_title;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txt_tip_1;
            TextView txtTip1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTip1 == null) {
                break missingId;
            }

            id = R.id.txt_tip_2;
            TextView txtTip2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTip2 == null) {
                break missingId;
            }

            id = R.id.txt_tip_3;
            TextView txtTip3 = ViewBindings.findChildViewById(rootView, id);
            if (txtTip3 == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; if it is not, this cast throws
            // ClassCastException after all the ids have been found.
            return new NhItemDialogApplyTaskBinding((ConstraintLayout) rootView, radio1, radio2,
                    radio3, radioContent, txtNegative, txtPositive, txtSubTitle, txtTip1, txtTip2,
                    txtTip3, txtTitle);
        }
        // Only a break from the labelled block gets here, with id still holding the failed lookup;
        // a missing txt_title gives a message ending in id/txt_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
