/*
 * Gives typed access to the views of the flow_card_common_left_bottom_height_padding layout: a
 * LinearLayout root, an ImageView and a text view. Its fields, inflate overloads and bind have the
 * same shape as FlowCardCommonLeftBottomBinding and require the same ids, iv_lb_icon and
 * tv_lb_txt. The two classes differ in the layout resource that inflate loads.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class FlowCardCommonLeftBottomHeightPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLbIcon;

  @NonNull
  public final LinearLayout llSubIcon5;

  @NonNull
  public final TCustomPingFangRegularTextView tvLbTxt;

  private FlowCardCommonLeftBottomHeightPaddingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLbIcon, @NonNull LinearLayout llSubIcon5,
      @NonNull TCustomPingFangRegularTextView tvLbTxt) {
    this.rootView = rootView;
    this.ivLbIcon = ivLbIcon;
    this.llSubIcon5 = llSubIcon5;
    this.tvLbTxt = tvLbTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardCommonLeftBottomHeightPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach the result, so the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardCommonLeftBottomHeightPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_card_common_left_bottom_height_padding, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardCommonLeftBottomHeightPaddingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_lb_icon;
      ImageView ivLbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLbIcon == null) {
        break missingId;
      }

      // llSubIcon5 is not looked up but aliases the root, so changing its properties changes the
      // root LinearLayout.
      LinearLayout llSubIcon5 = (LinearLayout) rootView;

      id = R.id.tv_lb_txt;
      TCustomPingFangRegularTextView tvLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast here and again above for
      // llSubIcon5, and both casts give the same object.
      return new FlowCardCommonLeftBottomHeightPaddingBinding((LinearLayout) rootView, ivLbIcon,
          llSubIcon5, tvLbTxt);
    }
    // The resource name is resolved only on failure, so the successful path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
