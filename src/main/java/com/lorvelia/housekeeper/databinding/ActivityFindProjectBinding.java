/*
 * Wraps the activity_find_project layout so callers reach its verify-code input and three text
 * views through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and constructs the
 * holder only when all four are found; otherwise it throws, naming the first absent id. The
 * private constructor sets every field once, so a binding always refers to the tree it was built
 * from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityFindProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editVerifyCode;

  @NonNull
  public final TextView txtRegisterReminder;

  @NonNull
  public final TextView txtVerifyCode;

  @NonNull
  public final TextView txtVoiceVerifyCode;

  private ActivityFindProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editVerifyCode, @NonNull TextView txtRegisterReminder,
      @NonNull TextView txtVerifyCode, @NonNull TextView txtVoiceVerifyCode) {
    this.rootView = rootView;
    this.editVerifyCode = editVerifyCode;
    this.txtRegisterReminder = txtRegisterReminder;
    this.txtVerifyCode = txtVerifyCode;
    this.txtVoiceVerifyCode = txtVoiceVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root detached, so the caller decides where it
    // goes, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply the root's layout params while the add is done
    // explicitly below; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_find_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindProjectBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out so its resource name is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; e.g. if
    // txt_register_reminder is absent, the two later lookups are skipped and that name is
    // reported.
    missingId: {
      id = R.id.edit_verify_code;
      EditText editVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editVerifyCode == null) {
        break missingId;
      }

      id = R.id.txt_register_reminder;
      TextView txtRegisterReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterReminder == null) {
        break missingId;
      }

      id = R.id.txt_verify_code;
      TextView txtVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyCode == null) {
        break missingId;
      }

      id = R.id.txt_voice_verify_code;
      TextView txtVoiceVerifyCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceVerifyCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFindProjectBinding((LinearLayout) rootView, editVerifyCode,
          txtRegisterReminder, txtVerifyCode, txtVoiceVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
