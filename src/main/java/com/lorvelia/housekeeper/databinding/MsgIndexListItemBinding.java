/*
 * Binds one entry of the message index list, a RelativeLayout holding an icon, a linear layout and
 * several text views, to a holder with one field per child. Both inflate paths end in bind, which
 * looks up the six children in declaration order and builds the holder only when every lookup
 * succeeds. A failed lookup ends the search at once, so later ids are never tried and the error
 * names only the first absent view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

public final class MsgIndexListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsgIcon;

  @NonNull
  public final LinearLayout layoutMsgLayout;

  @NonNull
  public final TCustomTypefaceTextView txtMsgDes;

  /**
   * Unlike the other text fields, this one is a plain TextView. A layout that declares a view that
   * is not a TextView under txt_msg_num fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView txtMsgNum;

  @NonNull
  public final TCustomTypefaceTextView txtMsgTime;

  @NonNull
  public final TCustomTypefaceTextView txtMsgTitle;

  private MsgIndexListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMsgIcon,
      @NonNull LinearLayout layoutMsgLayout, @NonNull TCustomTypefaceTextView txtMsgDes,
      @NonNull TextView txtMsgNum, @NonNull TCustomTypefaceTextView txtMsgTime,
      @NonNull TCustomTypefaceTextView txtMsgTitle) {
    this.rootView = rootView;
    this.imgMsgIcon = imgMsgIcon;
    this.layoutMsgLayout = layoutMsgLayout;
    this.txtMsgDes = txtMsgDes;
    this.txtMsgNum = txtMsgNum;
    this.txtMsgTime = txtMsgTime;
    this.txtMsgTitle = txtMsgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the layout root rather than parent, and
    // bind then casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.msg_index_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIndexListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the exception message.
    String missingId;
    // In this labeled block every failed check breaks to the throw below, with missingId set to
    // the current field. When all six views are found, control reaches the return instead.
    missingId: {
      missingId = "imgMsgIcon";
      ImageView imgMsgIcon = rootView.findViewById(R.id.img_msg_icon);
      if (imgMsgIcon == null) {
        break missingId;
      }

      missingId = "layoutMsgLayout";
      LinearLayout layoutMsgLayout = rootView.findViewById(R.id.layout_msg_layout);
      if (layoutMsgLayout == null) {
        break missingId;
      }

      missingId = "txtMsgDes";
      TCustomTypefaceTextView txtMsgDes = rootView.findViewById(R.id.txt_msg_des);
      if (txtMsgDes == null) {
        break missingId;
      }

      missingId = "txtMsgNum";
      TextView txtMsgNum = rootView.findViewById(R.id.txt_msg_num);
      if (txtMsgNum == null) {
        break missingId;
      }

      missingId = "txtMsgTime";
      TCustomTypefaceTextView txtMsgTime = rootView.findViewById(R.id.txt_msg_time);
      if (txtMsgTime == null) {
        break missingId;
      }

      missingId = "txtMsgTitle";
      TCustomTypefaceTextView txtMsgTitle = rootView.findViewById(R.id.txt_msg_title);
      if (txtMsgTitle == null) {
        break missingId;
      }

      // All six lookups have passed at this point, so every field handed to the constructor is
      // non-null.
      return new MsgIndexListItemBinding((RelativeLayout) rootView, imgMsgIcon, layoutMsgLayout,
          txtMsgDes, txtMsgNum, txtMsgTime, txtMsgTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
