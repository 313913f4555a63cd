/*
 * Wraps comment_filter_item_orange_4, whose whole layout is a single TMUIRoundButton, so the root
 * and tvFilter are one object. bind does no child lookup: it only rejects null and casts the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class CommentFilterItemOrange4Binding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CommentFilterItemOrange4Binding(@NonNull TMUIRoundButton rootView,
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
  public static CommentFilterItemOrange4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFilterItemOrange4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_filter_item_orange_4, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFilterItemOrange4Binding bind(@NonNull View rootView) {
    // Rejects null explicitly, despite the annotation, so a null root throws naming rootView
    // instead of yielding a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFilter is the root itself; a root that is not a TMUIRoundButton throws ClassCastException
    // here.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CommentFilterItemOrange4Binding((TMUIRoundButton) rootView, tvFilter);
  }
}
