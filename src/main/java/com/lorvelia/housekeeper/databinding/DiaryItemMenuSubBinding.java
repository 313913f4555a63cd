/*
 * Binds the diary_item_menu_sub layout, whose ConstraintLayout root holds a line view, a point
 * image and a subtitle text view. Every instance is built through bind, either directly or via
 * inflate. bind checks the three children in order and throws on the first absent one, so every
 * field of an instance is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemMenuSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final AppCompatImageView itemPoint;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutSubTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTitle;

  private DiaryItemMenuSubBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull AppCompatImageView itemPoint, @NonNull ConstraintLayout layoutSubTitle,
      @NonNull TMUIPingFangRegularTextView tvSubTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemPoint = itemPoint;
    this.layoutSubTitle = layoutSubTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemMenuSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemMenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached, if at all, by the explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.diary_item_menu_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemMenuSubBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leads to the exception, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_point;
      AppCompatImageView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      // Taken from the root itself, so this field needs no lookup and cannot cause a missing-id
      // error. The cast fails with ClassCastException for any other root type.
      ConstraintLayout layoutSubTitle = (ConstraintLayout) rootView;

      id = R.id.tv_sub_title;
      TMUIPingFangRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new DiaryItemMenuSubBinding((ConstraintLayout) rootView, itemLine, itemPoint,
          layoutSubTitle, tvSubTitle);
    }
    // For example, if tv_sub_title is absent, the message names that id, and the two lookups
    // before it have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
