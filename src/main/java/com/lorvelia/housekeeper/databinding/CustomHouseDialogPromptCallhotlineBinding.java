/*
 * Holds references to the three TextViews inside the custom_house_dialog_prompt_callhotline
 * layout, whose root is a FrameLayout: the negative, num and positive views. The static inflate
 * methods build the tree and hand it to bind, which finds each child by id. bind either returns a
 * binding with all three views set or throws naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CustomHouseDialogPromptCallhotlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customHouseDialogPromptCallhotlineNegative;

  @NonNull
  public final TextView customHouseDialogPromptCallhotlineNum;

  @NonNull
  public final TextView customHouseDialogPromptCallhotlinePositive;

  private CustomHouseDialogPromptCallhotlineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customHouseDialogPromptCallhotlineNegative,
      @NonNull TextView customHouseDialogPromptCallhotlineNum,
      @NonNull TextView customHouseDialogPromptCallhotlinePositive) {
    this.rootView = rootView;
    this.customHouseDialogPromptCallhotlineNegative = customHouseDialogPromptCallhotlineNegative;
    this.customHouseDialogPromptCallhotlineNum = customHouseDialogPromptCallhotlineNum;
    this.customHouseDialogPromptCallhotlinePositive = customHouseDialogPromptCallhotlinePositive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHouseDialogPromptCallhotlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the caller must place getRoot wherever
    // it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHouseDialogPromptCallhotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attaching is requested, it happens afterwards
    // through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.custom_house_dialog_prompt_callhotline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHouseDialogPromptCallhotlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup. Falling through it means the
    // constructor is reached with three non-null views.
    missingId: {
      id = R.id.custom_house_dialog_prompt_callhotline_negative;
      // findChildViewById is generic, so its result is assigned to TextView without an explicit
      // cast. A view with this id of an incompatible type would fail with ClassCastException at
      // this assignment.
      TextView customHouseDialogPromptCallhotlineNegative = ViewBindings.findChildViewById(rootView, id);
      if (customHouseDialogPromptCallhotlineNegative == null) {
        break missingId;
      }

      id = R.id.custom_house_dialog_prompt_callhotline_num;
      TextView customHouseDialogPromptCallhotlineNum = ViewBindings.findChildViewById(rootView, id);
      if (customHouseDialogPromptCallhotlineNum == null) {
        break missingId;
      }

      id = R.id.custom_house_dialog_prompt_callhotline_positive;
      TextView customHouseDialogPromptCallhotlinePositive = ViewBindings.findChildViewById(rootView, id);
      if (customHouseDialogPromptCallhotlinePositive == null) {
        break missingId;
      }

      return new CustomHouseDialogPromptCallhotlineBinding((FrameLayout) rootView,
          customHouseDialogPromptCallhotlineNegative, customHouseDialogPromptCallhotlineNum,
          customHouseDialogPromptCallhotlinePositive);
    }
    // The message is the full resource name. For example, if only the positive view is absent, it
    // ends in id/custom_house_dialog_prompt_callhotline_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
