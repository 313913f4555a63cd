/*
 * Wraps the company_comment_filter_flex_text2 layout, whose root is a round button exposed both as
 * getRoot() and as tvFilter. inflate produces that root and passes it to bind, which checks it for
 * null and casts it without searching for children.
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

public final class CompanyCommentFilterFlexText2Binding implements ViewBinding {
  @NonNull
  private final com.mirovo.tmui.widget.round.TMUIRoundButton rootView;

  @NonNull
  public final com.mirovo.tmui.widget.round.TMUIRoundButton tvFilter;

  private CompanyCommentFilterFlexText2Binding(
      @NonNull com.mirovo.tmui.widget.round.TMUIRoundButton rootView,
      @NonNull com.mirovo.tmui.widget.round.TMUIRoundButton tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public com.mirovo.tmui.widget.round.TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentFilterFlexText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentFilterFlexText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout parameters. addView
    // then attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_filter_flex_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentFilterFlexText2Binding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what keeps a null root from yielding a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view class throws ClassCastException here. On success both fields refer to
    // the same object.
    com.mirovo.tmui.widget.round.TMUIRoundButton tvFilter = (com.mirovo.tmui.widget.round.TMUIRoundButton) rootView;

    return new CompanyCommentFilterFlexText2Binding((TMUIRoundButton) rootView, tvFilter);
  }
}
