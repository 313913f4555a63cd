/*
 * Holds references to the views of one construction-member item layout, whose root is a
 * LinearLayout: an image inside a RelativeLayout, a second ImageView, and a name and five detail
 * text views. Both inflate overloads inflate the layout and hand it to bind. bind looks up each of
 * the nine children by resource ID in a fixed order. It constructs the binding only if all are
 * present, and otherwise throws a NullPointerException naming the first absent ID. References are
 * final and assigned once in the private constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class CompanyAnctivityConstructionMembersItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConstructionMemberImg;

    /**
     * Despite its prefix, this holds a TCustomPingFangMediumTextView, not an ImageView, so it
     * takes text rather than an image.
     */
    @NonNull
    public final TCustomPingFangMediumTextView ivConstructionMemberName;

    @NonNull
    public final ImageView ivT8tAuth;

    @NonNull
    public final RelativeLayout relConstructionMemberImg;

    @NonNull
    public final TCustomTypefaceTextView tvConstructionMemberExperience;

    @NonNull
    public final TCustomTypefaceTextView tvConstructionMemberTitle;

    @NonNull
    public final TCustomTypefaceTextView tvLicenseNo;

    @NonNull
    public final TCustomTypefaceTextView tvValidDate;

    @NonNull
    public final TCustomTypefaceTextView tvWorkYears;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private CompanyAnctivityConstructionMembersItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivConstructionMemberImg,
            @NonNull TCustomPingFangMediumTextView ivConstructionMemberName,
            @NonNull ImageView ivT8tAuth, @NonNull RelativeLayout relConstructionMemberImg,
            @NonNull TCustomTypefaceTextView tvConstructionMemberExperience,
            @NonNull TCustomTypefaceTextView tvConstructionMemberTitle,
            @NonNull TCustomTypefaceTextView tvLicenseNo,
            @NonNull TCustomTypefaceTextView tvValidDate,
            @NonNull TCustomTypefaceTextView tvWorkYears) {
        this.rootView = rootView;
        this.ivConstructionMemberImg = ivConstructionMemberImg;
        this.ivConstructionMemberName = ivConstructionMemberName;
        this.ivT8tAuth = ivT8tAuth;
        this.relConstructionMemberImg = relConstructionMemberImg;
        this.tvConstructionMemberExperience = tvConstructionMemberExperience;
        this.tvConstructionMemberTitle = tvConstructionMemberTitle;
        this.tvLicenseNo = tvLicenseNo;
        this.tvValidDate = tvValidDate;
        this.tvWorkYears = tvWorkYears;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyAnctivityConstructionMembersItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are dropped. Prefer the three-argument
        // overload when the result is added to a list or other container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyAnctivityConstructionMembersItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching is controlled solely by
        // attachToParent below.
        View root = inflater.inflate(R.layout.company_anctivity_construction_members_item, parent, false);
        // Calling this with attachToParent true and a null parent fails inside addView, so the two
        // arguments must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyAnctivityConstructionMembersItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each lookup overwrites id before searching, so at a break id names exactly the view that
        // failed. Later views are not searched once one is missing.
        missingId: {
            id = R.id.iv_construction_member_img;
            ImageView ivConstructionMemberImg = ViewBindings.findChildViewById(rootView, id);
            if (ivConstructionMemberImg == null) {
                break missingId;
            }

            id = R.id.iv_construction_member_name;
            TCustomPingFangMediumTextView ivConstructionMemberName = ViewBindings.findChildViewById(rootView, id);
            if (ivConstructionMemberName == null) {
                break missingId;
            }

            id = R.id.iv_t8t_auth;
            ImageView ivT8tAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivT8tAuth == null) {
                break missingId;
            }

            id = R.id.rel_construction_member_img;
            RelativeLayout relConstructionMemberImg = ViewBindings.findChildViewById(rootView, id);
            if (relConstructionMemberImg == null) {
                break missingId;
            }

            id = R.id.tv_construction_member_experience;
            TCustomTypefaceTextView tvConstructionMemberExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructionMemberExperience == null) {
                break missingId;
            }

            id = R.id.tv_construction_member_title;
            TCustomTypefaceTextView tvConstructionMemberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConstructionMemberTitle == null) {
                break missingId;
            }

            id = R.id.tv_license_no;
            TCustomTypefaceTextView tvLicenseNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseNo == null) {
                break missingId;
            }

            id = R.id.tv_valid_date;
            TCustomTypefaceTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
            if (tvValidDate == null) {
                break missingId;
            }

            id = R.id.tv_work_years;
            TCustomTypefaceTextView tvWorkYears = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkYears == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. A root of another type
            // throws ClassCastException here rather than the missing-view exception.
            return new CompanyAnctivityConstructionMembersItemBinding((LinearLayout) rootView,
                    ivConstructionMemberImg, ivConstructionMemberName, ivT8tAuth,
                    relConstructionMemberImg, tvConstructionMemberExperience,
                    tvConstructionMemberTitle, tvLicenseNo, tvValidDate, tvWorkYears);
        }
        // With tv_license_no and tv_work_years both absent, the message names tv_license_no,
        // because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
