/*
 * Binds the item_inspiration_manage layout: a FrameLayout root holding a Button, an ImageView and
 * two custom text views. The root is also exposed as flParent. bind resolves the four children by
 * id in a fixed order, with the root cast in between, and throws a NullPointerException naming the
 * first child that is missing. The inflate overloads only create the root, optionally add it to a
 * parent, and defer to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemInspirationManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSelect;

  /**
   * The same FrameLayout instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TCustomPingFangRegularTextView tvInspirationStatus;

  @NonNull
  public final TCustomPingFangRegularTextView tvPicNum;

  private ItemInspirationManageBinding(@NonNull FrameLayout rootView, @NonNull Button btSelect,
      @NonNull FrameLayout flParent, @NonNull ImageView itemImage,
      @NonNull TCustomPingFangRegularTextView tvInspirationStatus,
      @NonNull TCustomPingFangRegularTextView tvPicNum) {
    this.rootView = rootView;
    this.btSelect = btSelect;
    this.flParent = flParent;
    this.itemImage = itemImage;
    this.tvInspirationStatus = tvInspirationStatus;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent, so no parent LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_inspiration_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationManageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // bt_select is checked first, so if several children are absent the message names bt_select.
      id = R.id.bt_select;
      Button btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot trigger the break and id
      // stays R.id.bt_select here. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_status;
      // The status and count text views share one type, so each is told apart only by its id.
      TCustomPingFangRegularTextView tvInspirationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationStatus == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TCustomPingFangRegularTextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      // rootView and flParent are the same object, passed twice so both getRoot and the field
      // return it.
      return new ItemInspirationManageBinding((FrameLayout) rootView, btSelect, flParent, itemImage,
          tvInspirationStatus, tvPicNum);
    }
    // Because id is reassigned before each lookup, it names the first child that returned null,
    // for example R.id.tv_pic_num when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
