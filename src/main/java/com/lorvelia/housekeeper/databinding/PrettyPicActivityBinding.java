/*
 * Binds the pretty_pic_activity layout, whose root is a FrameLayout. The root is held twice:
 * privately as rootView_, which getRoot returns, and publicly as rootView, both referring to the
 * same FrameLayout. bind only null-checks and casts, with no child lookups.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class PrettyPicActivityBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public field named rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private PrettyPicActivityBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PrettyPicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pretty_pic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout and the cast below are the same object, so getRoot() and the public rootView
    // field are interchangeable.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new PrettyPicActivityBinding((FrameLayout) rootView, rootLayout);
  }
}
