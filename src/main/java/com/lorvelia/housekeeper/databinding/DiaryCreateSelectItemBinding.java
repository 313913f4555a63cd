/*
 * Binds the diary_create_select_item layout, whose root is itself a TMUIRoundButton. There are no
 * child lookups, so bind only checks the root for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class DiaryCreateSelectItemBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * This is the same object as the root, exposed under the name tvFilter.
   */
  @NonNull
  public final TMUIRoundButton tvFilter;

  private DiaryCreateSelectItemBinding(@NonNull TMUIRoundButton rootView,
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
  public static DiaryCreateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCreateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_create_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCreateSelectItemBinding bind(@NonNull View rootView) {
    // The null check is written out because no id lookup runs that would fail first. A null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new DiaryCreateSelectItemBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
