/*
 * Binds R.layout.diary_item_urge_update, a ConstraintLayout row with a line view, a point view, a
 * time text and a note text. Inflation always ends in bind. Bind looks up the four children by ID
 * in a fixed order and builds the binding only when all of them exist. Otherwise it throws
 * NullPointerException naming the first missing ID, so a returned binding never holds a null view.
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
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemUrgeUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemLineUp and itemPoint are typed only as View, so callers need a cast for anything beyond
   * plain View methods.
   */
  @NonNull
  public final View itemLineUp;

  @NonNull
  public final View itemPoint;

  @NonNull
  public final TMUIPingFangMediumTextView tvDiaryTime;

  @NonNull
  public final TMUIPingFangRegularTextView tvUrgeUpdateNote;

  private DiaryItemUrgeUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemLineUp, @NonNull View itemPoint,
      @NonNull TMUIPingFangMediumTextView tvDiaryTime,
      @NonNull TMUIPingFangRegularTextView tvUrgeUpdateNote) {
    this.rootView = rootView;
    this.itemLineUp = itemLineUp;
    this.itemPoint = itemPoint;
    this.tvDiaryTime = tvDiaryTime;
    this.tvUrgeUpdateNote = tvUrgeUpdateNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemUrgeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemUrgeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_urge_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemUrgeUpdateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just returned null.
    int id;
    // Each step sets id before its lookup and breaks on null. Only the first absent child in this
    // order is reported, even if later ones are missing too.
    missingId: {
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

      id = R.id.tv_urge_update_note;
      TMUIPingFangRegularTextView tvUrgeUpdateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeUpdateNote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a missing
      // child is reported before a wrong root type.
      return new DiaryItemUrgeUpdateBinding((ConstraintLayout) rootView, itemLineUp, itemPoint,
          tvDiaryTime, tvUrgeUpdateNote);
    }
    // getResourceName turns the numeric ID into "package:type/entry". For example, if the third
    // lookup fails, the message ends in com.lorvelia.housekeeper:id/tv_diary_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
