/*
 * Binds the diary_localepic_item2 layout, a LinearLayout root whose one required child, item_grid,
 * is exposed as a TGridView.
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

public final class DiaryLocalepicItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TGridView itemGrid;

  private DiaryLocalepicItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TGridView itemGrid) {
    this.rootView = rootView;
    this.itemGrid = itemGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocalepicItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocalepicItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned. If attachToParent is true the
    // root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.diary_localepic_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocalepicItem2Binding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure can only name item_grid.
    missingId: {
      id = R.id.item_grid;
      TGridView itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new DiaryLocalepicItem2Binding((LinearLayout) rootView, itemGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
