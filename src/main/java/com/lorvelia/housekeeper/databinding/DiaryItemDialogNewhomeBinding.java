/*
 * Binds a list row built from the diary_item_dialog_newhome layout, a ConstraintLayout holding a
 * title, a description and a radio button, to typed fields. Both inflate overloads create the view
 * tree and end in bind. bind resolves each child by id in a fixed order and builds the instance
 * through the private constructor, so every field is non-null once an instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryItemDialogNewhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView itemDesc;

  @NonNull
  public final AppCompatRadioButton itemRadio;

  @NonNull
  public final TCustomPingFangRegularTextView itemTitle;

  private DiaryItemDialogNewhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView itemDesc, @NonNull AppCompatRadioButton itemRadio,
      @NonNull TCustomPingFangRegularTextView itemTitle) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemRadio = itemRadio;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDialogNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDialogNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so the row joins the parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.diary_item_dialog_newhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDialogNewhomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still holding the
    // id being searched. A full pass reaches the return instead.
    missingId: {
      id = R.id.item_desc;
      TCustomPingFangRegularTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_radio;
      AppCompatRadioButton itemRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemRadio == null) {
        break missingId;
      }

      id = R.id.item_title;
      TCustomPingFangRegularTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new DiaryItemDialogNewhomeBinding((ConstraintLayout) rootView, itemDesc, itemRadio,
          itemTitle);
    }
    // Reached only after a break. For example, if item_desc and item_radio are found but
    // item_title is not, the message names item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
