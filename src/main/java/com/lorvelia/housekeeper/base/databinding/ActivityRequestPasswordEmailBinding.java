/*
 * Wraps the view tree of the activity_request_password_email layout and exposes its one required
 * text view as a typed field. inflate builds the tree and passes the root to bind; bind, also
 * usable on an existing tree, throws if the text view is absent and otherwise builds the instance.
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

public final class ActivityRequestPasswordEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top element has to be a LinearLayout because bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPasswordReminder;

  private ActivityRequestPasswordEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPasswordReminder) {
    this.rootView = rootView;
    this.txtPasswordReminder = txtPasswordReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while false leaves the root unattached; the optional
    // addView after it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPasswordEmailBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id set to txt_password_reminder, the only ID this
    // method can report.
    missingId: {
      id = R.id.txt_password_reminder;
      TextView txtPasswordReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordReminder == null) {
        break missingId;
      }

      return new ActivityRequestPasswordEmailBinding((LinearLayout) rootView, txtPasswordReminder);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
