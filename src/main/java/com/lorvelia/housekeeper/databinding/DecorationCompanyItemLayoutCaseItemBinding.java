/*
 * Binds a case item layout made of one image and two text views under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind resolves the
 * three children in order and returns the holder, or throws naming the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DecorationCompanyItemLayoutCaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseImg;

  @NonNull
  public final TextView caseTvName;

  @NonNull
  public final TextView caseTvTag;

  private DecorationCompanyItemLayoutCaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseImg, @NonNull TextView caseTvName, @NonNull TextView caseTvTag) {
    this.rootView = rootView;
    this.caseImg = caseImg;
    this.caseTvName = caseTvName;
    this.caseTvTag = caseTvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyItemLayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyItemLayoutCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent, which bind requires;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.decoration_company_item_layout_case_item, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyItemLayoutCaseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Order only affects the error message: if case_tv_name and case_tv_tag are both missing,
      // the checks stop at case_tv_name and only that id is reported.
      id = R.id.case_img;
      ImageView caseImg = ViewBindings.findChildViewById(rootView, id);
      if (caseImg == null) {
        break missingId;
      }

      id = R.id.case_tv_name;
      TextView caseTvName = ViewBindings.findChildViewById(rootView, id);
      if (caseTvName == null) {
        break missingId;
      }

      id = R.id.case_tv_tag;
      TextView caseTvTag = ViewBindings.findChildViewById(rootView, id);
      if (caseTvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DecorationCompanyItemLayoutCaseItemBinding((ConstraintLayout) rootView, caseImg,
          caseTvName, caseTvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
