/*
 * Wraps the item_material_new_index_content_empty layout, whose root is a FrameLayout holding an
 * image, a LinearLayout and two text views. Either inflate overload loads the layout and passes
 * its root to bind. bind looks each child up by id in a fixed order and stops at the first one
 * that is absent. The object only keeps those references and adds no state of its own.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemMaterialNewIndexContentEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TMUIPingFangRegularTextView tvSubTip;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private ItemMaterialNewIndexContentEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTip, @NonNull LinearLayout llEmpty,
      @NonNull TMUIPingFangRegularTextView tvSubTip, @NonNull TMUIPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llEmpty = llEmpty;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialNewIndexContentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialNewIndexContentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the parent supply layout params for the root's
    // width and height, yet returns the inflated root rather than parent; attaching is then done
    // by hand. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_material_new_index_content_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialNewIndexContentEmptyBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      TMUIPingFangRegularTextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ItemMaterialNewIndexContentEmptyBinding((FrameLayout) rootView, ivTip, llEmpty,
          tvSubTip, tvTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/iv_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
