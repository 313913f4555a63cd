/*
 * Binds item_strategy_status_error with no child fields, only a RelativeLayout root reached
 * through getRoot. inflate produces the view, and bind wraps it after a null check.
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

public final class ItemStrategyStatusErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStrategyStatusErrorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the view unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrategyStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_status_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyStatusErrorBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup would otherwise touch rootView. The cast
    // after it requires the root to be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStrategyStatusErrorBinding((RelativeLayout) rootView);
  }
}
