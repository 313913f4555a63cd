/*
 * Wraps a layout whose root is itself a ViewFlipper. There are no child lookups: bind casts the
 * root once and stores it as both rootView and vfContent. inflate either leaves the view detached
 * or adds it to parent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanyActivePopBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Holds the same object as rootView, the root ViewFlipper, not a child found by id.
   */
  @NonNull
  public final ViewFlipper vfContent;

  private CompanyActivePopBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper vfContent) {
    this.rootView = rootView;
    this.vfContent = vfContent;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the view is added on the next
    // line only when attachToParent is true.
    View root = inflater.inflate(R.layout.company_active_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivePopBinding bind(@NonNull View rootView) {
    // There are no lookups here, so this null check is the only guard in bind; it throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewFlipper throws ClassCastException here; since no ids are searched,
    // bind never reports a missing view.
    ViewFlipper vfContent = (ViewFlipper) rootView;

    return new CompanyActivePopBinding((ViewFlipper) rootView, vfContent);
  }
}
