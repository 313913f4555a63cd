/*
 * Wraps the view tree of the activity_register_one layout and exposes its check box, phone-number
 * field and text view as typed, non-null fields, so callers need no ID lookups of their own. An
 * instance comes from inflate, which builds the tree and passes its root to bind, or from bind
 * alone when the tree already exists. bind checks that every required view is present before the
 * private constructor runs, so a built instance never holds a null field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityRegisterOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkReadRule;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final TextView txtServicesOrdinance;

  private ActivityRegisterOneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkReadRule, @NonNull EditText editPhoneNumber,
      @NonNull TextView txtServicesOrdinance) {
    this.rootView = rootView;
    this.checkReadRule = checkReadRule;
    this.editPhoneNumber = editPhoneNumber;
    this.txtServicesOrdinance = txtServicesOrdinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent nothing can be attached, so the flag is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout parameters from it, while false stops it from
    // attaching; attaching is done on the next lines instead, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found; for example, if check_read_rule is found but
    // edit_phone_number is not, the error names edit_phone_number and txt_services_ordinance is
    // never looked up.
    missingId: {
      id = R.id.check_read_rule;
      CheckBox checkReadRule = ViewBindings.findChildViewById(rootView, id);
      if (checkReadRule == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_services_ordinance;
      TextView txtServicesOrdinance = ViewBindings.findChildViewById(rootView, id);
      if (txtServicesOrdinance == null) {
        break missingId;
      }

      return new ActivityRegisterOneBinding((LinearLayout) rootView, checkReadRule,
          editPhoneNumber, txtServicesOrdinance);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
