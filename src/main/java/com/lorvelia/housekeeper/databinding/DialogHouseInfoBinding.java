/*
 * Ties the dialog_house_info layout to three typed child references: a close image, a RecyclerView
 * and a title text view. inflate creates the view tree and forwards it to bind, and bind may also
 * be called on a tree inflated elsewhere. bind resolves the children by id in a fixed order and
 * throws at the first one that is missing, so an instance is built only when all three are found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DialogHouseInfoBinding implements ViewBinding {
  /**
   * Typed as TMUIRoundConstraintLayout because bind casts the root to that class; getRoot hands
   * out this same reference.
   */
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHouseInfo;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  private DialogHouseInfoBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvHouseInfo,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvHouseInfo = rvHouseInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_house_info;
      RecyclerView rvHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHouseInfoBinding((TMUIRoundConstraintLayout) rootView, ivClose, rvHouseInfo,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
