/*
 * Wraps the root ConstraintLayout of the include_assgined_reserv_info layout as a ViewBinding with
 * no child references, so bind needs no id lookups and only checks and casts the root.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.assign.R;

public final class IncludeAssginedReservInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeAssginedReservInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAssginedReservInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAssginedReservInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so root is the ConstraintLayout, not parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_assgined_reserv_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAssginedReservInfoBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. A root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeAssginedReservInfoBinding((ConstraintLayout) rootView);
  }
}
