/*
 * Binds the psp_mcnarticle_item_video_txt layout, whose root view is itself the text view, so no
 * child lookup happens. inflate hands the root to bind, which only checks for null and casts.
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

public final class PspMcnarticleItemVideoTxtBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  @NonNull
  public final TCustomPingFangRegularTextView txtContent;

  private PspMcnarticleItemVideoTxtBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PspMcnarticleItemVideoTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PspMcnarticleItemVideoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.psp_mcnarticle_item_video_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PspMcnarticleItemVideoTxtBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtContent and rootView are the same object because the layout has a single view, so text
    // set through txtContent changes the root. A root of any other type throws ClassCastException
    // here.
    TCustomPingFangRegularTextView txtContent = (TCustomPingFangRegularTextView) rootView;

    return new PspMcnarticleItemVideoTxtBinding((TCustomPingFangRegularTextView) rootView, txtContent);
  }
}
