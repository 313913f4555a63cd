/*
 * Binds the base_activity_single_fragment_no_actionbar layout: a LinearLayout root that also
 * appears as llHomepage, plus a FrameLayout body found by id. inflate creates the tree and
 * optionally attaches it, and bind returns the binding or throws when the body is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BaseActivitySingleFragmentNoActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSingleFragmentBody;

  /**
   * Refers to the root itself, so changes made through llHomepage and through getRoot act on one
   * view.
   */
  @NonNull
  public final LinearLayout llHomepage;

  private BaseActivitySingleFragmentNoActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSingleFragmentBody, @NonNull LinearLayout llHomepage) {
    this.rootView = rootView;
    this.flSingleFragmentBody = flSingleFragmentBody;
    this.llHomepage = llHomepage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivitySingleFragmentNoActionbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivitySingleFragmentNoActionbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity_single_fragment_no_actionbar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the inflate above only uses the parent for
      // layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivitySingleFragmentNoActionbarBinding bind(@NonNull View rootView) {
    // Set before the single lookup so the error path can name fl_single_fragment_body.
    int id;
    missingId: {
      id = R.id.fl_single_fragment_body;
      FrameLayout flSingleFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (flSingleFragmentBody == null) {
        break missingId;
      }

      // The root is cast only after the body is found, so a missing body is reported before a root
      // that is not a LinearLayout.
      LinearLayout llHomepage = (LinearLayout) rootView;

      return new BaseActivitySingleFragmentNoActionbarBinding((LinearLayout) rootView,
          flSingleFragmentBody, llHomepage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
