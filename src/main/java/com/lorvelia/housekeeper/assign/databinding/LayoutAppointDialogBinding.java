/*
 * Binds the layout_appoint_dialog layout, exposing its TMUIRelativeLayout root and five children:
 * a banner image, a round button, a close image and two text views. Callers either inflate (with
 * or without a parent) or bind an existing view. Either way, bind resolves banner, bt_goopen,
 * iv_close, tv_des and tv_notify in that order and throws on the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.layout.TMUIRelativeLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAppointDialogBinding implements ViewBinding {
  @NonNull
  private final TMUIRelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TMUIRoundButton btGoopen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TMUIPingFangRegularTextView tvDes;

  @NonNull
  public final TMUIPingFangMediumTextView tvNotify;

  private LayoutAppointDialogBinding(@NonNull TMUIRelativeLayout rootView,
      @NonNull ImageView banner, @NonNull TMUIRoundButton btGoopen, @NonNull ImageView ivClose,
      @NonNull TMUIPingFangRegularTextView tvDes, @NonNull TMUIPingFangMediumTextView tvNotify) {
    this.rootView = rootView;
    this.banner = banner;
    this.btGoopen = btGoopen;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public TMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The view is not attached,
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_appoint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so after a break id names the view that was not
    // found, and the code after this block turns it into the error message.
    missingId: {
      // findChildViewById searches the descendants of rootView and skips rootView itself.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_goopen;
      TMUIRoundButton btGoopen = ViewBindings.findChildViewById(rootView, id);
      if (btGoopen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIPingFangRegularTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TMUIPingFangMediumTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a TMUIRelativeLayout
      // throws ClassCastException here, even after all five children were found.
      return new LayoutAppointDialogBinding((TMUIRelativeLayout) rootView, banner, btGoopen,
          ivClose, tvDes, tvNotify);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, for
    // example ending in id/tv_notify when that was the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
