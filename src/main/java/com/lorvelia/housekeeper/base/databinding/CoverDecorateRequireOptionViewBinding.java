/*
 * Wraps the cover_decorate_require_option_view layout, whose root is a RelativeLayout with no
 * children bound by id. Both inflate overloads end in bind, which only checks the root for null
 * and casts it, so the binding exposes nothing beyond getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class CoverDecorateRequireOptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CoverDecorateRequireOptionViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverDecorateRequireOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverDecorateRequireOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the root's layout
    // params. A true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.cover_decorate_require_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverDecorateRequireOptionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoverDecorateRequireOptionViewBinding((RelativeLayout) rootView);
  }
}
