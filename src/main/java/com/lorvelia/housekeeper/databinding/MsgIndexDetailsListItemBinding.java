/*
 * Wraps one row of the msg_index_details_list_item layout, a LinearLayout root holding two images
 * and five text views, in an object with typed final fields. inflate creates the row and passes it
 * to bind, which checks each required child by id in a fixed order and throws on the first one
 * that is absent. The clickable-area field is the row root itself, so anything set on it applies
 * to the whole row.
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

public final class MsgIndexDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsgDetails;

  @NonNull
  public final ImageView imgMsgRead;

  /**
   * Refers to the very same object as getRoot(), not to a separate child, so setting a listener or
   * visibility here affects the whole row.
   */
  @NonNull
  public final LinearLayout layoutMsgDetailsClick;

  @NonNull
  public final TextView txtMsgDetailsDes;

  @NonNull
  public final TextView txtMsgDetailsShowTime;

  @NonNull
  public final TextView txtMsgDetailsTime;

  @NonNull
  public final TextView txtMsgDetailsTitle;

  @NonNull
  public final TextView txtMsgPushTxt;

  private MsgIndexDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMsgDetails, @NonNull ImageView imgMsgRead,
      @NonNull LinearLayout layoutMsgDetailsClick, @NonNull TextView txtMsgDetailsDes,
      @NonNull TextView txtMsgDetailsShowTime, @NonNull TextView txtMsgDetailsTime,
      @NonNull TextView txtMsgDetailsTitle, @NonNull TextView txtMsgPushTxt) {
    this.rootView = rootView;
    this.imgMsgDetails = imgMsgDetails;
    this.imgMsgRead = imgMsgRead;
    this.layoutMsgDetailsClick = layoutMsgDetailsClick;
    this.txtMsgDetailsDes = txtMsgDetailsDes;
    this.txtMsgDetailsShowTime = txtMsgDetailsShowTime;
    this.txtMsgDetailsTime = txtMsgDetailsTime;
    this.txtMsgDetailsTitle = txtMsgDetailsTitle;
    this.txtMsgPushTxt = txtMsgPushTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIndexDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIndexDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params because attaching is always false at this
    // point; addView runs afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_index_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIndexDetailsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_msg_details;
      ImageView imgMsgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgDetails == null) {
        break missingId;
      }

      id = R.id.img_msg_read;
      ImageView imgMsgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgRead == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root cast to LinearLayout; id keeps its
      // previous value, which does no harm because no null check follows.
      LinearLayout layoutMsgDetailsClick = (LinearLayout) rootView;

      id = R.id.txt_msg_details_des;
      TextView txtMsgDetailsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgDetailsDes == null) {
        break missingId;
      }

      id = R.id.txt_msg_details_show_time;
      TextView txtMsgDetailsShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgDetailsShowTime == null) {
        break missingId;
      }

      id = R.id.txt_msg_details_time;
      TextView txtMsgDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgDetailsTime == null) {
        break missingId;
      }

      id = R.id.txt_msg_details_title;
      TextView txtMsgDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txt_msg_push_txt;
      TextView txtMsgPushTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgPushTxt == null) {
        break missingId;
      }

      // The root is cast twice, here and for layoutMsgDetailsClick, so both fields hold one
      // object; a root that is not a LinearLayout throws ClassCastException.
      return new MsgIndexDetailsListItemBinding((LinearLayout) rootView, imgMsgDetails, imgMsgRead,
          layoutMsgDetailsClick, txtMsgDetailsDes, txtMsgDetailsShowTime, txtMsgDetailsTime,
          txtMsgDetailsTitle, txtMsgPushTxt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
