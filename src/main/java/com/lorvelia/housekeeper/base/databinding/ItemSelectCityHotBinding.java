/*
 * Binds a layout that consists solely of a TCustomTypefaceTextView, reachable only through
 * getRoot(). There are no child fields, so bind skips id lookups and just checks and casts the
 * root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class ItemSelectCityHotBinding implements ViewBinding {
  @NonNull
  private final TCustomTypefaceTextView rootView;

  /**
   * Private, so only bind creates instances.
   */
  private ItemSelectCityHotBinding(@NonNull TCustomTypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomTypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back instead of parent because attachToRoot is false. addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityHotBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TCustomTypefaceTextView.
    return new ItemSelectCityHotBinding((TCustomTypefaceTextView) rootView);
  }
}
