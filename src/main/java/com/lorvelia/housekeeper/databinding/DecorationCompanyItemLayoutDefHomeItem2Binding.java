/*
 * Wraps one inflated decoration_company_item_layout_def_home_item2 layout, whose root is a
 * FrameLayout, and holds typed references to its named children. Both inflate overloads end in
 * bind. bind looks up each child id in a fixed order under the root and stops at the first one
 * that is missing, reporting it by resource name; otherwise it passes every view found to the
 * private constructor. Unlike DecorationCompanyItemLayoutDefBinding, this layout has no nested
 * sub-bindings, and decoration_company_item_root is a child found by id rather than the root
 * itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;
import com.lorvelia.housekeeper.base.view.weighttext.TextView900;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyDefaultHeadView;

/**
 * Obtained only through the static factories, since the constructor is private; all fields are
 * final and set once.
 */
public final class DecorationCompanyItemLayoutDefHomeItem2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; it is a different view from decorationCompanyItemRoot,
   * which lies somewhere below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton decorationAd;

  @NonNull
  public final ImageView decorationCompanyActivity;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAd;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TCompanyDefaultHeadView decorationCompanyDefaultAvatar;

  /**
   * Found by id under the FrameLayout root, so this rounded layout is a descendant and not the
   * view that getRoot returns.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TextView500 decorationCompanyName;

  @NonNull
  public final TMUIRoundButton decorationCompanyTagText;

  @NonNull
  public final ImageView decorationCompanyTips;

  @NonNull
  public final LinearLayout flCommentTpf;

  @NonNull
  public final ImageView ivGradePos1CompanyItem;

  @NonNull
  public final ImageView ivIconIdentify0CompanyItem;

  @NonNull
  public final ImageView ivTpf;

  @NonNull
  public final TMUIRatingBar rbStar;

  /**
   * Typed as the com.lihang ShadowLayout library class; a view with id sl_tip of any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout slTip;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandTitleCompanyHead;

  @NonNull
  public final TMUIPingFangRegularTextView tvCommentCount;

  @NonNull
  public final TextView900 tvStar;

  /**
   * Only assigns the arguments; nullness and types were already settled in bind.
   */
  private DecorationCompanyItemLayoutDefHomeItem2Binding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton decorationAd, @NonNull ImageView decorationCompanyActivity,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAd,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull TCompanyDefaultHeadView decorationCompanyDefaultAvatar,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TextView500 decorationCompanyName,
      @NonNull TMUIRoundButton decorationCompanyTagText,
      @NonNull ImageView decorationCompanyTips, @NonNull LinearLayout flCommentTpf,
      @NonNull ImageView ivGradePos1CompanyItem, @NonNull ImageView ivIconIdentify0CompanyItem,
      @NonNull ImageView ivTpf, @NonNull TMUIRatingBar rbStar, @NonNull ShadowLayout slTip,
      @NonNull TMUIPingFangRegularTextView tvBrandTitleCompanyHead,
      @NonNull TMUIPingFangRegularTextView tvCommentCount, @NonNull TextView900 tvStar) {
    this.rootView = rootView;
    this.decorationAd = decorationAd;
    this.decorationCompanyActivity = decorationCompanyActivity;
    this.decorationCompanyAd = decorationCompanyAd;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyDefaultAvatar = decorationCompanyDefaultAvatar;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyTagText = decorationCompanyTagText;
    this.decorationCompanyTips = decorationCompanyTips;
    this.flCommentTpf = flCommentTpf;
    this.ivGradePos1CompanyItem = ivGradePos1CompanyItem;
    this.ivIconIdentify0CompanyItem = ivIconIdentify0CompanyItem;
    this.ivTpf = ivTpf;
    this.rbStar = rbStar;
    this.slTip = slTip;
    this.tvBrandTitleCompanyHead = tvBrandTitleCompanyHead;
    this.tvCommentCount = tvCommentCount;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's XML layout attributes into
    // LayoutParams; the view gets them only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so inflate returns this layout's own root
    // rather than the parent, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.decoration_company_item_layout_def_home_item2, parent, false);
    // Requires a non-null parent when the flag is true; the one-argument overload always passes
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout for the final cast, and each lookup examines only the root's
   * descendants, so an id placed on the root itself is not matched.
   */
  @NonNull
  public static DecorationCompanyItemLayoutDefHomeItem2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the latest lookup, so after a break it names exactly the child
    // that was absent; later ids are not checked.
    missingId: {
      // Order matters only for reporting: when several children are missing, the first one in this
      // sequence is the one named.
      id = R.id.decoration_ad;
      TMUIRoundButton decorationAd = ViewBindings.findChildViewById(rootView, id);
      if (decorationAd == null) {
        break missingId;
      }

      id = R.id.decoration_company_activity;
      ImageView decorationCompanyActivity = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyActivity == null) {
        break missingId;
      }

      id = R.id.decoration_company_ad;
      TMUIPingFangRegularTextView decorationCompanyAd = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAd == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_default_avatar;
      TCompanyDefaultHeadView decorationCompanyDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_item_root;
      RoundConstraintLayout decorationCompanyItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyItemRoot == null) {
        break missingId;
      }

      id = R.id.decoration_company_name;
      TextView500 decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_tag_text;
      TMUIRoundButton decorationCompanyTagText = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTagText == null) {
        break missingId;
      }

      id = R.id.decoration_company_tips;
      ImageView decorationCompanyTips = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTips == null) {
        break missingId;
      }

      id = R.id.fl_comment_tpf;
      LinearLayout flCommentTpf = ViewBindings.findChildViewById(rootView, id);
      if (flCommentTpf == null) {
        break missingId;
      }

      id = R.id.iv_grade_pos_1_company_item;
      ImageView ivGradePos1CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivGradePos1CompanyItem == null) {
        break missingId;
      }

      id = R.id.iv_icon_identify0_company_item;
      ImageView ivIconIdentify0CompanyItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconIdentify0CompanyItem == null) {
        break missingId;
      }

      id = R.id.iv_tpf;
      ImageView ivTpf = ViewBindings.findChildViewById(rootView, id);
      if (ivTpf == null) {
        break missingId;
      }

      id = R.id.rb_star;
      TMUIRatingBar rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.sl_tip;
      ShadowLayout slTip = ViewBindings.findChildViewById(rootView, id);
      if (slTip == null) {
        break missingId;
      }

      id = R.id.tv_brand_title_company_head;
      TMUIPingFangRegularTextView tvBrandTitleCompanyHead = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitleCompanyHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TMUIPingFangRegularTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView900 tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup has succeeded, so a root of the wrong
      // type still reports a missing child first if one is absent.
      return new DecorationCompanyItemLayoutDefHomeItem2Binding((FrameLayout) rootView, decorationAd,
          decorationCompanyActivity, decorationCompanyAd, decorationCompanyAvatar,
          decorationCompanyDefaultAvatar, decorationCompanyItemRoot, decorationCompanyName,
          decorationCompanyTagText, decorationCompanyTips, flCommentTpf, ivGradePos1CompanyItem,
          ivIconIdentify0CompanyItem, ivTpf, rbStar, slTip, tvBrandTitleCompanyHead, tvCommentCount,
          tvStar);
    }
    // Converts the numeric id into its full resource name, for example one ending in id/tv_star,
    // so the exception names the element.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; bind returns no partial result and has no
    // fallback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
