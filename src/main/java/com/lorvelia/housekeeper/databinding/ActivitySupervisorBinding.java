/*
 * Binds the activity_supervisor layout, from which no child views are taken, so an instance only
 * carries its LinearLayout root. bind therefore does no id lookups and just wraps the view after a
 * null check.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ActivitySupervisorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySupervisorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supervisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupervisorBinding bind(@NonNull View rootView) {
    // This check replaces the lookups that the other bindings do, throwing a NullPointerException
    // with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not a LinearLayout fails this cast with ClassCastException.
    return new ActivitySupervisorBinding((LinearLayout) rootView);
  }
}
