/*
 * Wraps an inflated view_collect_pop layout, a ConstraintLayout with an icon and three custom text
 * views, so callers reach each child through a typed final field instead of repeated id lookups.
 * Both inflate overloads pass the new tree to bind. bind checks the children in a fixed order and
 * either returns a fully filled binding or throws, naming the first id it could not find. The
 * private constructor sets every field once, so one binding always refers to one inflated tree.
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

public final class ViewCollectPopBinding implements ViewBinding {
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
   * Only bind calls this, after every child lookup has succeeded, so no field is ever null.
   */
  private ViewCollectPopBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCollectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's layout type while leaving the add to the next step. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_collect_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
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

      return new ViewCollectPopBinding((ConstraintLayout) rootView, collectPop, desc, icon, label,
          title);
    }
    // For example, if icon is absent, id still holds R.id.icon at the break, so the message ends
    // with that id's name in package:id/icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
