/*
 * Binds the flow_card_common_sub_icon_margin10 layout in the same way as
 * FlowCardCommonSubIconBinding. The layout is inflated into a required parent, and that parent
 * becomes the root. bind looks up five ImageViews, iv_sub_icon0 to iv_sub_icon4, and throws on the
 * first one absent. Apart from the class name, the only difference is the layout resource that
 * inflate loads.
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

public final class FlowCardCommonSubIconMargin10Binding implements ViewBinding {
  /**
   * Holds the caller's parent, not a view from the inflated layout, so getRoot returns that
   * container.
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

  private FlowCardCommonSubIconMargin10Binding(@NonNull View rootView,
      @NonNull ImageView ivSubIcon0, @NonNull ImageView ivSubIcon1, @NonNull ImageView ivSubIcon2,
      @NonNull ImageView ivSubIcon3, @NonNull ImageView ivSubIcon4) {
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
  public static FlowCardCommonSubIconMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's content to parent directly. Calling this twice on one parent adds a second
    // copy, and bind then finds whichever match the id search reaches first.
    inflater.inflate(R.layout.flow_card_common_sub_icon_margin10, parent);
    // Binding from parent rather than from an inflated root is what lets getRoot return the
    // container.
    return bind(parent);
  }

  @NonNull
  public static FlowCardCommonSubIconMargin10Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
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

      // Reached only once all five icons were found. rootView is stored as is, with no cast, so
      // any View type is accepted as the root.
      return new FlowCardCommonSubIconMargin10Binding(rootView, ivSubIcon0, ivSubIcon1, ivSubIcon2,
          ivSubIcon3, ivSubIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
