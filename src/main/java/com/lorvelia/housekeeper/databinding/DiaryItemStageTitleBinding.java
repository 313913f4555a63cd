/*
 * Wraps the diary_item_stage_title layout, a ConstraintLayout root with an upper line, a lower
 * line, a point and a time text view. inflate builds it and hands the root to bind, which finds
 * all four children by id and stores them in final fields. The three non-text views are held as
 * plain View.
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

public final class DiaryItemStageTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so only base View methods apply without a cast. The same holds for
   * itemLineUp and itemPoint.
   */
  @NonNull
  public final View itemLineBottom;

  @NonNull
  public final View itemLineUp;

  @NonNull
  public final View itemPoint;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryTime;

  private DiaryItemStageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemLineBottom, @NonNull View itemLineUp, @NonNull View itemPoint,
      @NonNull TMUIPingFangMediumTextView tvDiaryTime) {
    this.rootView = rootView;
    this.itemLineBottom = itemLineBottom;
    this.itemLineUp = itemLineUp;
    this.itemPoint = itemPoint;
    this.tvDiaryTime = tvDiaryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemStageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemStageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root, which bind searches. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.diary_item_stage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemStageTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run bottom line, top line, point, time. If item_line_up and tv_diary_time are both
    // missing, the message names item_line_up because it is checked first.
    missingId: {
      id = R.id.item_line_bottom;
      View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemLineBottom == null) {
        break missingId;
      }

      id = R.id.item_line_up;
      View itemLineUp = ViewBindings.findChildViewById(rootView, id);
      if (itemLineUp == null) {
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

      // The cast to ConstraintLayout happens only after every child is found. A root of another
      // type throws ClassCastException here.
      return new DiaryItemStageTitleBinding((ConstraintLayout) rootView, itemLineBottom, itemLineUp,
          itemPoint, tvDiaryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
