/*
 * Binds back_pics_item, a LinearLayout root with a TGridView and a plain View exposed as public
 * fields. inflate creates the tree from R.layout.back_pics_item and passes it to bind. bind
 * requires back_gridView first and back_item_line second. The first one absent stops the search
 * and raises a NullPointerException carrying its resource name.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TGridView;

/**
 * A view binding class for the layout file <code>back_pics_item.xml</code>.
 */
@SuppressWarnings("all")
public final class BackPicsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TGridView backGridView;

  @NonNull
  public final View backItemLine;

  /**
   * Reached only from bind, after both children have been found.
   */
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
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.back_pics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPicsItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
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

      // A root of any type other than LinearLayout gives a ClassCastException here.
      return new BackPicsItemBinding((LinearLayout) rootView, backGridView, backItemLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
