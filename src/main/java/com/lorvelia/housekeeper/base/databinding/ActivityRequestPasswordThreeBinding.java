/*
 * Wraps the view tree of the activity_request_password_three layout and exposes its two edit
 * fields, one for the password and one for its repeat, as typed fields. inflate builds the tree
 * and passes its root to bind; bind alone serves an existing tree. bind checks both fields in a
 * fixed order and throws on the first one missing, so a returned instance always has both set.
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

public final class ActivityRequestPasswordThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element has to be a LinearLayout since bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAffirmPassword;

  @NonNull
  public final EditText editPassword;

  private ActivityRequestPasswordThreeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAffirmPassword, @NonNull EditText editPassword) {
    this.rootView = rootView;
    this.editAffirmPassword = editAffirmPassword;
    this.editPassword = editPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPasswordThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPasswordThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root takes layout parameters from it, while false keeps it
    // unattached; the addView below does the attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_password_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPasswordThreeBinding bind(@NonNull View rootView) {
    int id;
    // edit_affirm_password is looked up before edit_password and id is updated before each search,
    // so if both are absent the message names edit_affirm_password and the second lookup never
    // runs.
    missingId: {
      id = R.id.edit_affirm_password;
      EditText editAffirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editAffirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      return new ActivityRequestPasswordThreeBinding((LinearLayout) rootView, editAffirmPassword,
          editPassword);
    }
    // Only a break reaches here; the numeric ID becomes its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
