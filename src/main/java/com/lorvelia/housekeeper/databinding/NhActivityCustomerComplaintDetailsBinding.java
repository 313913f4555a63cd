/*
 * Holds direct references to the views of the customer complaint details screen, a
 * LinearLayout-rooted tree with twenty-three required children. Either inflate overload inflates
 * R.layout.nh_activity_customer_complaint_details and passes the root to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes every view to the
 * private constructor. The result offers a typed, final field for every child, plus getRoot for
 * the LinearLayout itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
public final class NhActivityCustomerComplaintDetailsBinding implements ViewBinding {

    /**
     * Exposed through getRoot; bind casts its argument to LinearLayout before storing it, so any
     * other root class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, like idLine2, idLine3, nhItemCcListStatusSel and txtDetailsSplit, so
     * bind accepts any view class under these ids and only an absent view can fail.
     */
    @NonNull
    public final View idLine1;

    @NonNull
    public final View idLine2;

    @NonNull
    public final View idLine3;

    /**
     * ConstraintLayout applies the visibility set on this Group to every view it references in the
     * layout, so one call shows or hides those views together.
     */
    @NonNull
    public final Group nhActCcDetailGroup;

    /**
     * The three ImageViews are separate fixed fields rather than a collection, so code filling
     * them handles exactly three slots, and all three must exist in the layout.
     */
    @NonNull
    public final ImageView nhActCcDetailIv1;

    @NonNull
    public final ImageView nhActCcDetailIv2;

    @NonNull
    public final ImageView nhActCcDetailIv3;

    @NonNull
    public final TextView nhActCcListDes;

    @NonNull
    public final TextView nhActCcListNumber;

    @NonNull
    public final TextView nhActCcListPhone;

    @NonNull
    public final TextView nhActCcListTime;

    @NonNull
    public final TextView nhActCcListType;

    @NonNull
    public final TextView nhItemCcListBtnCancel;

    @NonNull
    public final TextView nhItemCcListBtnComplete;

    @NonNull
    public final TextView nhItemCcListPid;

    @NonNull
    public final TextView nhItemCcListRequire;

    @NonNull
    public final TCustomPingFangMediumTextView nhItemCcListStatus;

    @NonNull
    public final TextView nhItemCcListStatusDes;

    @NonNull
    public final View nhItemCcListStatusSel;

    @NonNull
    public final TextView nhItemCcListTarget;

    @NonNull
    public final TCustomPingFangMediumTextView txtDetails;

    @NonNull
    public final View txtDetailsSplit;

    @NonNull
    public final TCustomPingFangMediumTextView txtInfo;

    private NhActivityCustomerComplaintDetailsBinding(@NonNull LinearLayout rootView, @NonNull View idLine1,
            @NonNull View idLine2, @NonNull View idLine3, @NonNull Group nhActCcDetailGroup,
            @NonNull ImageView nhActCcDetailIv1, @NonNull ImageView nhActCcDetailIv2,
            @NonNull ImageView nhActCcDetailIv3, @NonNull TextView nhActCcListDes, @NonNull TextView nhActCcListNumber,
            @NonNull TextView nhActCcListPhone, @NonNull TextView nhActCcListTime, @NonNull TextView nhActCcListType,
            @NonNull TextView nhItemCcListBtnCancel, @NonNull TextView nhItemCcListBtnComplete,
            @NonNull TextView nhItemCcListPid, @NonNull TextView nhItemCcListRequire,
            @NonNull TCustomPingFangMediumTextView nhItemCcListStatus, @NonNull TextView nhItemCcListStatusDes,
            @NonNull View nhItemCcListStatusSel, @NonNull TextView nhItemCcListTarget,
            @NonNull TCustomPingFangMediumTextView txtDetails, @NonNull View txtDetailsSplit,
            @NonNull TCustomPingFangMediumTextView txtInfo) {
        this.rootView = rootView;
        this.idLine1 = idLine1;
        this.idLine2 = idLine2;
        this.idLine3 = idLine3;
        this.nhActCcDetailGroup = nhActCcDetailGroup;
        this.nhActCcDetailIv1 = nhActCcDetailIv1;
        this.nhActCcDetailIv2 = nhActCcDetailIv2;
        this.nhActCcDetailIv3 = nhActCcDetailIv3;
        this.nhActCcListDes = nhActCcListDes;
        this.nhActCcListNumber = nhActCcListNumber;
        this.nhActCcListPhone = nhActCcListPhone;
        this.nhActCcListTime = nhActCcListTime;
        this.nhActCcListType = nhActCcListType;
        this.nhItemCcListBtnCancel = nhItemCcListBtnCancel;
        this.nhItemCcListBtnComplete = nhItemCcListBtnComplete;
        this.nhItemCcListPid = nhItemCcListPid;
        this.nhItemCcListRequire = nhItemCcListRequire;
        this.nhItemCcListStatus = nhItemCcListStatus;
        this.nhItemCcListStatusDes = nhItemCcListStatusDes;
        this.nhItemCcListStatusSel = nhItemCcListStatusSel;
        this.nhItemCcListTarget = nhItemCcListTarget;
        this.txtDetails = txtDetails;
        this.txtDetailsSplit = txtDetailsSplit;
        this.txtInfo = txtInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NhActivityCustomerComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters from the XML are not resolved against
        // a container; use the three-argument form when the root will be placed in a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NhActivityCustomerComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated root itself is returned; the parent is
        // still given so the inflater can create layout params matching it.
        View root = inflater.inflate(R.layout.nh_activity_customer_complaint_details, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a tree containing all twenty-three ids; the first null result breaks out of the
     * labeled block, so the constructor is skipped and the exception below runs instead.
     */
    @NonNull
    public static NhActivityCustomerComplaintDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.id_line_1;
            // With View as the target type no cast can fail, so this lookup and the other
            // plain-View ones can end bind only through the null path.
            View idLine1 = ViewBindings.findChildViewById(rootView, id);
            if (idLine1 == null) {
                break missingId;
            }

            id = R.id.id_line_2;
            View idLine2 = ViewBindings.findChildViewById(rootView, id);
            if (idLine2 == null) {
                break missingId;
            }

            id = R.id.id_line_3;
            View idLine3 = ViewBindings.findChildViewById(rootView, id);
            if (idLine3 == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_detail_group;
            Group nhActCcDetailGroup = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcDetailGroup == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_detail_iv_1;
            // Typed lookups such as this one cast the result to the variable's type, so a view
            // with this id but of another class throws ClassCastException rather than breaking
            // out.
            ImageView nhActCcDetailIv1 = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcDetailIv1 == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_detail_iv_2;
            ImageView nhActCcDetailIv2 = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcDetailIv2 == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_detail_iv_3;
            ImageView nhActCcDetailIv3 = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcDetailIv3 == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_list_des;
            TextView nhActCcListDes = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcListDes == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_list_number;
            TextView nhActCcListNumber = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcListNumber == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_list_phone;
            TextView nhActCcListPhone = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcListPhone == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_list_time;
            TextView nhActCcListTime = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcListTime == null) {
                break missingId;
            }

            id = R.id.nh_act_cc_list_type;
            TextView nhActCcListType = ViewBindings.findChildViewById(rootView, id);
            if (nhActCcListType == null) {
                break missingId;
            }

            // Checking stops at the first null, so lookup order decides the reported id: if both
            // nh_item_cc_list_btn_cancel and txt_info were absent, the message names the cancel
            // id, and txt_info is reported only once that one is present.
            id = R.id.nh_item_cc_list_btn_cancel;
            TextView nhItemCcListBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListBtnCancel == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_btn_complete;
            TextView nhItemCcListBtnComplete = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListBtnComplete == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_pid;
            TextView nhItemCcListPid = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListPid == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_require;
            TextView nhItemCcListRequire = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListRequire == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status;
            TCustomPingFangMediumTextView nhItemCcListStatus = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatus == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status_des;
            TextView nhItemCcListStatusDes = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatusDes == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_status_sel;
            View nhItemCcListStatusSel = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListStatusSel == null) {
                break missingId;
            }

            id = R.id.nh_item_cc_list_target;
            TextView nhItemCcListTarget = ViewBindings.findChildViewById(rootView, id);
            if (nhItemCcListTarget == null) {
                break missingId;
            }

            id = R.id.txt_details;
            TCustomPingFangMediumTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = R.id.txt_details_split;
            View txtDetailsSplit = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailsSplit == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TCustomPingFangMediumTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups succeeded; the cast requires bind's
            // argument to be a LinearLayout.
            return new NhActivityCustomerComplaintDetailsBinding((LinearLayout) rootView, idLine1, idLine2, idLine3,
                    nhActCcDetailGroup, nhActCcDetailIv1, nhActCcDetailIv2, nhActCcDetailIv3, nhActCcListDes,
                    nhActCcListNumber, nhActCcListPhone, nhActCcListTime, nhActCcListType, nhItemCcListBtnCancel,
                    nhItemCcListBtnComplete, nhItemCcListPid, nhItemCcListRequire, nhItemCcListStatus,
                    nhItemCcListStatusDes, nhItemCcListStatusSel, nhItemCcListTarget, txtDetails, txtDetailsSplit,
                    txtInfo);
        }
        // Reached only through break, so id still holds the first absent view's id;
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
