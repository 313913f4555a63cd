/*
 * View binding for a layout whose root is a LinearLayout with no bound children. inflate creates
 * the layout and bind wraps the root after a null check.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActCarMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActCarMallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCarMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_car_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCarMallBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; without it, casting null would succeed and a
    // binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActCarMallBinding((LinearLayout) rootView);
  }
}
