/*
 * Binds the comment_filter_item_orange_1 layout, whose root view is itself a TMUIRoundButton, so
 * getRoot and tvFilter return the same object. inflate creates the view and passes it to bind.
 * bind only null-checks and casts the view it is given, so a view of any other type fails with
 * ClassCastException.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CommentFilterItemOrange1Binding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CommentFilterItemOrange1Binding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFilterItemOrange1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFilterItemOrange1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params but keeps the inflater from attaching.
    // The addView below does the attaching instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_filter_item_orange_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFilterItemOrange1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CommentFilterItemOrange1Binding((TMUIRoundButton) rootView, tvFilter);
  }
}
