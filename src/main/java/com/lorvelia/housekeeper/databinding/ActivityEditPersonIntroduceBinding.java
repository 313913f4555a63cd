/*
 * Wraps activity_edit_person_introduce, rooted at a LinearLayout, and exposes the TMUIActionBar
 * and AppCompatEditText it contains. inflate creates the tree and passes its root to bind, which
 * looks each child up by id in field order. It either returns a binding holding all three views or
 * throws with the resource name of the first child it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class ActivityEditPersonIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final AppCompatEditText activityEditPersonIntroduceEt;

  private ActivityEditPersonIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull AppCompatEditText activityEditPersonIntroduceEt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityEditPersonIntroduceEt = activityEditPersonIntroduceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here and returns the LinearLayout root;
    // attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_person_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activity_edit_person_introduce_et;
      // Searched only after the action bar was found, so with both ids absent the error names
      // action_bar.
      AppCompatEditText activityEditPersonIntroduceEt = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPersonIntroduceEt == null) {
        break missingId;
      }

      return new ActivityEditPersonIntroduceBinding((LinearLayout) rootView, actionBar,
          activityEditPersonIntroduceEt);
    }
    // For example, an absent edit text yields a message ending in
    // "id/activity_edit_person_introduce_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
