/*
 * Wraps the base_filter_horizontal_text_3 layout, whose root is itself a TMUIRoundButton, in a
 * ViewBinding. Both inflate overloads end in bind, which casts the root and exposes that one
 * object twice: through getRoot() and as tvFilter.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class BaseFilterHorizontalText3Binding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the filter button itself.
   */
  @NonNull
  public final TMUIRoundButton tvFilter;

  private BaseFilterHorizontalText3Binding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFilterHorizontalText3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFilterHorizontalText3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params; attaching
    // happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_filter_horizontal_text_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFilterHorizontalText3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new BaseFilterHorizontalText3Binding((TMUIRoundButton) rootView, tvFilter);
  }
}
