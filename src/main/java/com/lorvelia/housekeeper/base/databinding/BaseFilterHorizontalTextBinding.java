/*
 * Gives typed access to the base_filter_horizontal_text layout, whose single view is a
 * TMUIRoundButton serving as both root and filter button. inflate builds the view and passes it to
 * bind, which needs no child lookups and just casts the root.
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

public final class BaseFilterHorizontalTextBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Same instance as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final TMUIRoundButton tvFilter;

  private BaseFilterHorizontalTextBinding(@NonNull TMUIRoundButton rootView,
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
  public static BaseFilterHorizontalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFilterHorizontalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the addView below is the only attachment; with attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.base_filter_horizontal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFilterHorizontalTextBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null root fails with a message naming rootView rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new BaseFilterHorizontalTextBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
