/*
 * Wraps the divider layout, which has no child fields. inflate builds
 * R.layout.msg_include_divider_layout, and bind only checks for null before keeping the root, so
 * getRoot returns the binding's single view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MsgIncludeDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MsgIncludeDividerLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does any attaching, so bind
    // receives the divider view itself.
    View root = inflater.inflate(R.layout.msg_include_divider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeDividerLayoutBinding bind(@NonNull View rootView) {
    // This is the only failure bind can raise: any non-null view is accepted, whatever its class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsgIncludeDividerLayoutBinding(rootView);
  }
}
