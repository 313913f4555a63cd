/*
 * Binds the adapter_common_question_tab layout, whose root is itself a
 * TCustomPingFangMediumTextView. tvTab and the root are therefore one view, and bind does no child
 * search.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterCommonQuestionTabBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvTab;

  private AdapterCommonQuestionTabBinding(@NonNull TCustomPingFangMediumTextView rootView,
      @NonNull TCustomPingFangMediumTextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public TCustomPingFangMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonQuestionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonQuestionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. The manual addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_common_question_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonQuestionTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TCustomPingFangMediumTextView. The same
    // reference then fills both constructor parameters.
    TCustomPingFangMediumTextView tvTab = (TCustomPingFangMediumTextView) rootView;

    return new AdapterCommonQuestionTabBinding((TCustomPingFangMediumTextView) rootView, tvTab);
  }
}
