/*
 * Wraps one inflated company_detail_item_head layout, holding a ConstraintLayout root and 33 typed
 * references to views found inside it by resource ID. Callers either pass a LayoutInflater to one
 * of the inflate overloads, which builds the view tree and hands it to bind, or pass an already
 * inflated root straight to bind. bind resolves every ID before any object is built, so a binding
 * is either returned with all its fields set or not returned at all. The fields are final and
 * public, so callers read and update the views directly without further lookups.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailItemHeadBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; it is the same view
     * that bind searched to find every public field below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is a descendant of rootView located by its matching R.id in bind;
     * none is null once the object exists, because bind throws before construction if any lookup
     * fails.
     */
    @NonNull
    public final LinearLayout brandLl;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final TMUISuperTextView companyHeadAddress;

    @NonNull
    public final ImageView companyHeadAuth;

    @NonNull
    public final TMUIFloatLayout companyHeadBrandFl;

    @NonNull
    public final TCustomPingFangRegularTextView companyHeadComment;

    @NonNull
    public final TMUIFloatLayout companyHeadDataLayout;

    @NonNull
    public final TCustomPingFangMediumTextView companyHeadName;

    @NonNull
    public final TMUISuperTextView companyHeadPhone;

    @NonNull
    public final ConstraintLayout companyHeadService;

    @NonNull
    public final TMUIFloatLayout companyHeadServiceFlowLayout;

    @NonNull
    public final TCustomPingFangMediumTextView companyHeadServiceName;

    @NonNull
    public final ImageView companyHeadServiceRight;

    @NonNull
    public final TMUIRatingBar companyHeadStar;

    @NonNull
    public final TCustomPingFangRegularTextView companyHeadStarNumber;

    @NonNull
    public final TCustomPingFangMediumTextView companyHeadStarTxt;

    @NonNull
    public final TCustomPingFangMediumTextView companyHeadStarTxtTitle;

    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
     * of the views it references in the layout, so groupAd and groupAdDay each let a caller show
     * or hide a set of views with one call.
     */
    @NonNull
    public final Group groupAd;

    @NonNull
    public final Group groupAdDay;

    @NonNull
    public final ImageView ivCenterAd;

    @NonNull
    public final ImageView ivTitle;

    /**
     * line1, line4, line5 and lineBottomAddress are typed as plain View, so only View methods such
     * as setVisibility are available on them without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View lineBottomAddress;

    @NonNull
    public final TMUIPingFangMediumTextView tv0;

    @NonNull
    public final TMUIPingFangMediumTextView tv1;

    @NonNull
    public final TMUIPingFangMediumTextView tv2;

    @NonNull
    public final TMUIPingFangMediumTextView tv3;

    @NonNull
    public final TMUIPingFangMediumTextView txtDay;

    @NonNull
    public final TMUIPingFangMediumTextView txtHour;

    @NonNull
    public final TMUIPingFangMediumTextView txtMinute;

    @NonNull
    public final TMUIPingFangMediumTextView txtSecond;

    /**
     * Only reachable from bind, which passes views it has already checked for null; the
     * constructor only stores each argument and does no validation of its own.
     */
    private CompanyDetailItemHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout brandLl, @NonNull ConstraintLayout clAd,
            @NonNull TMUISuperTextView companyHeadAddress, @NonNull ImageView companyHeadAuth,
            @NonNull TMUIFloatLayout companyHeadBrandFl,
            @NonNull TCustomPingFangRegularTextView companyHeadComment,
            @NonNull TMUIFloatLayout companyHeadDataLayout,
            @NonNull TCustomPingFangMediumTextView companyHeadName,
            @NonNull TMUISuperTextView companyHeadPhone,
            @NonNull ConstraintLayout companyHeadService,
            @NonNull TMUIFloatLayout companyHeadServiceFlowLayout,
            @NonNull TCustomPingFangMediumTextView companyHeadServiceName,
            @NonNull ImageView companyHeadServiceRight, @NonNull TMUIRatingBar companyHeadStar,
            @NonNull TCustomPingFangRegularTextView companyHeadStarNumber,
            @NonNull TCustomPingFangMediumTextView companyHeadStarTxt,
            @NonNull TCustomPingFangMediumTextView companyHeadStarTxtTitle, @NonNull Group groupAd,
            @NonNull Group groupAdDay, @NonNull ImageView ivCenterAd, @NonNull ImageView ivTitle,
            @NonNull View line1, @NonNull View line4, @NonNull View line5,
            @NonNull View lineBottomAddress, @NonNull TMUIPingFangMediumTextView tv0,
            @NonNull TMUIPingFangMediumTextView tv1, @NonNull TMUIPingFangMediumTextView tv2,
            @NonNull TMUIPingFangMediumTextView tv3, @NonNull TMUIPingFangMediumTextView txtDay,
            @NonNull TMUIPingFangMediumTextView txtHour,
            @NonNull TMUIPingFangMediumTextView txtMinute,
            @NonNull TMUIPingFangMediumTextView txtSecond) {
        this.rootView = rootView;
        this.brandLl = brandLl;
        this.clAd = clAd;
        this.companyHeadAddress = companyHeadAddress;
        this.companyHeadAuth = companyHeadAuth;
        this.companyHeadBrandFl = companyHeadBrandFl;
        this.companyHeadComment = companyHeadComment;
        this.companyHeadDataLayout = companyHeadDataLayout;
        this.companyHeadName = companyHeadName;
        this.companyHeadPhone = companyHeadPhone;
        this.companyHeadService = companyHeadService;
        this.companyHeadServiceFlowLayout = companyHeadServiceFlowLayout;
        this.companyHeadServiceName = companyHeadServiceName;
        this.companyHeadServiceRight = companyHeadServiceRight;
        this.companyHeadStar = companyHeadStar;
        this.companyHeadStarNumber = companyHeadStarNumber;
        this.companyHeadStarTxt = companyHeadStarTxt;
        this.companyHeadStarTxtTitle = companyHeadStarTxtTitle;
        this.groupAd = groupAd;
        this.groupAdDay = groupAdDay;
        this.ivCenterAd = ivCenterAd;
        this.ivTitle = ivTitle;
        this.line1 = line1;
        this.line4 = line4;
        this.line5 = line5;
        this.lineBottomAddress = lineBottomAddress;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.txtDay = txtDay;
        this.txtHour = txtHour;
        this.txtMinute = txtMinute;
        this.txtSecond = txtSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the inflater ignores the root's
     * layout_ attributes, so the root has no LayoutParams until the caller supplies them or a
     * container creates defaults.
     */
    @NonNull
    public static CompanyDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; parent may be null only when attachToParent is false,
     * because a true flag with a null parent reaches parent.addView and throws
     * NullPointerException.
     */
    @NonNull
    public static CompanyDetailItemHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from parent while still returning the layout root itself; with true it would return
        // parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.company_detail_item_head, parent, false);
        if (attachToParent) {
            // Attachment happens here instead of inside the inflater, so the root keeps the
            // LayoutParams created above.
            parent.addView(root);
        }
        // Binding runs after attaching, so if an ID is missing the exception is thrown while the
        // view is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each required ID in a fixed order and stops at the first one that is absent; only
     * descendants of the root are searched, and the root must be a ConstraintLayout or the cast in
     * the final call throws ClassCastException.
     */
    @NonNull
    public static CompanyDetailItemHeadBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; after a break it still names the lookup that
        // failed, which is what the error message reports.
        int id;
        // Labelled block: any break missingId skips the return and falls through to the single
        // throw after the block, so all 33 checks share one error path.
        missingId: {
            id = R.id.brand_ll;
            // findChildViewById returns null when no descendant has this ID; its result is cast to
            // the local variable's type, so a view of another class under this ID fails with
            // ClassCastException rather than being reported as missing.
            LinearLayout brandLl = ViewBindings.findChildViewById(rootView, id);
            if (brandLl == null) {
                break missingId;
            }

            id = R.id.cl_ad;
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.company_head_address;
            TMUISuperTextView companyHeadAddress = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadAddress == null) {
                break missingId;
            }

            id = R.id.company_head_auth;
            ImageView companyHeadAuth = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadAuth == null) {
                break missingId;
            }

            id = R.id.company_head_brand_fl;
            TMUIFloatLayout companyHeadBrandFl = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadBrandFl == null) {
                break missingId;
            }

            id = R.id.company_head_comment;
            TCustomPingFangRegularTextView companyHeadComment = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadComment == null) {
                break missingId;
            }

            id = R.id.company_head_data_layout;
            TMUIFloatLayout companyHeadDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadDataLayout == null) {
                break missingId;
            }

            id = R.id.company_head_name;
            TCustomPingFangMediumTextView companyHeadName = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadName == null) {
                break missingId;
            }

            id = R.id.company_head_phone;
            TMUISuperTextView companyHeadPhone = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadPhone == null) {
                break missingId;
            }

            id = R.id.company_head_service;
            ConstraintLayout companyHeadService = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadService == null) {
                break missingId;
            }

            id = R.id.company_head_service_flow_layout;
            TMUIFloatLayout companyHeadServiceFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadServiceFlowLayout == null) {
                break missingId;
            }

            id = R.id.company_head_service_name;
            TCustomPingFangMediumTextView companyHeadServiceName = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadServiceName == null) {
                break missingId;
            }

            id = R.id.company_head_service_right;
            ImageView companyHeadServiceRight = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadServiceRight == null) {
                break missingId;
            }

            id = R.id.company_head_star;
            TMUIRatingBar companyHeadStar = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadStar == null) {
                break missingId;
            }

            id = R.id.company_head_star_number;
            TCustomPingFangRegularTextView companyHeadStarNumber = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadStarNumber == null) {
                break missingId;
            }

            id = R.id.company_head_star_txt;
            TCustomPingFangMediumTextView companyHeadStarTxt = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadStarTxt == null) {
                break missingId;
            }

            id = R.id.company_head_star_txt_title;
            TCustomPingFangMediumTextView companyHeadStarTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (companyHeadStarTxtTitle == null) {
                break missingId;
            }

            id = R.id.group_ad;
            Group groupAd = ViewBindings.findChildViewById(rootView, id);
            if (groupAd == null) {
                break missingId;
            }

            id = R.id.group_ad_day;
            Group groupAdDay = ViewBindings.findChildViewById(rootView, id);
            if (groupAdDay == null) {
                break missingId;
            }

            id = R.id.iv_center_ad;
            ImageView ivCenterAd = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterAd == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line_bottom_address;
            View lineBottomAddress = ViewBindings.findChildViewById(rootView, id);
            if (lineBottomAddress == null) {
                break missingId;
            }

            id = R.id.tv0;
            TMUIPingFangMediumTextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TMUIPingFangMediumTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TMUIPingFangMediumTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TMUIPingFangMediumTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.txt_day;
            TMUIPingFangMediumTextView txtDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txt_hour;
            TMUIPingFangMediumTextView txtHour = ViewBindings.findChildViewById(rootView, id);
            if (txtHour == null) {
                break missingId;
            }

            id = R.id.txt_minute;
            TMUIPingFangMediumTextView txtMinute = ViewBindings.findChildViewById(rootView, id);
            if (txtMinute == null) {
                break missingId;
            }

            id = R.id.txt_second;
            TMUIPingFangMediumTextView txtSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond == null) {
                break missingId;
            }

            // Reached only when all 33 lookups succeeded; the arguments follow the constructor's
            // parameter order, and because many share a type, swapping two of them, such as tv1
            // and tv2, would still compile but store each view in the other's field.
            return new CompanyDetailItemHeadBinding((ConstraintLayout) rootView, brandLl, clAd,
                    companyHeadAddress, companyHeadAuth, companyHeadBrandFl, companyHeadComment,
                    companyHeadDataLayout, companyHeadName, companyHeadPhone, companyHeadService,
                    companyHeadServiceFlowLayout, companyHeadServiceName, companyHeadServiceRight,
                    companyHeadStar, companyHeadStarNumber, companyHeadStarTxt,
                    companyHeadStarTxtTitle, groupAd, groupAdDay, ivCenterAd, ivTitle, line1, line4,
                    line5, lineBottomAddress, tv0, tv1, tv2, tv3, txtDay, txtHour, txtMinute,
                    txtSecond);
        }
        // Example: if company_head_name is absent, id still holds R.id.company_head_name, so the
        // name returned here is that resource's full package:type/entry name, and none of the
        // lookups after it run.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers never receive a
        // partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
