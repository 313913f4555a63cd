/*
 * Binds the item_ai_modify_house_type_option layout, whose ConstraintLayout root holds a
 * TMUIFilterView and a title text view. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up rv_filter first, then tv_title, and the binding is built only when
 * both exist. Otherwise the exception names the first ID in that order that was not found.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.filter.TMUIFilterView;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemAiModifyHouseTypeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIFilterView rvFilter;

  @NonNull
  public final TMUIPingFangTextView tvTitle;

  private ItemAiModifyHouseTypeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIFilterView rvFilter, @NonNull TMUIPingFangTextView tvTitle) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiModifyHouseTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiModifyHouseTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a requested attach happens on the next lines, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_modify_house_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiModifyHouseTypeOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_filter;
      // The result is assigned straight to TMUIFilterView with no check of the found view's type,
      // so the layout must declare rv_filter with that class.
      TMUIFilterView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout depends on the layout's top element; any other root type
      // throws ClassCastException.
      return new ItemAiModifyHouseTypeOptionBinding((ConstraintLayout) rootView, rvFilter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
