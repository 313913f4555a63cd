/*
 * Binds the activity_password_pre_three layout: a LinearLayout root with a RelativeLayout,
 * rlSelectRegisterTime, and a TextView, tvRegisterTime, beneath it. Both inflate paths end in
 * bind. bind finds the two children in that order and constructs the binding only if both exist.
 * Otherwise the first missing id is named in a NullPointerException.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityPasswordPreThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as RelativeLayout, so a view with this id of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSelectRegisterTime;

  @NonNull
  public final TextView tvRegisterTime;

  private ActivityPasswordPreThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelectRegisterTime, @NonNull TextView tvRegisterTime) {
    this.rootView = rootView;
    this.rlSelectRegisterTime = rlSelectRegisterTime;
    this.tvRegisterTime = tvRegisterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordPreThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordPreThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is handled after inflation, which
    // keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_password_pre_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordPreThreeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null. If both children
    // are missing, only rl_select_register_time is reported, because it is checked first.
    missingId: {
      id = R.id.rl_select_register_time;
      RelativeLayout rlSelectRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, after both children were found.
      return new ActivityPasswordPreThreeBinding((LinearLayout) rootView, rlSelectRegisterTime,
          tvRegisterTime);
    }
    // The numeric id becomes its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
