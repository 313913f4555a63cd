/*
 * Binds the view_dialog_cc layout: three TextViews, cancel, confirm and content, under a
 * LinearLayout root. inflate builds the tree and calls bind. bind searches the three IDs in that
 * order and throws naming the first absent one. Otherwise it stores them in immutable fields.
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

public final class ViewDialogCcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  private ViewDialogCcBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is not attached anywhere and its root's layout_*
    // attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView, not by the inflater, so a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.view_dialog_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCcBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if cancel and confirm are found but content is missing, missingId is left as
    // "content" when the block is exited.
    missingId: {
      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ViewDialogCcBinding((LinearLayout) rootView, cancel, confirm, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
