/*
 * Wraps the view tree of the activity_selectcity_item layout and exposes its text view and a plain
 * view named diver as typed fields. inflate builds the tree and hands its root to bind, which can
 * also be called on an existing tree. bind looks up cityname, then diver, and throws on the first
 * one missing, so a returned instance has both fields set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivitySelectcityItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityname;

  @NonNull
  public final View diver;

  private ActivitySelectcityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityname, @NonNull View diver) {
    this.rootView = rootView;
    this.cityname = cityname;
    this.diver = diver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectcityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectcityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but false keeps the root detached; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selectcity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectcityItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view; if cityname is
    // absent the message names it and diver is never looked up.
    missingId: {
      id = R.id.cityname;
      TextView cityname = ViewBindings.findChildViewById(rootView, id);
      if (cityname == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      return new ActivitySelectcityItemBinding((LinearLayout) rootView, cityname, diver);
    }
    // Only a break reaches here; getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
