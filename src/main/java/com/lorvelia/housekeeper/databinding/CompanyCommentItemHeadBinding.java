/*
 * Binds a header layout with a LinearLayout root containing a rating bar, an image, a divider
 * view, a float layout, a ConstraintLayout and several text views, all exposed as final fields.
 * Both inflate overloads funnel into bind, which resolves ten child ids one after another inside a
 * labelled block; the first missing id ends the search and becomes a NullPointerException message,
 * while success casts the root and builds the binding. A binding holds nothing beyond references
 * into one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyCommentItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentWriteInitiate;

  @NonNull
  public final ConstraintLayout headScore;

  @NonNull
  public final ImageView igFold;

  /**
   * Typed as plain View, so it offers no widget-specific API; bind only checks that a view with
   * this id exists.
   */
  @NonNull
  public final View line2;

  /**
   * Uses the same id, select_fl, as the single-field filter binding; each binding resolves its own
   * instance within its own inflated tree.
   */
  @NonNull
  public final TMUIFloatLayout selectFl;

  @NonNull
  public final TMUIRatingBar star;

  @NonNull
  public final TCustomPingFangRegularTextView titleFeedback;

  @NonNull
  public final TCustomPingFangRegularTextView txtFeedbackNum;

  @NonNull
  public final TCustomPingFangMediumTextView txtFeedbackValue;

  @NonNull
  public final TCustomPingFangRegularTextView txtNoValue;

  private CompanyCommentItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentWriteInitiate, @NonNull ConstraintLayout headScore,
      @NonNull ImageView igFold, @NonNull View line2, @NonNull TMUIFloatLayout selectFl,
      @NonNull TMUIRatingBar star, @NonNull TCustomPingFangRegularTextView titleFeedback,
      @NonNull TCustomPingFangRegularTextView txtFeedbackNum,
      @NonNull TCustomPingFangMediumTextView txtFeedbackValue,
      @NonNull TCustomPingFangRegularTextView txtNoValue) {
    this.rootView = rootView;
    this.commentWriteInitiate = commentWriteInitiate;
    this.headScore = headScore;
    this.igFold = igFold;
    this.line2 = line2;
    this.selectFl = selectFl;
    this.star = star;
    this.titleFeedback = titleFeedback;
    this.txtFeedbackNum = txtFeedbackNum;
    this.txtFeedbackValue = txtFeedbackValue;
    this.txtNoValue = txtNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; attaching is
    // manual and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten checks run in field order from comment_write_initiate to txt_no_value; each reassigns id
    // before searching, so after a break id names exactly the missing view, and views after it are
    // never looked up.
    missingId: {
      id = R.id.comment_write_initiate;
      TextView commentWriteInitiate = ViewBindings.findChildViewById(rootView, id);
      if (commentWriteInitiate == null) {
        break missingId;
      }

      id = R.id.head_score;
      ConstraintLayout headScore = ViewBindings.findChildViewById(rootView, id);
      if (headScore == null) {
        break missingId;
      }

      id = R.id.ig_fold;
      ImageView igFold = ViewBindings.findChildViewById(rootView, id);
      if (igFold == null) {
        break missingId;
      }

      id = R.id.line2;
      // Any child with id line2 satisfies this check whatever its class, since the declared type
      // is View.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.select_fl;
      TMUIFloatLayout selectFl = ViewBindings.findChildViewById(rootView, id);
      if (selectFl == null) {
        break missingId;
      }

      id = R.id.star;
      TMUIRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title_feedback;
      TCustomPingFangRegularTextView titleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (titleFeedback == null) {
        break missingId;
      }

      id = R.id.txt_feedback_num;
      TCustomPingFangRegularTextView txtFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackNum == null) {
        break missingId;
      }

      id = R.id.txt_feedback_value;
      TCustomPingFangMediumTextView txtFeedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackValue == null) {
        break missingId;
      }

      id = R.id.txt_no_value;
      TCustomPingFangRegularTextView txtNoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtNoValue == null) {
        break missingId;
      }

      // Every local here has passed its null check; what remains to fail is the LinearLayout cast
      // of the root.
      return new CompanyCommentItemHeadBinding((LinearLayout) rootView, commentWriteInitiate,
          headScore, igFold, line2, selectFl, star, titleFeedback, txtFeedbackNum, txtFeedbackValue,
          txtNoValue);
    }
    // For example, a layout lacking star yields a message ending in id/star even if txt_no_value
    // is also absent, because star is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
