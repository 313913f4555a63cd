/*
 * Wraps a layout whose root is a pull-to-refresh container holding a RecyclerView, exposing both
 * through typed fields. Each inflate method builds the view tree and hands its root to bind. bind
 * finds the one required child and returns the binding. bind can also be called on its own for a
 * view inflated elsewhere.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class ItemLayoutRecviewContaintBinding implements ViewBinding {
  @NonNull
  private final TRefreshView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TRefreshView refreshView;

  /**
   * bind passes the same TRefreshView object as rootView and refreshView, so getRoot() and
   * refreshView always refer to one view.
   */
  private ItemLayoutRecviewContaintBinding(@NonNull TRefreshView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TRefreshView refreshView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public TRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRecviewContaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRecviewContaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // still return the layout's own root, which bind needs. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_recview_containt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRecviewContaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the last id looked up, so a break leaves exactly the failing id for the error
      // message after the block.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh view.
      TRefreshView refreshView = (TRefreshView) rootView;

      return new ItemLayoutRecviewContaintBinding(refreshView, recyclerView,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
