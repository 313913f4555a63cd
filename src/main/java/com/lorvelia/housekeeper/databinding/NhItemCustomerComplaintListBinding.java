/*
 * Binds the complaint-list item layout to typed fields. Inflate builds the view tree from the
 * nh_item_customer_complaint_list layout and hands its root to bind. Bind looks up the twelve
 * required child views by id and passes them, with the ConstraintLayout root, to the private
 * constructor. If any child is missing, bind throws, so a binding is never returned with only some
 * fields set. Callers then read or change the public fields directly, such as the cancel and
 * complete buttons and the three status views.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the missing-view check.
 */
public final class NhItemCustomerComplaintListBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line2;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListBtnCancel;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListBtnComplete;

    /**
     * Typed as plain View, like line2 and nhItemCcListStatusSel, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View nhItemCcListBtnSpace;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListNumber;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListPid;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListRequire;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListStatus;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListStatusDes;

    @NonNull
    public final View nhItemCcListStatusSel;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListTarget;

    @NonNull
    public final TCustomPingFangRegularTextView nhItemCcListType;

    /**
     * Stores the references without checking them; bind is the only caller and has already
     * rejected nulls.
     */
    private NhItemCustomerComplaintListBinding(@NonNull ConstraintLayout rootView, @NonNull View line2,
            @NonNull TCustomPingFangRegularTextView nhItemCcListBtnCancel,
            @NonNull TCustomPingFangRegularTextView nhItemCcListBtnComplete,
            @NonNull View nhItemCcListBtnSpace,
            @NonNull TCustomPingFangRegularTextView nhItemCcListNumber,
            @NonNull TCustomPingFangRegularTextView nhItemCcListPid,
            @NonNull TCustomPingFangRegularTextView nhItemCcListRequire,
            @NonNull TCustomPingFangRegularTextView nhItemCcListStatus,
            @NonNull TCustomPingFangRegularTextView nhItemCcListStatusDes,
            @NonNull View nhItemCcListStatusSel,
            @NonNull TCustomPingFangRegularTextView nhItemCcListTarget,
            @NonNull TCustomPingFangRegularTextView nhItemCcListType) {
        this.rootView = rootView;
        this.line2 = line2;
        this.nhItemCcListBtnCancel = nhItemCcListBtnCancel;
        this.nhItemCcListBtnComplete = nhItemCcListBtnComplete;
        this.nhItemCcListBtnSpace = nhItemCcListBtnSpace;
        this.nhItemCcListNumber = nhItemCcListNumber;
        this.nhItemCcListPid = nhItemCcListPid;
        this.nhItemCcListRequire = nhItemCcListRequire;
        this.nhItemCcListStatus = nhItemCcListStatus;
        this.nhItemCcListStatusDes = nhItemCcListStatusDes;
        this.nhItemCcListStatusSel = nhItemCcListStatusSel;
        this.nhItemCcListTarget = nhItemCcListTarget;
        this.nhItemCcListType = nhItemCcListType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object on each call; this is the view a caller adds to a parent or
        // shows as list item content.
        return rootView;
    }

    @NonNull
    public static NhItemCustomerComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhItemCustomerComplaintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout params for the root from
        // parent while still returning the inflated root. With true it would return parent
        // instead, and bind would search the wrong view. Attaching is therefore done separately by
        // addView.
        View root = inflater.inflate(R.layout.nh_item_customer_complaint_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NhItemCustomerComplaintListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required child view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id of the
            // view that was not found.
            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_btn_cancel;
            TCustomPingFangRegularTextView nhItemCcListBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListBtnCancel == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_btn_complete;
            TCustomPingFangRegularTextView nhItemCcListBtnComplete = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListBtnComplete == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_btn_space;
            View nhItemCcListBtnSpace = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListBtnSpace == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_number;
            TCustomPingFangRegularTextView nhItemCcListNumber = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListNumber == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_pid;
            TCustomPingFangRegularTextView nhItemCcListPid = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListPid == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_require;
            TCustomPingFangRegularTextView nhItemCcListRequire = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListRequire == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status;
            TCustomPingFangRegularTextView nhItemCcListStatus = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatus == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status_des;
            TCustomPingFangRegularTextView nhItemCcListStatusDes = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatusDes == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status_sel;
            View nhItemCcListStatusSel = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatusSel == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_target;
            TCustomPingFangRegularTextView nhItemCcListTarget = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListTarget == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_type;
            TCustomPingFangRegularTextView nhItemCcListType = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListType == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // raises ClassCastException, not the missing-view error.
            return new NhItemCustomerComplaintListBinding((ConstraintLayout) rootView, line2,
                    nhItemCcListBtnCancel, nhItemCcListBtnComplete, nhItemCcListBtnSpace,
                    nhItemCcListNumber, nhItemCcListPid, nhItemCcListRequire, nhItemCcListStatus,
                    nhItemCcListStatusDes, nhItemCcListStatusSel, nhItemCcListTarget,
                    nhItemCcListType);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so a missing status view gives a message ending in id/nh_item_cc_list_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
