/*
 * Wraps the company_comment_detail_item layout, holding an image view and two plain Views named
 * for the top and bottom of a state flag, under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind resolves all three children or throws with the name of the first
 * absent one, so a built instance has no null fields.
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

import com.lorvelia.housekeeper.R;

public final class CompanyCommentDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStateFlag;

  /**
   * Typed as plain View because bind keeps these as View, so a caller that needs a subclass must
   * cast.
   */
  @NonNull
  public final View vStateFlagBottom;

  @NonNull
  public final View vStateFlagTop;

  private CompanyCommentDetailItemBinding(@NonNull ConstraintLayout rootView,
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
  public static CompanyCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_comment_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentDetailItemBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in the order ivStateFlag, vStateFlagBottom, vStateFlagTop, and id is set before
    // each one. So if both flag views are missing, the exception names vStateFlagBottom.
    missingId: {
      id = "ivStateFlag";
      ImageView ivStateFlag = rootView.findViewById(R.id.iv_state_flag);
      if (ivStateFlag == null) {
        break missingId;
      }

      id = "vStateFlagBottom";
      View vStateFlagBottom = rootView.findViewById(R.id.v_state_flag_bottom);
      if (vStateFlagBottom == null) {
        break missingId;
      }

      id = "vStateFlagTop";
      View vStateFlagTop = rootView.findViewById(R.id.v_state_flag_top);
      if (vStateFlagTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new CompanyCommentDetailItemBinding((ConstraintLayout) rootView, ivStateFlag,
          vStateFlagBottom, vStateFlagTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
