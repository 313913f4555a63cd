/*
 * Wraps the activity_disagree_remit layout, whose root is a ScrollView: inflate creates the view
 * tree, and bind finds the notifytext TextView and the onedaylayout LinearLayout beneath the root
 * and stores them. A binding is returned only when both children are found, so callers can read
 * the public fields without null checks.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ActivityDisagreeRemitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView notifytext;

  @NonNull
  public final LinearLayout onedaylayout;

  private ActivityDisagreeRemitBinding(@NonNull ScrollView rootView,
      @NonNull TextView notifytext, @NonNull LinearLayout onedaylayout) {
    this.rootView = rootView;
    this.notifytext = notifytext;
    this.onedaylayout = onedaylayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisagreeRemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisagreeRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params without attaching, so bind receives the ScrollView
    // root; if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_disagree_remit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisagreeRemitBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.notifytext;
      TextView notifytext = ViewBindings.findChildViewById(rootView, id);
      if (notifytext == null) {
        break missingId;
      }

      // Reached only after notifytext was found, so when both ids are absent the error names
      // notifytext.
      id = R.id.onedaylayout;
      LinearLayout onedaylayout = ViewBindings.findChildViewById(rootView, id);
      if (onedaylayout == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityDisagreeRemitBinding((ScrollView) rootView, notifytext, onedaylayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
