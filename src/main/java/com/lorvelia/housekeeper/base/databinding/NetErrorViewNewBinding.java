/*
 * Binds the net_error_view_new layout, whose only bound view is its LinearLayout root. That root
 * is exposed both through getRoot and as linearNetErrorNew. Because nothing is looked up by id,
 * bind can fail only on a null root or a root that is not a LinearLayout.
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

public final class NetErrorViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNetErrorNew;

  private NetErrorViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNetErrorNew) {
    this.rootView = rootView;
    this.linearNetErrorNew = linearNetErrorNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetErrorViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_error_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrorViewNewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast is attempted. The
    // NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are this one cast view, so linearNetErrorNew and getRoot() always
    // return the same instance.
    LinearLayout linearNetErrorNew = (LinearLayout) rootView;

    return new NetErrorViewNewBinding((LinearLayout) rootView, linearNetErrorNew);
  }
}
