/*
 * Binds the view_dialog_c layout: two TextViews, confirm and content, inside a LinearLayout root.
 * bind finds both by ID, confirm first, and keeps them in final fields. Either inflate overload
 * ends by calling bind.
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

public final class ViewDialogCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  private ViewDialogCBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case, and addView below attaches the root only when
    // requested. parent must then be non-null.
    View root = inflater.inflate(R.layout.view_dialog_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the current lookup, so if confirm is absent, content is not looked up and
    // the exception names "confirm".
    missingId: {
      missingId = "confirm";
      TextView confirm = (TextView) rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      return new ViewDialogCBinding((LinearLayout) rootView, confirm, content);
    }
    // This is reached only by a break, and missingId has always been assigned by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
