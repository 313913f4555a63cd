/*
 * Binds the view_no_contact layout, whose root is a PercentLinearLayout, exposing its two
 * TextViews tv_at and tv_no_contact. bind is the single place the private constructor is reached,
 * and both inflate overloads funnel into it.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public final class ViewNoContactBinding implements ViewBinding {
  @NonNull
  private final PercentLinearLayout rootView;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvNoContact;

  private ViewNoContactBinding(@NonNull PercentLinearLayout rootView, @NonNull TextView tvAt,
      @NonNull TextView tvNoContact) {
    this.rootView = rootView;
    this.tvAt = tvAt;
    this.tvNoContact = tvNoContact;
  }

  @Override
  @NonNull
  public PercentLinearLayout getRoot() {
    // Returns the PercentLinearLayout type rather than a plain View, so callers need no cast to
    // use that type's own methods.
    return rootView;
  }

  @NonNull
  public static ViewNoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoContactBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      // If the view with ID tv_at is not a TextView, the generic findViewById cast fails with
      // ClassCastException instead of reaching the null check.
      TextView tvAt = rootView.findViewById(R.id.tv_at);
      if (tvAt == null) {
        id = "tvAt";
        break missingId;
      }
      TextView tvNoContact = rootView.findViewById(R.id.tv_no_contact);
      if (tvNoContact == null) {
        id = "tvNoContact";
        break missingId;
      }
      return new ViewNoContactBinding((PercentLinearLayout) rootView, tvAt, tvNoContact);
    }
    // Example: a tree with tv_at but no tv_no_contact throws with the message "Missing required
    // view with ID: tvNoContact".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
