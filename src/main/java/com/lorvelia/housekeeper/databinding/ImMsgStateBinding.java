/*
 * Wraps the im_msg_state layout in a binding whose root is a RelativeLayout, exposing a TextView
 * and an ImageView found by ID beneath it. The one-argument inflate delegates with no parent. The
 * three-argument inflate inflates the layout and attaches it only on request. Both hand the new
 * view to bind, which checks im_msg_state_red_point_iv first and iv_im_msg_icon second.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class ImMsgStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imMsgStateRedPointIv;

  @NonNull
  public final ImageView ivImMsgIcon;

  private ImMsgStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imMsgStateRedPointIv, @NonNull ImageView ivImMsgIcon) {
    this.rootView = rootView;
    this.imMsgStateRedPointIv = imMsgStateRedPointIv;
    this.ivImMsgIcon = ivImMsgIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMsgStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMsgStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_msg_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMsgStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets a failed lookup jump past the constructor to the error path. id
    // holds the last ID tried, so after a break it names the missing view.
    missingId: {
      id = R.id.im_msg_state_red_point_iv;
      TextView imMsgStateRedPointIv = ViewBindings.findChildViewById(rootView, id);
      if (imMsgStateRedPointIv == null) {
        break missingId;
      }

      id = R.id.iv_im_msg_icon;
      ImageView ivImMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImMsgIcon == null) {
        break missingId;
      }

      return new ImMsgStateBinding((RelativeLayout) rootView, imMsgStateRedPointIv, ivImMsgIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If only the icon were
    // absent, the message would be "Missing required view with ID: " followed by a name ending in
    // id/iv_im_msg_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
