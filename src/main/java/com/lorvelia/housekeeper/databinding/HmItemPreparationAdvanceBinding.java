/*
 * Gives typed access to the views of the hm_item_preparation_advance layout. inflate builds that
 * layout, and bind finds four child views by id, the two rounded containers, the image and the
 * title. The itemPreparationAdvance field is the root itself, so it and getRoot return the same
 * object. A missing child ends bind with a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.lorvelia.housekeeper.R;

public final class HmItemPreparationAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundConstraintLayout itemCaseLeft;

  @NonNull
  public final TMUIRoundConstraintLayout itemCaseRight;

  @NonNull
  public final ImageView itemImageCase;

  /**
   * Filled from the root view, not by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemPreparationAdvance;

  @NonNull
  public final TextView itemTitle;

  private HmItemPreparationAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundConstraintLayout itemCaseLeft,
      @NonNull TMUIRoundConstraintLayout itemCaseRight, @NonNull ImageView itemImageCase,
      @NonNull ConstraintLayout itemPreparationAdvance, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCaseLeft = itemCaseLeft;
    this.itemCaseRight = itemCaseRight;
    this.itemImageCase = itemImageCase;
    this.itemPreparationAdvance = itemPreparationAdvance;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemPreparationAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemPreparationAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root is what bind receives; parent is used
    // only for LayoutParams.
    View root = inflater.inflate(R.layout.hm_item_preparation_advance, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemPreparationAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // For example, if item_case_left is found but item_case_right is not, id equals
    // R.id.item_case_right at the break, and item_image_case and item_title are never looked up.
    missingId: {
      id = R.id.item_case_left;
      TMUIRoundConstraintLayout itemCaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseLeft == null) {
        break missingId;
      }

      id = R.id.item_case_right;
      TMUIRoundConstraintLayout itemCaseRight = ViewBindings.findChildViewById(rootView, id);
      if (itemCaseRight == null) {
        break missingId;
      }

      id = R.id.item_image_case;
      ImageView itemImageCase = ViewBindings.findChildViewById(rootView, id);
      if (itemImageCase == null) {
        break missingId;
      }

      // A root of any other type throws a ClassCastException here, before item_title is checked.
      ConstraintLayout itemPreparationAdvance = (ConstraintLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new HmItemPreparationAdvanceBinding((ConstraintLayout) rootView, itemCaseLeft,
          itemCaseRight, itemImageCase, itemPreparationAdvance, itemTitle);
    }
    // Only a failed lookup reaches this point; the message carries the full resource name of the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
