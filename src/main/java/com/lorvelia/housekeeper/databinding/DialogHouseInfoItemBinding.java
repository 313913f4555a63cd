/*
 * Connects the dialog_house_info_item layout, a ConstraintLayout root holding two images and two
 * text views, to final typed fields. Either inflate method builds the tree and passes it to bind,
 * which looks up each child by id in declaration order and stops at the first absent one. Each
 * successful bind returns a new instance that holds the views found in that tree and no other
 * state.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DialogHouseInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHouseTypePic;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TMUIPingFangRegularTextView tvDescription;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private DialogHouseInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHouseTypePic, @NonNull ImageView ivTitleIcon,
      @NonNull TMUIPingFangRegularTextView tvDescription,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivHouseTypePic = ivHouseTypePic;
    this.ivTitleIcon = ivTitleIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_house_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: only the
      // first one, starting here with iv_house_type_pic, ends up in the exception.
      id = R.id.iv_house_type_pic;
      ImageView ivHouseTypePic = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseTypePic == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TMUIPingFangRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout or a subclass; otherwise it
      // throws ClassCastException instead of the NullPointerException below.
      return new DialogHouseInfoItemBinding((ConstraintLayout) rootView, ivHouseTypePic, ivTitleIcon,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
