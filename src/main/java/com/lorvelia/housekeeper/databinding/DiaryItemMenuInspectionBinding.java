/*
 * Binds the diary_item_menu_inspection layout: a ConstraintLayout root with a title, a description
 * and an image, each exposed as a final field. inflate creates the tree and passes it to bind.
 * bind looks the children up in order and throws if one is absent, so a constructed binding never
 * holds a null view.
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

public final class DiaryItemMenuInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView inspectionDesc;

  @NonNull
  public final AppCompatImageView inspectionImg;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout inspectionLayout;

  @NonNull
  public final TMUIPingFangRegularTextView inspectionTitle;

  private DiaryItemMenuInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView inspectionDesc,
      @NonNull AppCompatImageView inspectionImg,
      @NonNull ConstraintLayout inspectionLayout,
      @NonNull TMUIPingFangRegularTextView inspectionTitle) {
    this.rootView = rootView;
    this.inspectionDesc = inspectionDesc;
    this.inspectionImg = inspectionImg;
    this.inspectionLayout = inspectionLayout;
    this.inspectionTitle = inspectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemMenuInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemMenuInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root; passing parent here just supplies its layout
    // params.
    View root = inflater.inflate(R.layout.diary_item_menu_inspection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemMenuInspectionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the exception after a break reports the first missing id in
    // the order desc, img, title.
    int id;
    missingId: {
      id = R.id.inspection_desc;
      TMUIPingFangRegularTextView inspectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDesc == null) {
        break missingId;
      }

      id = R.id.inspection_img;
      AppCompatImageView inspectionImg = ViewBindings.findChildViewById(rootView, id);
      if (inspectionImg == null) {
        break missingId;
      }

      // This field is taken from the root itself, not searched for, so it can never trigger the
      // missing-view path. A root of another type fails this cast with ClassCastException instead.
      ConstraintLayout inspectionLayout = (ConstraintLayout) rootView;

      id = R.id.inspection_title;
      TMUIPingFangRegularTextView inspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTitle == null) {
        break missingId;
      }

      return new DiaryItemMenuInspectionBinding((ConstraintLayout) rootView, inspectionDesc,
          inspectionImg, inspectionLayout, inspectionTitle);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
