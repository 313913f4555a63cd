/*
 * Binds the flow_card_common_sub_icon layout, which is inflated directly into a parent the caller
 * supplies, and exposes its five sub-icon ImageViews as fields. There is no parentless inflate
 * overload: the inflated content is added to the parent, and the parent itself becomes the binding
 * root. bind then requires all five ids, iv_sub_icon0 through iv_sub_icon4, somewhere under that
 * root.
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

public final class FlowCardCommonSubIconBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever ViewGroup the caller passed to inflate, not a
   * view that this layout declares.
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

  private FlowCardCommonSubIconBinding(@NonNull View rootView, @NonNull ImageView ivSubIcon0,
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

  @NonNull
  public static FlowCardCommonSubIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent" rather than
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept, because bind searches from parent.
    inflater.inflate(R.layout.flow_card_common_sub_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static FlowCardCommonSubIconBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Icons are looked up from 0 to 4. The first absent one ends the search and is the one named
      // in the exception.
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

      return new FlowCardCommonSubIconBinding(rootView, ivSubIcon0, ivSubIcon1, ivSubIcon2,
          ivSubIcon3, ivSubIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
