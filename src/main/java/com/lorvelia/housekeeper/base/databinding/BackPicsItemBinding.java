/*
 * Binds the back_pics_item layout: a LinearLayout root that holds a TGridView and a line view.
 * inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind returns a
 * binding only when both children are found and otherwise throws, naming the missing id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class BackPicsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom grid type; the lookup casts the view under back_gridView to TGridView, so any other
   * class there fails with ClassCastException.
   */
  @NonNull
  public final TGridView backGridView;

  @NonNull
  public final View backItemLine;

  private BackPicsItemBinding(@NonNull LinearLayout rootView, @NonNull TGridView backGridView,
      @NonNull View backItemLine) {
    this.rootView = rootView;
    this.backGridView = backGridView;
    this.backItemLine = backItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_pics_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPicsItemBinding bind(@NonNull View rootView) {
    // Holds the last id tried; if back_gridView is absent, the search stops at once and the
    // message names it without checking back_item_line.
    int id;
    missingId: {
      id = R.id.back_gridView;
      TGridView backGridView = ViewBindings.findChildViewById(rootView, id);
      if (backGridView == null) {
        break missingId;
      }

      id = R.id.back_item_line;
      View backItemLine = ViewBindings.findChildViewById(rootView, id);
      if (backItemLine == null) {
        break missingId;
      }

      return new BackPicsItemBinding((LinearLayout) rootView, backGridView, backItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
