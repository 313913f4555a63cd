/*
 * Wraps the views of the decoration_search_fragment_designer_item layout in one object, so callers
 * reach its ConstraintLayout root and five children through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which finds the children by id in a fixed order. It
 * either returns a fully populated instance or throws, naming the first child it could not find.
 * The constructor is private, so every instance comes from bind and every public field is
 * non-null.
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
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class DecorationSearchFragmentDesignerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDesignerApprove;

  @NonNull
  public final ImageView imgDesignerLogo;

  /**
   * If the root view itself carries the id layout_root, findViewById returns the root, and this
   * field and rootView then hold the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TCustomTypefaceTextView txtDesignerInfo;

  @NonNull
  public final TCustomTypefaceTextView txtDesignerName;

  private DecorationSearchFragmentDesignerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDesignerApprove, @NonNull ImageView imgDesignerLogo,
      @NonNull ConstraintLayout layoutRoot, @NonNull TCustomTypefaceTextView txtDesignerInfo,
      @NonNull TCustomTypefaceTextView txtDesignerName) {
    this.rootView = rootView;
    this.imgDesignerApprove = imgDesignerApprove;
    this.imgDesignerLogo = imgDesignerLogo;
    this.layoutRoot = layoutRoot;
    this.txtDesignerInfo = txtDesignerInfo;
    this.txtDesignerName = txtDesignerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchFragmentDesignerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchFragmentDesignerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach false makes
    // the call return the inflated root rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.decoration_search_fragment_designer_item, parent, false);
    // Attaching dereferences parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchFragmentDesignerItemBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    missingId: {
      missingName = "imgDesignerApprove";
      ImageView imgDesignerApprove = rootView.findViewById(R.id.img_designer_approve);
      if (imgDesignerApprove == null) {
        break missingId;
      }

      // Example: if img_designer_approve is found but img_designer_logo is not, missingName is
      // already "imgDesignerLogo" at the break, so the message names that field.
      missingName = "imgDesignerLogo";
      ImageView imgDesignerLogo = rootView.findViewById(R.id.img_designer_logo);
      if (imgDesignerLogo == null) {
        break missingId;
      }

      missingName = "layoutRoot";
      ConstraintLayout layoutRoot = rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      missingName = "txtDesignerInfo";
      TCustomTypefaceTextView txtDesignerInfo = rootView.findViewById(R.id.txt_designer_info);
      if (txtDesignerInfo == null) {
        break missingId;
      }

      missingName = "txtDesignerName";
      TCustomTypefaceTextView txtDesignerName = rootView.findViewById(R.id.txt_designer_name);
      if (txtDesignerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DecorationSearchFragmentDesignerItemBinding((ConstraintLayout) rootView,
          imgDesignerApprove, imgDesignerLogo, layoutRoot, txtDesignerInfo, txtDesignerName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
