/*
 * Holds direct references to the views of the customer complaint add screen, so callers reach them
 * as fields instead of repeating id lookups. An instance comes from either inflate overload, which
 * inflates R.layout.nh_activity_customer_complaint_add and hands the root to bind, or from calling
 * bind on a tree inflated elsewhere. bind checks every required child in a fixed order and throws
 * a NullPointerException naming the first absent id; otherwise it passes all views to the private
 * constructor. getRoot then returns the RelativeLayout at the top of that tree.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceEditText;

/**
 * Only bind can build an instance, since the constructor is private, and all fields are final, so
 * one binding stays tied to the single view tree it was made from.
 */
public final class NhActivityCustomerComplaintAddBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final TCustomTypefaceEditText editDetails;

    /**
     * ConstraintLayout applies the visibility set on this Group to every view it references in the
     * layout, so changing it shows or hides those views together.
     */
    @NonNull
    public final Group groupTargetSub;

    @NonNull
    public final RecyclerView idRecycler;

    @NonNull
    public final ScrollView idScroll;

    @NonNull
    public final View lineTargetSub;

    @NonNull
    public final TCustomPingFangMediumTextView txtDetails;

    @NonNull
    public final TextView txtHelper;

    @NonNull
    public final TextView txtHelperValue;

    @NonNull
    public final TCustomPingFangMediumTextView txtId;

    @NonNull
    public final TextView txtNum;

    @NonNull
    public final TextView txtTarget;

    @NonNull
    public final TextView txtTargetSub;

    @NonNull
    public final TextView txtTargetValue;

    @NonNull
    public final TextView txtTargetValueSub;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final TextView txtTypeValue;

    private NhActivityCustomerComplaintAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCommit,
            @NonNull TCustomTypefaceEditText editDetails, @NonNull Group groupTargetSub,
            @NonNull RecyclerView idRecycler, @NonNull ScrollView idScroll, @NonNull View lineTargetSub,
            @NonNull TCustomPingFangMediumTextView txtDetails, @NonNull TextView txtHelper,
            @NonNull TextView txtHelperValue, @NonNull TCustomPingFangMediumTextView txtId, @NonNull TextView txtNum,
            @NonNull TextView txtTarget, @NonNull TextView txtTargetSub, @NonNull TextView txtTargetValue,
            @NonNull TextView txtTargetValueSub, @NonNull TextView txtType, @NonNull TextView txtTypeValue) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.editDetails = editDetails;
        this.groupTargetSub = groupTargetSub;
        this.idRecycler = idRecycler;
        this.idScroll = idScroll;
        this.lineTargetSub = lineTargetSub;
        this.txtDetails = txtDetails;
        this.txtHelper = txtHelper;
        this.txtHelperValue = txtHelperValue;
        this.txtId = txtId;
        this.txtNum = txtNum;
        this.txtTarget = txtTarget;
        this.txtTargetSub = txtTargetSub;
        this.txtTargetValue = txtTargetValue;
        this.txtTargetValueSub = txtTargetValueSub;
        this.txtType = txtType;
        this.txtTypeValue = txtTypeValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhActivityCustomerComplaintAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters from the XML are not resolved against
        // a container; use the three-argument form when the root will live in a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhActivityCustomerComplaintAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated root itself comes back rather than the
        // parent; the parent is still passed so the inflater can build layout params that fit it.
        View root = inflater.inflate(R.layout.nh_activity_customer_complaint_add, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree holding all seventeen required ids; the lookups run in a fixed order, and the
     * first null result leaves the labeled block early and skips the constructor.
     */
    @NonNull
    public static NhActivityCustomerComplaintAddBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_commit;
            // The lookup's result is cast to the variable's type, so a view with this id but of
            // another class fails with ClassCastException here instead of taking the null path.
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            // Since checking stops at the first null, order decides the reported id: with both
            // edit_details and txt_num absent, the message names edit_details, and txt_num shows
            // up only once that is fixed.
            id = R.id.edit_details;
            TCustomTypefaceEditText editDetails = ViewBindings.findChildViewById(rootView, id);
            if (editDetails == null) {
                break missingId;
            }

            id = R.id.group_target_sub;
            Group groupTargetSub = ViewBindings.findChildViewById(rootView, id);
            if (groupTargetSub == null) {
                break missingId;
            }

            id = R.id.id_recycler;
            RecyclerView idRecycler = ViewBindings.findChildViewById(rootView, id);
            if (idRecycler == null) {
                break missingId;
            }

            id = R.id.id_scroll;
            ScrollView idScroll = ViewBindings.findChildViewById(rootView, id);
            if (idScroll == null) {
                break missingId;
            }

            id = R.id.line_target_sub;
            View lineTargetSub = ViewBindings.findChildViewById(rootView, id);
            if (lineTargetSub == null) {
                break missingId;
            }

            id = R.id.txt_details;
            TCustomPingFangMediumTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = R.id.txt_helper;
            TextView txtHelper = ViewBindings.findChildViewById(rootView, id);
            if (txtHelper == null) {
                break missingId;
            }

            id = R.id.txt_helper_value;
            TextView txtHelperValue = ViewBindings.findChildViewById(rootView, id);
            if (txtHelperValue == null) {
                break missingId;
            }

            id = R.id.txt_id;
            TCustomPingFangMediumTextView txtId = ViewBindings.findChildViewById(rootView, id);
            if (txtId == null) {
                break missingId;
            }

            id = R.id.txt_num;
            TextView txtNum = ViewBindings.findChildViewById(rootView, id);
            if (txtNum == null) {
                break missingId;
            }

            id = R.id.txt_target;
            TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
            if (txtTarget == null) {
                break missingId;
            }

            id = R.id.txt_target_sub;
            TextView txtTargetSub = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetSub == null) {
                break missingId;
            }

            id = R.id.txt_target_value;
            TextView txtTargetValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetValue == null) {
                break missingId;
            }

            id = R.id.txt_target_value_sub;
            TextView txtTargetValueSub = ViewBindings.findChildViewById(rootView, id);
            if (txtTargetValueSub == null) {
                break missingId;
            }

            id = R.id.txt_type;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.txt_type_value;
            TextView txtTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeValue == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast requires bind's argument
            // to be a RelativeLayout.
            return new NhActivityCustomerComplaintAddBinding((RelativeLayout) rootView, btnCommit, editDetails,
                    groupTargetSub, idRecycler, idScroll, lineTargetSub, txtDetails, txtHelper, txtHelperValue, txtId,
                    txtNum, txtTarget, txtTargetSub, txtTargetValue, txtTargetValueSub, txtType, txtTypeValue);
        }
        // Reached only through break, so id holds the first absent view's id, which
        // getResourceName turns into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
