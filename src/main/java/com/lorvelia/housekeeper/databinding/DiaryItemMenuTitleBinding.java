/*
 * Binds the diary_item_menu_title layout: a ConstraintLayout root with upper and lower line views,
 * a point view, a select image and a title text view. inflate builds the tree and hands it to
 * bind. bind resolves the five children in order and reuses the root as layoutMenuTitle. It either
 * returns a fully filled binding or throws, naming the first absent id.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemMenuTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemLineBottom;

  @NonNull
  public final View itemLineUp;

  /**
   * Held as a plain View here, unlike the same-named field in DiaryItemMenuSubBinding, which is
   * typed AppCompatImageView even though both look up R.id.item_point.
   */
  @NonNull
  public final View itemPoint;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutMenuTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvMenuTitle;

  private DiaryItemMenuTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemLineBottom, @NonNull View itemLineUp, @NonNull View itemPoint,
      @NonNull AppCompatImageView ivSelect, @NonNull ConstraintLayout layoutMenuTitle,
      @NonNull TMUIPingFangMediumTextView tvMenuTitle) {
    this.rootView = rootView;
    this.itemLineBottom = itemLineBottom;
    this.itemLineUp = itemLineUp;
    this.itemPoint = itemPoint;
    this.ivSelect = ivSelect;
    this.layoutMenuTitle = layoutMenuTitle;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemMenuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.diary_item_menu_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemMenuTitleBinding bind(@NonNull View rootView) {
    int id;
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

      // Because the result is assigned to View, any view type with this id is accepted. The typed
      // lookups, such as iv_select, throw ClassCastException if the found view has another type.
      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root serves as this field, so no lookup or null check applies here; a root that is not
      // a ConstraintLayout fails the cast.
      ConstraintLayout layoutMenuTitle = (ConstraintLayout) rootView;

      id = R.id.tv_menu_title;
      TMUIPingFangMediumTextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new DiaryItemMenuTitleBinding((ConstraintLayout) rootView, itemLineBottom, itemLineUp,
          itemPoint, ivSelect, layoutMenuTitle, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
