/*
 * Binds the view_collect_pop_dark layout and exposes the same five children under the same field
 * names as ViewCollectPopBinding. The two are separate types, so code that handles both only
 * shares the ViewBinding interface. The inflate overloads feed bind, which casts the root and then
 * resolves desc, icon, label and title in that order. It returns a complete binding or throws,
 * naming the first absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ViewCollectPopDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectPop;

  @NonNull
  public final TCustomPingFangRegularTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TCustomPingFangRegularTextView label;

  @NonNull
  public final TCustomPingFangRegularTextView title;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private ViewCollectPopDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectPop, @NonNull TCustomPingFangRegularTextView desc,
      @NonNull ImageView icon, @NonNull TCustomPingFangRegularTextView label,
      @NonNull TCustomPingFangRegularTextView title) {
    this.rootView = rootView;
    this.collectPop = collectPop;
    this.desc = desc;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectPopDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, and the caller owns adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectPopDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match its type. Attaching happens separately
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_collect_pop_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectPopDarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // A root of the wrong type fails here with ClassCastException, before desc or any later
      // child is checked.
      ConstraintLayout collectPop = (ConstraintLayout) rootView;

      id = R.id.desc;
      TCustomPingFangRegularTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TCustomPingFangRegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TCustomPingFangRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCollectPopDarkBinding((ConstraintLayout) rootView, collectPop, desc, icon,
          label, title);
    }
    // If, say, both label and title are missing, the block breaks at label first, so only label's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
