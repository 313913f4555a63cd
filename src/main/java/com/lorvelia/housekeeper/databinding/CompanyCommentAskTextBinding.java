/*
 * Wraps the company_comment_ask_text layout, a single round button at the root that is exposed
 * both as getRoot() and as tvFilter. inflate produces the root and passes it to bind. bind does no
 * child lookup and only checks and casts the root.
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

public final class CompanyCommentAskTextBinding implements ViewBinding {
  @NonNull
  private final com.mirovo.tmui.widget.round.TMUIRoundButton rootView;

  @NonNull
  public final com.mirovo.tmui.widget.round.TMUIRoundButton tvFilter;

  private CompanyCommentAskTextBinding(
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
  public static CompanyCommentAskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentAskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. addView then attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.company_comment_ask_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentAskTextBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this explicit check is what stops a null root from producing
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    com.mirovo.tmui.widget.round.TMUIRoundButton tvFilter = (com.mirovo.tmui.widget.round.TMUIRoundButton) rootView;

    return new CompanyCommentAskTextBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
