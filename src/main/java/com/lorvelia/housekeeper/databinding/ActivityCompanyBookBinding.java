/*
 * Binds the activity_company_book layout, where no child views are looked up. Besides the root,
 * the only field is idRoot, which is the root view itself. inflate builds the tree and bind wraps
 * it, so no lookup can fail here.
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

public final class ActivityCompanyBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout idRoot;

  private ActivityCompanyBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idRoot) {
    this.rootView = rootView;
    this.idRoot = idRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBookBinding bind(@NonNull View rootView) {
    // A null root is rejected here by name, because the casts below would let null through without
    // an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // idRoot and rootView refer to the same object, cast once for each field; a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout idRoot = (ConstraintLayout) rootView;

    return new ActivityCompanyBookBinding((ConstraintLayout) rootView, idRoot);
  }
}
