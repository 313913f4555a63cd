/*
 * Wraps the designer no-case layout, which exposes no child views by ID, so the binding keeps only
 * the root ConstraintLayout. inflate builds the tree from its resource and hands it to bind, which
 * null-checks the root and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class UcenterDesignerNoCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UcenterDesignerNoCaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDesignerNoCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDesignerNoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater use parent only for layout params; if attaching is requested,
    // addView below does it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ucenter_designer_no_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDesignerNoCaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new UcenterDesignerNoCaseBinding((ConstraintLayout) rootView);
  }
}
