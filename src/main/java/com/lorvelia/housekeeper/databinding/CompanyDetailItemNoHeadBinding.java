/*
 * Binds the company header layout: an auth icon, name and comment text, a rating bar, a divider
 * view and one more text view, all below a ConstraintLayout root. inflate reads the layout
 * resource and forwards its root to bind. bind looks up the six children in a fixed order and
 * stops at the first absent one. The constructor is private and only bind calls it, so every
 * public field of a returned binding refers to a view that was found. The binding holds no state
 * beyond these references.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanyDetailItemNoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyHeadAuth;

  @NonNull
  public final TCustomPingFangRegularTextView companyHeadComment;

  @NonNull
  public final TCustomPingFangMediumTextView companyHeadName;

  @NonNull
  public final TMUIRatingBar companyHeadStar;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failing.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TMUISuperTextView txtWithoutCooperation;

  private CompanyDetailItemNoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyHeadAuth,
      @NonNull TCustomPingFangRegularTextView companyHeadComment,
      @NonNull TCustomPingFangMediumTextView companyHeadName,
      @NonNull TMUIRatingBar companyHeadStar, @NonNull View line,
      @NonNull TMUISuperTextView txtWithoutCooperation) {
    this.rootView = rootView;
    this.companyHeadAuth = companyHeadAuth;
    this.companyHeadComment = companyHeadComment;
    this.companyHeadName = companyHeadName;
    this.companyHeadStar = companyHeadStar;
    this.line = line;
    this.txtWithoutCooperation = txtWithoutCooperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching, when asked for, is done by the
    // addView call below. In both cases bind then runs on the same root.
    View root = inflater.inflate(R.layout.company_detail_item_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemNoHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing child can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code, carrying the last assigned id.
    missingId: {
      id = R.id.company_head_auth;
      ImageView companyHeadAuth = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadAuth == null) {
        break missingId;
      }

      id = R.id.company_head_comment;
      TCustomPingFangRegularTextView companyHeadComment = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadComment == null) {
        break missingId;
      }

      id = R.id.company_head_name;
      TCustomPingFangMediumTextView companyHeadName = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadName == null) {
        break missingId;
      }

      id = R.id.company_head_star;
      TMUIRatingBar companyHeadStar = ViewBindings.findChildViewById(rootView, id);
      if (companyHeadStar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_without_cooperation;
      TMUISuperTextView txtWithoutCooperation = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutCooperation == null) {
        break missingId;
      }

      // The root's class is checked only here, after all six children are found. A root that is
      // not a ConstraintLayout therefore throws a ClassCastException rather than the missing-view
      // error.
      return new CompanyDetailItemNoHeadBinding((ConstraintLayout) rootView, companyHeadAuth,
          companyHeadComment, companyHeadName, companyHeadStar, line, txtWithoutCooperation);
    }
    // getResourceName gives the full package:type/entry name of the id. For example, a missing
    // divider yields a message ending in the entry name for R.id.line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
