/*
 * Wraps the inflated custom_horizontalscrooltaglayout view tree, whose root is a
 * HorizontalScrollView, and exposes its LinearLayout child as container. Both inflate overloads
 * pass into bind, which looks up container, casts the root and throws if the child is absent. A
 * binding is therefore returned only after container has been found under that root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CustomHorizontalscrooltaglayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView horizontalview;

  private CustomHorizontalscrooltaglayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView horizontalview) {
    this.rootView = rootView;
    this.container = container;
    this.horizontalview = horizontalview;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHorizontalscrooltaglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHorizontalscrooltaglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without attaching the view. Attaching is done by hand below, and when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_horizontalscrooltaglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalscrooltaglayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // horizontalview is the root itself, not a child, so it and getRoot return the same object.
      // A root of any other type throws ClassCastException here.
      HorizontalScrollView horizontalview = (HorizontalScrollView) rootView;

      return new CustomHorizontalscrooltaglayoutBinding((HorizontalScrollView) rootView, container,
          horizontalview);
    }
    // getResourceName turns the int id into a package:type/entry name ending in id/container, so
    // the message names the missing id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
