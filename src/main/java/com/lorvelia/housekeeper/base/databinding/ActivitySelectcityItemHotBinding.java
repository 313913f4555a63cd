/*
 * Wraps a layout whose root is a TMUIFloatLayout and exposes that one view twice, through
 * getRoot() and the public layoutHotCity field. Both inflate overloads end in bind, which looks up
 * no children and only null-checks and casts the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.base.R;

public final class ActivitySelectcityItemHotBinding implements ViewBinding {
  @NonNull
  private final TMUIFloatLayout rootView;

  @NonNull
  public final TMUIFloatLayout layoutHotCity;

  private ActivitySelectcityItemHotBinding(@NonNull TMUIFloatLayout rootView,
      @NonNull TMUIFloatLayout layoutHotCity) {
    this.rootView = rootView;
    this.layoutHotCity = layoutHotCity;
  }

  @Override
  @NonNull
  public TMUIFloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false so
    // the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_selectcity_item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityItemHotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as layoutHotCity, so a non-TMUIFloatLayout root fails here with
    // ClassCastException.
    TMUIFloatLayout layoutHotCity = (TMUIFloatLayout) rootView;

    return new ActivitySelectcityItemHotBinding((TMUIFloatLayout) rootView, layoutHotCity);
  }
}
