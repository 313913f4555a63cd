/*
 * Wraps the item_ai_select_city layout, a ConstraintLayout root with one city name text view.
 * inflate builds the view tree and passes it to bind, which returns a binding only after it finds
 * that single child by ID.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemAiSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangTextView tvCityName;

  private ItemAiSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangTextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; an attach, if requested, is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ai_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSelectCityBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TMUIPingFangTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has a different type throws
      // ClassCastException here rather than returning a binding.
      return new ItemAiSelectCityBinding((ConstraintLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
