/*
 * Wraps the root ConstraintLayout of the houseloadmoreend layout as a ViewBinding that holds no
 * child views. inflate builds the layout and passes its root to bind, which wraps it, and getRoot
 * returns that same view.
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

public final class HouseloadmoreendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HouseloadmoreendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseloadmoreendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseloadmoreendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.houseloadmoreend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseloadmoreendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HouseloadmoreendBinding((ConstraintLayout) rootView);
  }
}
