/*
 * Binds base_filter_horizontal_text_2, a layout consisting only of a TMUIRoundButton, so bind does
 * no child lookup: it casts the root itself and stores it in both rootView and tvFilter.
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

public final class BaseFilterHorizontalText2Binding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Same object as rootView. Text or listeners set through either field act on the one button.
   */
  @NonNull
  public final TMUIRoundButton tvFilter;

  private BaseFilterHorizontalText2Binding(@NonNull TMUIRoundButton rootView,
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
  public static BaseFilterHorizontalText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFilterHorizontalText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The button is attached below only when asked.
    View root = inflater.inflate(R.layout.base_filter_horizontal_text_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFilterHorizontalText2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null rootView would pass both casts and
    // yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TMUIRoundButton.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new BaseFilterHorizontalText2Binding((TMUIRoundButton) rootView, tvFilter);
  }
}
