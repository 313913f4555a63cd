/*
 * Binds the ConstraintLayout root of R.layout.ucenter_auto_global_scroll_layout to its
 * ViewFlipper, the one child other code reaches via globalViewFlipper. Either inflate overload
 * builds the view tree and hands it to bind. bind may also be called on a view inflated elsewhere,
 * provided its root is a ConstraintLayout holding a view with R.id.global_view_flipper.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterAutoGlobalScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper globalViewFlipper;

  private UcenterAutoGlobalScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper globalViewFlipper) {
    this.rootView = rootView;
    this.globalViewFlipper = globalViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterAutoGlobalScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterAutoGlobalScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_auto_global_scroll_layout, parent, false);
    // When this is true, parent must not be null. The view is added after inflating so the binding
    // keeps a handle on the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterAutoGlobalScrollLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.global_view_flipper;
      // findChildViewById searches the views below rootView; a null result means the layout lacks
      // that id.
      ViewFlipper globalViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (globalViewFlipper == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new UcenterAutoGlobalScrollLayoutBinding((ConstraintLayout) rootView,
          globalViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
