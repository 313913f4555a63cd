/*
 * Wraps a layout whose single view, a TMUIRoundButton, is both the root and the filter control, so
 * callers get it typed without any lookup. inflate creates the view and hands it to bind, which
 * only null-checks and casts it; getRoot() and tvFilter return the same object.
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

public final class CompanyCommentFilterFlexTextBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton tvFilter;

  private CompanyCommentFilterFlexTextBinding(@NonNull TMUIRoundButton rootView,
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
  public static CompanyCommentFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentFilterFlexTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, while a given
    // parent still supplies layout params; attaching happens by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_filter_flex_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentFilterFlexTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the filter view, so a root of another type fails here with
    // ClassCastException.
    TMUIRoundButton tvFilter = (TMUIRoundButton) rootView;

    return new CompanyCommentFilterFlexTextBinding((TMUIRoundButton) rootView, tvFilter);
  }
}
