/*
 * Wraps the adapter_plan_b_progress layout, whose root must be a LinearLayout, in a binding that
 * keeps only that root, since the layout exposes no child views to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class AdapterPlanBProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterPlanBProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanBProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanBProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_plan_b_progress, parent, false);
    // Needs a non-null parent; the inflate call above only borrows the parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanBProgressBinding bind(@NonNull View rootView) {
    // The check is explicit because the cast below would let null through and the binding would
    // hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterPlanBProgressBinding((LinearLayout) rootView);
  }
}
