/*
 * Binds a layout with a single expandable text view under a LinearLayout root. The inflate methods
 * create the root and pass it to bind, which finds the one child by id. If that child is missing,
 * bind throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.R;

public final class ViewExpandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view with an id in this binding; bind must find it before any binding is built.
   */
  @NonNull
  public final TMUIExpandTextView expandTextView;

  private ViewExpandViewBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIExpandTextView expandTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so the value it returns is the new root, which
    // is what bind must search from.
    View root = inflater.inflate(R.layout.view_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means expand_text_view was not found.
    missingId: {
      id = R.id.expand_text_view;
      TMUIExpandTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after the child has been found.
      return new ViewExpandViewBinding((LinearLayout) rootView, expandTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
