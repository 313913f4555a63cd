/*
 * Wraps the diary_item_style_header layout, whose root is itself the single text view, so no child
 * lookup is needed. inflate creates that view and bind casts it once, exposing it as both the root
 * and tvTip.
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

public final class DiaryItemStyleHeaderBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  @NonNull
  public final TCustomPingFangMediumTextView tvTip;

  private DiaryItemStyleHeaderBinding(@NonNull TCustomPingFangMediumTextView rootView,
      @NonNull TCustomPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TCustomPingFangMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemStyleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemStyleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_style_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemStyleHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTip and rootView are the same object. A root that is not this text view type throws
    // ClassCastException.
    TCustomPingFangMediumTextView tvTip = (TCustomPingFangMediumTextView) rootView;

    return new DiaryItemStyleHeaderBinding((TCustomPingFangMediumTextView) rootView, tvTip);
  }
}
