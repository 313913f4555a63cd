/*
 * Gives typed access to the view_unread layout: a LinearLayout root holding one TextView for the
 * unread count. The inflate overloads create the tree, and bind checks for that TextView and wraps
 * both views, throwing if it is missing.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUnreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnreadNumber;

  private ViewUnreadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnreadNumber) {
    this.rootView = rootView;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, and the returned
    // root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreadBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_unread_number;
      missingId = "tvUnreadNumber";
      TextView tvUnreadNumber = rootView.findViewById(id);
      if (tvUnreadNumber == null) {
        break missingId;
      }

      return new ViewUnreadBinding((LinearLayout) rootView, tvUnreadNumber);
    }
    // A message such as "Missing required view with ID: tvUnreadNumber" names the Java field, not
    // the resource name tv_unread_number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
