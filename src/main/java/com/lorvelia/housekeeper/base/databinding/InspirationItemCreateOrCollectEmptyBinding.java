/*
 * Wraps the inspiration_item_create_or_collect_empty layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root. inflate creates the root and passes it to bind,
 * which only checks it for null and casts it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class InspirationItemCreateOrCollectEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InspirationItemCreateOrCollectEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemCreateOrCollectEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemCreateOrCollectEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_create_or_collect_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemCreateOrCollectEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView, even though
    // the parameter is marked non-null. A root that is not a ConstraintLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InspirationItemCreateOrCollectEmptyBinding((ConstraintLayout) rootView);
  }
}
