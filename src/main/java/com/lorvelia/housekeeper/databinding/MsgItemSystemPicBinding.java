/*
 * Provides typed access to a linear-layout item made of a picture, a divider view, three custom
 * text views and a plain time text view. Both inflate overloads inflate the layout and defer to
 * bind. bind walks the six required ids in a set order. It returns a binding only when each is
 * present, and it throws on the first absent one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MsgItemSystemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitle;

  /**
   * Reachable only from bind, after every argument has been checked for null; the final fields
   * keep those references for the binding's lifetime.
   */
  private MsgItemSystemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull View line, @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvDetail, @NonNull TextView tvTime,
      @NonNull TCustomPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemSystemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemSystemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned value is the item view, not parent. When
    // attachToParent is true it is added afterwards, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.msg_item_system_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemSystemPicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order of checks decides which id the error reports. If tv_detail and tv_time were both
    // missing, only tv_detail would be named, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TCustomPingFangRegularTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a root of that type.
      return new MsgItemSystemPicBinding((LinearLayout) rootView, ivPic, line, tvDesc, tvDetail,
          tvTime, tvTitle);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
