/*
 * Binds three image views under a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind finds the images by id and stores them in fields ordered one, three, two,
 * matching the constructor's parameter order.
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

public final class CompanyTripleImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and constructor parameters follow the order one, three, two. Positional arguments must
   * keep that order: all three share one type, so a swap would still compile and two images would
   * silently trade places.
   */
  @NonNull
  public final ImageView ivItemOne;

  @NonNull
  public final ImageView ivItemThree;

  @NonNull
  public final ImageView ivItemTwo;

  private CompanyTripleImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemOne, @NonNull ImageView ivItemThree, @NonNull ImageView ivItemTwo) {
    this.rootView = rootView;
    this.ivItemOne = ivItemOne;
    this.ivItemThree = ivItemThree;
    this.ivItemTwo = ivItemTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTripleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTripleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_triple_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTripleImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the same one, three, two order, so a missing iv_item_three with iv_item_two
    // also missing reports iv_item_three.
    missingId: {
      id = R.id.iv_item_one;
      ImageView ivItemOne = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOne == null) {
        break missingId;
      }

      id = R.id.iv_item_three;
      ImageView ivItemThree = ViewBindings.findChildViewById(rootView, id);
      if (ivItemThree == null) {
        break missingId;
      }

      id = R.id.iv_item_two;
      ImageView ivItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTwo == null) {
        break missingId;
      }

      // The arguments line up with the constructor's ImageView parameters by position only.
      return new CompanyTripleImageLayoutBinding((ConstraintLayout) rootView, ivItemOne,
          ivItemThree, ivItemTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
