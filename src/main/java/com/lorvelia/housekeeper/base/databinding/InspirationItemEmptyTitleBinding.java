/*
 * Wraps the inspiration_item_empty_title layout, which has no bound children, so the binding
 * carries only the root ConstraintLayout. Both inflate paths end in bind, which checks the root
 * for null and casts it.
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

public final class InspirationItemEmptyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InspirationItemEmptyTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemEmptyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemEmptyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root. Attaching is done manually and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.inspiration_item_empty_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemEmptyTitleBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView despite the non-null annotation. A root of the
    // wrong type fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InspirationItemEmptyTitleBinding((ConstraintLayout) rootView);
  }
}
