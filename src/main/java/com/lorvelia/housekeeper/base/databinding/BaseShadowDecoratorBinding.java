/*
 * Wraps the base_shadow_decorator layout in a holder with typed access to its ConstraintLayout
 * root and four children. Both inflate overloads delegate to bind. bind looks up the children in
 * order and throws a NullPointerException naming the first id it cannot find. A returned binding
 * therefore has every field set.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Fields are final and set only by the private constructor, which bind alone calls.
 */
public final class BaseShadowDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnListDelete;

  @NonNull
  public final ConstraintLayout clDeletedTip;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TCustomPingFangRegularTextView tvItemDeleteTip;

  private BaseShadowDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnListDelete, @NonNull ConstraintLayout clDeletedTip,
      @NonNull FrameLayout contentContainer,
      @NonNull TCustomPingFangRegularTextView tvItemDeleteTip) {
    this.rootView = rootView;
    this.btnListDelete = btnListDelete;
    this.clDeletedTip = clDeletedTip;
    this.contentContainer = contentContainer;
    this.tvItemDeleteTip = tvItemDeleteTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseShadowDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true fails at parent.addView. The parent is
   * otherwise used only to build the root's LayoutParams, since attachToRoot is false.
   */
  @NonNull
  public static BaseShadowDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_shadow_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding, or throws NullPointerException naming the first required id that
   * is not found under rootView.
   */
  @NonNull
  public static BaseShadowDecoratorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so the break path reports the id that failed, for example
      // cl_deleted_tip when only btn_list_delete was found.
      id = R.id.btn_list_delete;
      TMUIRoundButton btnListDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnListDelete == null) {
        break missingId;
      }

      id = R.id.cl_deleted_tip;
      ConstraintLayout clDeletedTip = ViewBindings.findChildViewById(rootView, id);
      if (clDeletedTip == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_delete_tip;
      TCustomPingFangRegularTextView tvItemDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeleteTip == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BaseShadowDecoratorBinding((ConstraintLayout) rootView, btnListDelete,
          clDeletedTip, contentContainer, tvItemDeleteTip);
    }
    // getResourceName turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
