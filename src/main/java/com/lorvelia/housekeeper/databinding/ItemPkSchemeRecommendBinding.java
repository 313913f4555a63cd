/*
 * Wraps the item_pk_scheme_recommend layout in a binding that holds only the root
 * ConstraintLayout, with no child views; inflate builds the tree and passes its root to bind,
 * which every instance goes through.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ItemPkSchemeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPkSchemeRecommendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_scheme_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeRecommendBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only checks; a root that
    // is not a ConstraintLayout fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPkSchemeRecommendBinding((ConstraintLayout) rootView);
  }
}
