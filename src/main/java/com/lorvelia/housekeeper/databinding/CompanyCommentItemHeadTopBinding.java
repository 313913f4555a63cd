/*
 * Binds the company_comment_item_head_top layout, whose FrameLayout root holds seven required
 * children, among them a ConstraintLayout Group, a TMUIRatingBar, an ImageView and several text
 * views. inflate loads the layout into an optional parent and passes the root to bind. bind
 * resolves the children in a fixed order and throws on the first absent id. headScore is not a
 * child lookup but the root view itself, so headScore and getRoot() return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyCommentItemHeadTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references in the
   * layout, so a visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group groupWarm;

  /**
   * Same instance as rootView; bind takes it by casting the root, because findChildViewById
   * searches only the root's descendants and never returns the root itself.
   */
  @NonNull
  public final FrameLayout headScore;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final View line;

  @NonNull
  public final TMUIRatingBar starCompanyCommentList;

  @NonNull
  public final TCustomPingFangRegularTextView tvSubScoreCompanyCommentList;

  @NonNull
  public final TCustomPingFangRegularTextView txtScoreTitle;

  @NonNull
  public final TCustomPingFangMediumTextView txtScoreValue;

  @NonNull
  public final TCustomPingFangRegularTextView txtWarn;

  private CompanyCommentItemHeadTopBinding(@NonNull FrameLayout rootView,
      @NonNull Group groupWarm, @NonNull FrameLayout headScore, @NonNull ImageView ivWarn,
      @NonNull View line, @NonNull TMUIRatingBar starCompanyCommentList,
      @NonNull TCustomPingFangRegularTextView tvSubScoreCompanyCommentList,
      @NonNull TCustomPingFangRegularTextView txtScoreTitle,
      @NonNull TCustomPingFangMediumTextView txtScoreValue,
      @NonNull TCustomPingFangRegularTextView txtWarn) {
    this.rootView = rootView;
    this.groupWarm = groupWarm;
    this.headScore = headScore;
    this.ivWarn = ivWarn;
    this.line = line;
    this.starCompanyCommentList = starCompanyCommentList;
    this.tvSubScoreCompanyCommentList = tvSubScoreCompanyCommentList;
    this.txtScoreTitle = txtScoreTitle;
    this.txtScoreValue = txtScoreValue;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemHeadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps a single path through bind; the
    // parent still supplies layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.company_comment_item_head_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemHeadTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // The check order is group_warm, iv_warn, line, star_company_comment_list,
    // tv_sub_score_company_comment_list, txt_score_title, txt_score_value, txt_warn, and only the
    // first absent id in that order is reported.
    missingId: {
      id = R.id.group_warm;
      Group groupWarm = ViewBindings.findChildViewById(rootView, id);
      if (groupWarm == null) {
        break missingId;
      }

      // No lookup and no missing-view case here: the root must be a FrameLayout, or this cast
      // throws ClassCastException after group_warm is found and before the remaining children are
      // checked.
      FrameLayout headScore = (FrameLayout) rootView;

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.star_company_comment_list;
      TMUIRatingBar starCompanyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (starCompanyCommentList == null) {
        break missingId;
      }

      id = R.id.tv_sub_score_company_comment_list;
      TCustomPingFangRegularTextView tvSubScoreCompanyCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScoreCompanyCommentList == null) {
        break missingId;
      }

      id = R.id.txt_score_title;
      TCustomPingFangRegularTextView txtScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreTitle == null) {
        break missingId;
      }

      id = R.id.txt_score_value;
      TCustomPingFangMediumTextView txtScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreValue == null) {
        break missingId;
      }

      id = R.id.txt_warn;
      TCustomPingFangRegularTextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      return new CompanyCommentItemHeadTopBinding((FrameLayout) rootView, groupWarm, headScore,
          ivWarn, line, starCompanyCommentList, tvSubScoreCompanyCommentList, txtScoreTitle,
          txtScoreValue, txtWarn);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/txt_warn when
    // only that view is absent, and that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
