/*
 * Binds layout_diary_book_bottom_interaction and exposes only its ConstraintLayout root, with no
 * child references; both inflate overloads end in bind, which wraps the given view without
 * searching for children.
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

public final class LayoutDiaryBookBottomInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDiaryBookBottomInteractionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookBottomInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookBottomInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_diary_book_bottom_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookBottomInteractionBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would otherwise fail on a null view; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new LayoutDiaryBookBottomInteractionBinding((ConstraintLayout) rootView);
  }
}
