/*
 * Binds the activity_check_bind_from_new_home_two layout: one required EditText with id
 * edit_check_bind under a LinearLayout root. Bind finds that EditText once inflate has built the
 * tree.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityCheckBindFromNewHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCheckBind;

  /**
   * Private, and bind is the only path that creates a binding, so editCheckBind is never null on
   * an instance.
   */
  private ActivityCheckBindFromNewHomeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCheckBind) {
    this.rootView = rootView;
    this.editCheckBind = editCheckBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // while keeping the root detached until addView.
    View root = inflater.inflate(R.layout.activity_check_bind_from_new_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBindFromNewHomeTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_check_bind;
      EditText editCheckBind = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBind == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityCheckBindFromNewHomeTwoBinding((LinearLayout) rootView, editCheckBind);
    }
    // If edit_check_bind is absent, id still equals R.id.edit_check_bind, so the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
