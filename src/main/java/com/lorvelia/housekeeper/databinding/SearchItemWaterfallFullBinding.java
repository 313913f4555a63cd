/*
 * Wraps the search_item_waterfall_full layout, whose FrameLayout root has no child fields; the
 * binding only hands back that root through getRoot(). inflate builds and optionally attaches the
 * view, then bind checks it for null and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class SearchItemWaterfallFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchItemWaterfallFullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemWaterfallFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemWaterfallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, parent only supplies layout params; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_item_waterfall_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemWaterfallFullBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports itself. A root
    // that is not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchItemWaterfallFullBinding((FrameLayout) rootView);
  }
}
