/*
 * Binds the item_strategy_status_empty layout, which exposes no child views, only its
 * RelativeLayout root. inflate forwards the new view to bind, which checks it for null and casts
 * it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemStrategyStatusEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStrategyStatusEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_strategy_status_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyStatusEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStrategyStatusEmptyBinding((RelativeLayout) rootView);
  }
}
