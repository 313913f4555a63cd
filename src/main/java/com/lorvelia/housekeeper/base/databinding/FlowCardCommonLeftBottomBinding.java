/*
 * Binds the flow_card_common_left_bottom layout, whose root is a LinearLayout, to typed fields for
 * an ImageView, a text view and the root itself. The inflate overloads inflate the layout
 * detached, optionally attach it to a parent, and then call bind. bind requires both child ids and
 * throws if either is missing.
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

public final class FlowCardCommonLeftBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLbIcon;

  @NonNull
  public final LinearLayout llSubIcon5;

  @NonNull
  public final TCustomPingFangRegularTextView tvLbTxt;

  private FlowCardCommonLeftBottomBinding(@NonNull LinearLayout rootView,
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
  public static FlowCardCommonLeftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardCommonLeftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. The root is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_card_common_left_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardCommonLeftBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_lb_icon;
      ImageView ivLbIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLbIcon == null) {
        break missingId;
      }

      // No lookup is needed here, because llSubIcon5 is the root itself. It and the root field
      // refer to the same LinearLayout, and a root of another type fails with ClassCastException
      // at this cast.
      LinearLayout llSubIcon5 = (LinearLayout) rootView;

      id = R.id.tv_lb_txt;
      TCustomPingFangRegularTextView tvLbTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLbTxt == null) {
        break missingId;
      }

      return new FlowCardCommonLeftBottomBinding((LinearLayout) rootView, ivLbIcon, llSubIcon5,
          tvLbTxt);
    }
    // id still holds the last lookup tried, either iv_lb_icon or tv_lb_txt, so the message names
    // whichever of the two was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
