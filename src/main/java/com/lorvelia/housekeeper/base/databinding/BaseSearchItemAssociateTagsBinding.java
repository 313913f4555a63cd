/*
 * Wraps the base_search_item_associate_tags layout, whose only view is a TMUIRoundButton at the
 * root. bind checks for null and casts, with no child lookups and no missing-id path; getRoot
 * returns the button.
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

public final class BaseSearchItemAssociateTagsBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  /**
   * Keeps only the root, because the layout has no child views to reference.
   */
  private BaseSearchItemAssociateTagsBinding(@NonNull TMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchItemAssociateTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchItemAssociateTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_search_item_associate_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchItemAssociateTagsBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs that would otherwise fail on a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a TMUIRoundButton.
    return new BaseSearchItemAssociateTagsBinding((TMUIRoundButton) rootView);
  }
}
