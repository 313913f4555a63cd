/*
 * Binds the msg_item_msg_center layout, exposing its ImageView and four TextViews as final fields
 * on a ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by ID
 * and constructs the binding only after every lookup succeeds. A failed lookup ends in a
 * NullPointerException that names the field, and a root of the wrong type ends in a
 * ClassCastException. Either way, no partly filled binding is ever returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MsgItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MsgItemMsgCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc, @NonNull TextView tvMsgNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMsgNum = tvMsgNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination this overload uses, so it
    // cannot hit the addView path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // that container while leaving attachment optional.
    View root = inflater.inflate(R.layout.msg_item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemMsgCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its field name.
    String missingId;
    // The label turns the sequence of null checks into early exits that all share the single throw
    // below.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvMsgNum";
      TextView tvMsgNum = rootView.findViewById(R.id.tv_msg_num);
      if (tvMsgNum == null) {
        break missingId;
      }

      missingId = "tvTime";
      // findViewById searches the root and its descendants, so a view with this ID anywhere in the
      // tree satisfies the lookup.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new MsgItemMsgCenterBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvMsgNum,
          tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
