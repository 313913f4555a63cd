/*
 * Wraps the dialog content layout, whose root is one TCustomPingFangRegularTextView, so qContent
 * and the root are the same object. inflate builds the view from its resource and hands it to
 * bind, which does no child lookup. bind only null-checks the root and casts it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterDialogContentBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  @NonNull
  public final TCustomPingFangRegularTextView qContent;

  private UcenterDialogContentBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView qContent) {
    this.rootView = rootView;
    this.qContent = qContent;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than in inflate, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ucenter_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterDialogContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is the root itself, so a root of another class fails with ClassCastException here,
    // not with the missing-ID message used where children are searched.
    TCustomPingFangRegularTextView qContent = (TCustomPingFangRegularTextView) rootView;

    return new UcenterDialogContentBinding((TCustomPingFangRegularTextView) rootView, qContent);
  }
}
