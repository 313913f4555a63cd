/*
 * Binds the company_comment_detail_item_plan_b layout, a ConstraintLayout root with one image view
 * and two plain views found by id. inflate builds the tree and passes the root to bind. bind looks
 * up the three ids in order and either constructs the binding or throws for the first id it cannot
 * find.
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

import com.lorvelia.housekeeper.R;

public final class CompanyCommentDetailItemPlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateFlag;

  @NonNull
  public final View vStateFlagBottom;

  @NonNull
  public final View vStateFlagTop;

  private CompanyCommentDetailItemPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStateFlag, @NonNull View vStateFlagBottom, @NonNull View vStateFlagTop) {
    this.rootView = rootView;
    this.ivStateFlag = ivStateFlag;
    this.vStateFlagBottom = vStateFlagBottom;
    this.vStateFlagTop = vStateFlagTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentDetailItemPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentDetailItemPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching is left to addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_detail_item_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentDetailItemPlanBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_state_flag;
      ImageView ivStateFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStateFlag == null) {
        break missingId;
      }

      id = R.id.v_state_flag_bottom;
      // Both flag views are typed as plain View, so the match depends only on the id and any view
      // class in the layout is accepted.
      View vStateFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (vStateFlagBottom == null) {
        break missingId;
      }

      id = R.id.v_state_flag_top;
      View vStateFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (vStateFlagTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found, so a missing id is
      // reported before a wrongly typed root.
      return new CompanyCommentDetailItemPlanBBinding((ConstraintLayout) rootView, ivStateFlag,
          vStateFlagBottom, vStateFlagTop);
    }
    // For example, if v_state_flag_top alone is missing, the first two lookups pass and id stays
    // R.id.v_state_flag_top. Its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
