/*
 * Binds the layout decoration_item_recommend_card_style_b, exposing its root and seventeen
 * looked-up child views as public final fields. The inflate methods build the tree and pass it to
 * bind. bind checks each required id in a fixed order, then either returns the binding or throws a
 * NullPointerException naming the first absent id. Unlike the style A card, the root is held
 * twice: privately for getRoot and publicly as decorationCompanyItemRoot, so both fields refer to
 * the same object. Every child, including the ConstraintLayout Group, the RecyclerView, the rating
 * bar and the float layout, must be present for binding to succeed.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DecorationItemRecommendCardStyleBBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as decorationCompanyItemRoot, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clLeftIvContainer;

  /**
   * Not looked up by id. bind fills it with the root itself, because the lookups only search below
   * the root.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  @NonNull
  public final TCustomPingFangMediumTextView decorationCompanyName;

  @NonNull
  public final TMUIFloatLayout decorationCompanyServicesLayout;

  @NonNull
  public final TMUIRatingBar decorationCompanyStar;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyStarNumber;

  @NonNull
  public final ImageView decorationCompanyTips;

  /**
   * A ConstraintLayout Group applies its visibility to the views it lists, so a single change here
   * can show or hide several views at once.
   */
  @NonNull
  public final Group groupLine3;

  @NonNull
  public final ImageView ivActivitySign;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivLine3Avatar;

  /**
   * Required like the others. Nothing here sets its adapter or layout manager, so the caller must
   * supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rvRecommendCardStyleB;

  @NonNull
  public final TMUIPingFangRegularTextView tvDecorationItemRecommendCardStyleB;

  @NonNull
  public final TMUIPingFangTextView tvLeftBottom;

  @NonNull
  public final TCustomPingFangRegularTextView tvLine3Content;

  @NonNull
  public final TCustomPingFangRegularTextView tvLine3Quotes;

  private DecorationItemRecommendCardStyleBBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clLeftIvContainer,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot,
      @NonNull TCustomPingFangMediumTextView decorationCompanyName,
      @NonNull TMUIFloatLayout decorationCompanyServicesLayout,
      @NonNull TMUIRatingBar decorationCompanyStar,
      @NonNull TCustomPingFangRegularTextView decorationCompanyStarNumber,
      @NonNull ImageView decorationCompanyTips, @NonNull Group groupLine3,
      @NonNull ImageView ivActivitySign, @NonNull ImageView ivGrade, @NonNull ImageView ivLeftBottom,
      @NonNull ImageView ivLeftTop, @NonNull ImageView ivLine3Avatar,
      @NonNull RecyclerView rvRecommendCardStyleB,
      @NonNull TMUIPingFangRegularTextView tvDecorationItemRecommendCardStyleB,
      @NonNull TMUIPingFangTextView tvLeftBottom,
      @NonNull TCustomPingFangRegularTextView tvLine3Content,
      @NonNull TCustomPingFangRegularTextView tvLine3Quotes) {
    // Called only from bind once every lookup has succeeded. rootView and
    // decorationCompanyItemRoot arrive as the same object.
    this.rootView = rootView;
    this.clLeftIvContainer = clLeftIvContainer;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
    this.decorationCompanyName = decorationCompanyName;
    this.decorationCompanyServicesLayout = decorationCompanyServicesLayout;
    this.decorationCompanyStar = decorationCompanyStar;
    this.decorationCompanyStarNumber = decorationCompanyStarNumber;
    this.decorationCompanyTips = decorationCompanyTips;
    this.groupLine3 = groupLine3;
    this.ivActivitySign = ivActivitySign;
    this.ivGrade = ivGrade;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivLine3Avatar = ivLine3Avatar;
    this.rvRecommendCardStyleB = rvRecommendCardStyleB;
    this.tvDecorationItemRecommendCardStyleB = tvDecorationItemRecommendCardStyleB;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLine3Content = tvLine3Content;
    this.tvLine3Quotes = tvLine3Quotes;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationItemRecommendCardStyleBBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationItemRecommendCardStyleBBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the returned view is the layout root, which bind needs; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.decoration_item_recommend_card_style_b, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RoundConstraintLayout holding all seventeen ids below it. The
   * order of the steps decides which id is reported when several are missing.
   */
  @NonNull
  public static DecorationItemRecommendCardStyleBBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed. Checks
    // after that point are skipped.
    missingId: {
      id = R.id.cl_left_iv_container;
      // The lookup's type comes from the variable, so a view under this id with a different class
      // raises ClassCastException rather than the missing-view error.
      RoundConstraintLayout clLeftIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (clLeftIvContainer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root of the wrong type therefore throws
      // ClassCastException as soon as cl_left_iv_container is found, even if later ids are absent.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      id = R.id.decoration_company_name;
      TCustomPingFangMediumTextView decorationCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyName == null) {
        break missingId;
      }

      id = R.id.decoration_company_services_layout;
      TMUIFloatLayout decorationCompanyServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyServicesLayout == null) {
        break missingId;
      }

      id = R.id.decoration_company_star;
      TMUIRatingBar decorationCompanyStar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStar == null) {
        break missingId;
      }

      id = R.id.decoration_company_star_number;
      TCustomPingFangRegularTextView decorationCompanyStarNumber = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyStarNumber == null) {
        break missingId;
      }

      id = R.id.decoration_company_tips;
      ImageView decorationCompanyTips = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyTips == null) {
        break missingId;
      }

      id = R.id.group_line_3;
      // A Group is looked up the same way as ordinary views, so it counts as required and its
      // absence stops binding.
      Group groupLine3 = ViewBindings.findChildViewById(rootView, id);
      if (groupLine3 == null) {
        break missingId;
      }

      id = R.id.iv_activity_sign;
      ImageView ivActivitySign = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySign == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_line_3_avatar;
      ImageView ivLine3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3Avatar == null) {
        break missingId;
      }

      id = R.id.rv_recommend_card_style_b;
      // Looked up and checked like any other child. If it is missing, the remaining text view
      // lookups never run.
      RecyclerView rvRecommendCardStyleB = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCardStyleB == null) {
        break missingId;
      }

      id = R.id.tv_decoration_item_recommend_card_style_b;
      TMUIPingFangRegularTextView tvDecorationItemRecommendCardStyleB = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationItemRecommendCardStyleB == null) {
        break missingId;
      }

      id = R.id.tv_left_bottom;
      TMUIPingFangTextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_3_content;
      TCustomPingFangRegularTextView tvLine3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Content == null) {
        break missingId;
      }

      id = R.id.tv_line_3_quotes;
      TCustomPingFangRegularTextView tvLine3Quotes = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Quotes == null) {
        break missingId;
      }

      // The root is cast again here for the private field and is passed alongside
      // decorationCompanyItemRoot, which is the same object.
      return new DecorationItemRecommendCardStyleBBinding((RoundConstraintLayout) rootView,
          clLeftIvContainer, decorationCompanyItemRoot, decorationCompanyName,
          decorationCompanyServicesLayout, decorationCompanyStar, decorationCompanyStarNumber,
          decorationCompanyTips, groupLine3, ivActivitySign, ivGrade, ivLeftBottom, ivLeftTop,
          ivLine3Avatar, rvRecommendCardStyleB, tvDecorationItemRecommendCardStyleB, tvLeftBottom,
          tvLine3Content, tvLine3Quotes);
    }
    // getResourceName yields the full name, of the form package:id/entry, for the id left set when
    // the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cl_left_iv_container is absent, the first step breaks, no cast of the root is
    // attempted, and the message ends in id/cl_left_iv_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
