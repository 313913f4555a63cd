/*
 * Binds comment_filter_item_green, a layout whose only view is a TMUIRoundButton root, exposed
 * both through getRoot() and as tvFilter.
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

public final class CommentFilterItemGreenBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CommentFilterItemGreenBinding(@NonNull TMUIRoundButton rootView,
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
  public static CommentFilterItemGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFilterItemGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_filter_item_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFilterItemGreenBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only failure
    // checked here; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFilter and rootView end up as the same button, so styling either changes the single view
    // in this layout. A root of any other class throws ClassCastException at this cast.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CommentFilterItemGreenBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
