/*
 * Binds the custom_horizontalscrooltaglayout layout: a HorizontalScrollView root holding a
 * LinearLayout with id container. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then call bind. bind finds container by id before it casts the root.
 * horizontalview is the root itself, so it and getRoot refer to one object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CustomHorizontalscrooltaglayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * This is the only child looked up by id, and bind throws if the layout lacks it.
   */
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
    // Because this inflater call never attaches on its own, a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.custom_horizontalscrooltaglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHorizontalscrooltaglayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs only after container is found. A root that is not a HorizontalScrollView
      // throws ClassCastException here instead of the missing-view error.
      HorizontalScrollView horizontalview = (HorizontalScrollView) rootView;

      return new CustomHorizontalscrooltaglayoutBinding((HorizontalScrollView) rootView, container,
          horizontalview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
