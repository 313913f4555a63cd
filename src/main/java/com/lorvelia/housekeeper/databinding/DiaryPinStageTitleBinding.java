/*
 * Binds the diary_pin_stage_title layout, a ConstraintLayout root, to two plain views with ids
 * item_line_bottom and item_point and a TMUIPingFangMediumTextView with id tv_diary_time. The
 * inflate overloads delegate to bind. bind returns a binding only after all three lookups succeed,
 * and otherwise throws a NullPointerException naming the first id not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryPinStageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLineBottom;

  @NonNull
  public final View itemPoint;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryTime;

  private DiaryPinStageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLineBottom,
      @NonNull View itemPoint, @NonNull TMUIPingFangMediumTextView tvDiaryTime) {
    this.rootView = rootView;
    this.itemLineBottom = itemLineBottom;
    this.itemPoint = itemPoint;
    this.tvDiaryTime = tvDiaryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryPinStageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryPinStageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_pin_stage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryPinStageTitleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // itemLineBottom and itemPoint are typed as plain View, so any view class under these ids is
      // accepted; only tv_diary_time must match its declared type.
      id = R.id.item_line_bottom;
      View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom == null) {
        break missingId;
      }

      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.tv_diary_time;
      TMUIPingFangMediumTextView tvDiaryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DiaryPinStageTitleBinding((ConstraintLayout) rootView, itemLineBottom, itemPoint,
          tvDiaryTime);
    }
    // A missing item_point, for example, is reported as com.lorvelia.housekeeper:id/item_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
