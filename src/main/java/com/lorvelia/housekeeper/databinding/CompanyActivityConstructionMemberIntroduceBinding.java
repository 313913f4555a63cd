/*
 * Wraps one inflated layout and keeps a typed reference to its RelativeLayout root and 23 child
 * views, so callers reach them without their own findViewById calls. Both inflate overloads
 * inflate the layout resource and pass its root to bind. bind looks up every child id in a fixed
 * order and either builds the instance or throws an exception naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance exists only
 * after every lookup has succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomBebasNeueRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

/**
 * Implements ViewBinding, so generic code can call getRoot on it without knowing the concrete
 * layout.
 */
public final class CompanyActivityConstructionMemberIntroduceBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to RelativeLayout; getRoot returns it, and
   * no lookup is run against it directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.con_root, the first id bind checks, so when several views are absent this is the
   * one reported if it is among them.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final TCustomPingFangMediumTextView constructionMemberExperience;

  @NonNull
  public final TCustomTypefaceTextView constructionMemberExperienceDescription;

  @NonNull
  public final TCustomPingFangMediumTextView constructionMemberHonor;

  @NonNull
  public final TCustomTypefaceTextView constructionMemberHonorDescription;

  @NonNull
  public final TCustomPingFangMediumTextView constructionMemberIntroduce;

  @NonNull
  public final TCustomTypefaceTextView constructionMemberIntroduceDescription;

  /**
   * Found by R.id.content_view; this is a separate field from the private rootView, and it is not
   * the object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView ivAuthLicense;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConstructionMemberHeadImage;

  @NonNull
  public final ImageView ivT8tAuthFlag;

  @NonNull
  public final RelativeLayout relCenter;

  /**
   * Declared as a LinearLayout although its id is R.id.rel_top, so code using it must treat it as
   * a LinearLayout, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final TCustomPingFangMediumTextView tvAwardsKey;

  @NonNull
  public final TCustomTypefaceTextView tvAwardsValue;

  @NonNull
  public final TCustomTypefaceTextView tvConstructionMemberExperienceYear;

  @NonNull
  public final TCustomPingFangMediumTextView tvConstructionMemberName;

  @NonNull
  public final TCustomTypefaceTextView tvConstructionMemberTitle;

  @NonNull
  public final TCustomTypefaceTextView tvLicenseNo;

  /**
   * The only view here typed as TCustomBebasNeueRegularTextView; every other text field is either
   * TCustomPingFangMediumTextView or TCustomTypefaceTextView.
   */
  @NonNull
  public final TCustomBebasNeueRegularTextView tvT8tTrainAuth;

  @NonNull
  public final TCustomTypefaceTextView tvTrainTime;

  @NonNull
  public final TCustomTypefaceTextView tvValidTime;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so none of these
   * arguments is null in practice. The parameter order must match the argument list in bind
   * exactly, because many of the parameters share the same type and a swap would still compile.
   */
  private CompanyActivityConstructionMemberIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull TCustomPingFangMediumTextView constructionMemberExperience,
      @NonNull TCustomTypefaceTextView constructionMemberExperienceDescription,
      @NonNull TCustomPingFangMediumTextView constructionMemberHonor,
      @NonNull TCustomTypefaceTextView constructionMemberHonorDescription,
      @NonNull TCustomPingFangMediumTextView constructionMemberIntroduce,
      @NonNull TCustomTypefaceTextView constructionMemberIntroduceDescription,
      @NonNull RelativeLayout contentView, @NonNull ImageView ivAuthLicense, @NonNull ImageView ivBack,
      @NonNull ImageView ivConstructionMemberHeadImage, @NonNull ImageView ivT8tAuthFlag,
      @NonNull RelativeLayout relCenter, @NonNull LinearLayout relTop,
      @NonNull TCustomPingFangMediumTextView tvAwardsKey, @NonNull TCustomTypefaceTextView tvAwardsValue,
      @NonNull TCustomTypefaceTextView tvConstructionMemberExperienceYear,
      @NonNull TCustomPingFangMediumTextView tvConstructionMemberName,
      @NonNull TCustomTypefaceTextView tvConstructionMemberTitle, @NonNull TCustomTypefaceTextView tvLicenseNo,
      @NonNull TCustomBebasNeueRegularTextView tvT8tTrainAuth, @NonNull TCustomTypefaceTextView tvTrainTime,
      @NonNull TCustomTypefaceTextView tvValidTime) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.constructionMemberExperience = constructionMemberExperience;
    this.constructionMemberExperienceDescription = constructionMemberExperienceDescription;
    this.constructionMemberHonor = constructionMemberHonor;
    this.constructionMemberHonorDescription = constructionMemberHonorDescription;
    this.constructionMemberIntroduce = constructionMemberIntroduce;
    this.constructionMemberIntroduceDescription = constructionMemberIntroduceDescription;
    this.contentView = contentView;
    this.ivAuthLicense = ivAuthLicense;
    this.ivBack = ivBack;
    this.ivConstructionMemberHeadImage = ivConstructionMemberHeadImage;
    this.ivT8tAuthFlag = ivT8tAuthFlag;
    this.relCenter = relCenter;
    this.relTop = relTop;
    this.tvAwardsKey = tvAwardsKey;
    this.tvAwardsValue = tvAwardsValue;
    this.tvConstructionMemberExperienceYear = tvConstructionMemberExperienceYear;
    this.tvConstructionMemberName = tvConstructionMemberName;
    this.tvConstructionMemberTitle = tvConstructionMemberTitle;
    this.tvLicenseNo = tvLicenseNo;
    this.tvT8tTrainAuth = tvT8tTrainAuth;
    this.tvTrainTime = tvTrainTime;
    this.tvValidTime = tvValidTime;
  }

  /**
   * Returns the view handed to bind; after inflate, this is the freshly inflated layout root,
   * which the caller passes to setContentView or places in a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it somewhere itself.
   */
  @NonNull
  public static CompanyActivityConstructionMemberIntroduceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityConstructionMemberIntroduceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.company_activity_construction_member_introduce, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. When parent is given but attachToParent is false, the parent only
    // supplies the layout params used by inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout. The cast happens only after all 23 lookups
   * succeed, so a root of the wrong type surfaces as a ClassCastException, not as a missing-id
   * error.
   */
  @NonNull
  public static CompanyActivityConstructionMemberIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if R.id.con_root is found but R.id.construction_member_experience is not, the break
    // leaves id holding R.id.construction_member_experience, skips the return, and the code below
    // reports that id.
    missingId: {
      id = R.id.con_root;
      ConstraintLayout conRoot = ViewBindings.findChildViewById(rootView, id);
      if (conRoot == null) {
        break missingId;
      }

      id = R.id.construction_member_experience;
      TCustomPingFangMediumTextView constructionMemberExperience = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberExperience == null) {
        break missingId;
      }

      id = R.id.construction_member_experience_description;
      TCustomTypefaceTextView constructionMemberExperienceDescription = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberExperienceDescription == null) {
        break missingId;
      }

      id = R.id.construction_member_honor;
      TCustomPingFangMediumTextView constructionMemberHonor = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberHonor == null) {
        break missingId;
      }

      id = R.id.construction_member_honor_description;
      TCustomTypefaceTextView constructionMemberHonorDescription = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberHonorDescription == null) {
        break missingId;
      }

      id = R.id.construction_member_introduce;
      TCustomPingFangMediumTextView constructionMemberIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberIntroduce == null) {
        break missingId;
      }

      id = R.id.construction_member_introduce_description;
      TCustomTypefaceTextView constructionMemberIntroduceDescription = ViewBindings.findChildViewById(rootView, id);
      if (constructionMemberIntroduceDescription == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. A layout missing both iv_auth_license and
      // tv_valid_time names only iv_auth_license.
      id = R.id.iv_auth_license;
      ImageView ivAuthLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthLicense == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_construction_member_head_image;
      ImageView ivConstructionMemberHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivConstructionMemberHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_t8t_auth_flag;
      ImageView ivT8tAuthFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivT8tAuthFlag == null) {
        break missingId;
      }

      id = R.id.rel_center;
      RelativeLayout relCenter = ViewBindings.findChildViewById(rootView, id);
      if (relCenter == null) {
        break missingId;
      }

      id = R.id.rel_top;
      LinearLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_awards_key;
      TCustomPingFangMediumTextView tvAwardsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsKey == null) {
        break missingId;
      }

      id = R.id.tv_awards_value;
      TCustomTypefaceTextView tvAwardsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsValue == null) {
        break missingId;
      }

      id = R.id.tv_construction_member_experience_year;
      TCustomTypefaceTextView tvConstructionMemberExperienceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionMemberExperienceYear == null) {
        break missingId;
      }

      id = R.id.tv_construction_member_name;
      TCustomPingFangMediumTextView tvConstructionMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionMemberName == null) {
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

      id = R.id.tv_t8t_train_auth;
      TCustomBebasNeueRegularTextView tvT8tTrainAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvT8tTrainAuth == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TCustomTypefaceTextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 23 views are present, so control reaches the
      // return and never the throw below.
      id = R.id.tv_valid_time;
      TCustomTypefaceTextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      return new CompanyActivityConstructionMemberIntroduceBinding((RelativeLayout) rootView,
          conRoot, constructionMemberExperience, constructionMemberExperienceDescription,
          constructionMemberHonor, constructionMemberHonorDescription, constructionMemberIntroduce,
          constructionMemberIntroduceDescription, contentView, ivAuthLicense, ivBack,
          ivConstructionMemberHeadImage, ivT8tAuthFlag, relCenter, relTop, tvAwardsKey,
          tvAwardsValue, tvConstructionMemberExperienceYear, tvConstructionMemberName,
          tvConstructionMemberTitle, tvLicenseNo, tvT8tTrainAuth, tvTrainTime, tvValidTime);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so it propagates out of bind and out of either inflate overload to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
