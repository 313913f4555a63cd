/*
 * Binds the empty-state layout: a LinearLayout root holding an ImageView and a
 * TCustomPingFangRegularTextView. inflate builds R.layout.msg_base_empty_layout, adds it to the
 * parent only when asked, then calls bind, which resolves both children and throws if either is
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgBaseEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private MsgBaseEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgBaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBaseEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_base_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBaseEmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is updated before each search so that on a break it still names the child that was
    // missing; iv_pic is checked first, so if both children are missing only iv_pic is reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new MsgBaseEmptyLayoutBinding((LinearLayout) rootView, ivPic, tvTip);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text, such as the tv_tip entry when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
