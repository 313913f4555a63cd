/*
 * Binds the login_air_activity layout, exposing only its LinearLayout root with no child
 * references. bind performs a null check and a cast rather than any id lookups, so any
 * LinearLayout root passes.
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

public final class LoginAirActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoginAirActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAirActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAirActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_air_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAirActivityBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView; a non-null root that is
    // not a LinearLayout instead fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoginAirActivityBinding((LinearLayout) rootView);
  }
}
