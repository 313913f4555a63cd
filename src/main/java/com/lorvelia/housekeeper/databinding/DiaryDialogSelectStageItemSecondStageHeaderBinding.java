/*
 * Wraps the diary_dialog_select_stage_item_second_stage_header layout, whose root is itself the
 * only view, a text view, so the binding holds nothing but that root.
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

public final class DiaryDialogSelectStageItemSecondStageHeaderBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangMediumTextView rootView;

  private DiaryDialogSelectStageItemSecondStageHeaderBinding(
      @NonNull TCustomPingFangMediumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomPingFangMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout parameters; attaching happens through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.diary_dialog_select_stage_item_second_stage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDialogSelectStageItemSecondStageHeaderBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only check is on the argument; a null root throws with the
    // message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new DiaryDialogSelectStageItemSecondStageHeaderBinding(
        (TCustomPingFangMediumTextView) rootView);
  }
}
