/*
 * Binds five image views, ivSubIcon0 to ivSubIcon4, from the flow_card_blue_sub_icon layout, whose
 * content is inflated straight into a parent the caller supplies. The parent acts as the binding's
 * root, and bind searches it for the five ids in index order. bind throws as soon as one of them
 * is missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class FlowCardBlueSubIconBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is whatever parent was passed in rather than a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSubIcon0;

  @NonNull
  public final ImageView ivSubIcon1;

  @NonNull
  public final ImageView ivSubIcon2;

  @NonNull
  public final ImageView ivSubIcon3;

  @NonNull
  public final ImageView ivSubIcon4;

  private FlowCardBlueSubIconBinding(@NonNull View rootView, @NonNull ImageView ivSubIcon0,
      @NonNull ImageView ivSubIcon1, @NonNull ImageView ivSubIcon2, @NonNull ImageView ivSubIcon3,
      @NonNull ImageView ivSubIcon4) {
    this.rootView = rootView;
    this.ivSubIcon0 = ivSubIcon0;
    this.ivSubIcon1 = ivSubIcon1;
    this.ivSubIcon2 = ivSubIcon2;
    this.ivSubIcon3 = ivSubIcon3;
    this.ivSubIcon4 = ivSubIcon4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists here, so a parent is always required.
   */
  @NonNull
  public static FlowCardBlueSubIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the @NonNull annotation is not enforced at run time; the message
    // is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent, and bind then runs on parent.
    // The lookups therefore see every child parent already has, and a view with a matching id that
    // sits in an earlier child can be found first.
    inflater.inflate(R.layout.flow_card_blue_sub_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static FlowCardBlueSubIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sub_icon0;
      ImageView ivSubIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon1;
      ImageView ivSubIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon2;
      ImageView ivSubIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon3;
      ImageView ivSubIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon4;
      ImageView ivSubIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon4 == null) {
        break missingId;
      }

      // All five lookups passed. The root stored here is the parent itself, not a view created by
      // this inflation.
      return new FlowCardBlueSubIconBinding(rootView, ivSubIcon0, ivSubIcon1, ivSubIcon2, ivSubIcon3,
          ivSubIcon4);
    }
    // id names the first of iv_sub_icon0 to iv_sub_icon4 that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
