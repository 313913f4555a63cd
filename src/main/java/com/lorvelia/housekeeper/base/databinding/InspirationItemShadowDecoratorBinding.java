/*
 * Holds typed references to the views of the inspiration_item_shadow_decorator layout: a select
 * button, a delete button, a deleted-tip container with its text view, and a content frame.
 * Callers get an instance from inflate, which builds the view tree and hands its root to bind, or
 * from bind on a tree they already have. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find, so a returned binding has every field non-null.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class InspirationItemShadowDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inspirationItemBtSelect;

  @NonNull
  public final TMUIRoundButton inspirationItemBtnListDelete;

  @NonNull
  public final ConstraintLayout inspirationItemClDeletedTip;

  @NonNull
  public final FrameLayout inspirationItemContentContainer;

  @NonNull
  public final TCustomPingFangRegularTextView inspirationItemTvItemDeleteTip;

  /**
   * Private, so instances come only from bind, after every lookup has already succeeded.
   */
  private InspirationItemShadowDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button inspirationItemBtSelect, @NonNull TMUIRoundButton inspirationItemBtnListDelete,
      @NonNull ConstraintLayout inspirationItemClDeletedTip,
      @NonNull FrameLayout inspirationItemContentContainer,
      @NonNull TCustomPingFangRegularTextView inspirationItemTvItemDeleteTip) {
    this.rootView = rootView;
    this.inspirationItemBtSelect = inspirationItemBtSelect;
    this.inspirationItemBtnListDelete = inspirationItemBtnListDelete;
    this.inspirationItemClDeletedTip = inspirationItemClDeletedTip;
    this.inspirationItemContentContainer = inspirationItemContentContainer;
    this.inspirationItemTvItemDeleteTip = inspirationItemTvItemDeleteTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationItemShadowDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationItemShadowDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it; attaching here would
    // make inflate return the parent, and bind needs the new root.
    View root = inflater.inflate(R.layout.inspiration_item_shadow_decorator, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationItemShadowDecoratorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view: if the select button is found but the delete button is not, id holds
    // R.id.inspiration_item_btn_list_delete.
    missingId: {
      id = R.id.inspiration_item_bt_select;
      // findChildViewById searches only the root's children, not the root itself, and returns null
      // when the root is not a ViewGroup; a view of the wrong type throws ClassCastException at
      // this assignment instead.
      Button inspirationItemBtSelect = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemBtSelect == null) {
        break missingId;
      }

      id = R.id.inspiration_item_btn_list_delete;
      TMUIRoundButton inspirationItemBtnListDelete = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemBtnListDelete == null) {
        break missingId;
      }

      id = R.id.inspiration_item_cl_deleted_tip;
      ConstraintLayout inspirationItemClDeletedTip = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemClDeletedTip == null) {
        break missingId;
      }

      id = R.id.inspiration_item_content_container;
      FrameLayout inspirationItemContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemContentContainer == null) {
        break missingId;
      }

      id = R.id.inspiration_item_tv_item_delete_tip;
      TCustomPingFangRegularTextView inspirationItemTvItemDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (inspirationItemTvItemDeleteTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InspirationItemShadowDecoratorBinding((ConstraintLayout) rootView,
          inspirationItemBtSelect, inspirationItemBtnListDelete, inspirationItemClDeletedTip,
          inspirationItemContentContainer, inspirationItemTvItemDeleteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
