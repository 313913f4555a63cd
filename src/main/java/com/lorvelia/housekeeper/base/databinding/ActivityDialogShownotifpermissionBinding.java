/*
 * Binds activity_dialog_shownotifpermission: a RelativeLayout root with a TMUIBanner, a
 * TMUIRoundButton, an ImageView and two text views, one of them a TCustomPingFangMediumTextView.
 * inflate creates the tree and hands its root to bind. bind resolves the five ids in order and
 * returns a binding only when all are found; otherwise it throws naming the first absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.mirovo.tmui.widget.TMUIBanner;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ActivityDialogShownotifpermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIBanner banner;

  @NonNull
  public final TMUIRoundButton btGoopen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDes;

  /**
   * Typed as the custom medium text view while tvDes is a plain TextView; the layout must match
   * each declared type or the assignment after the lookup fails with ClassCastException.
   */
  @NonNull
  public final TCustomPingFangMediumTextView tvNotif;

  private ActivityDialogShownotifpermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIBanner banner, @NonNull TMUIRoundButton btGoopen, @NonNull ImageView ivClose,
      @NonNull TextView tvDes, @NonNull TCustomPingFangMediumTextView tvNotif) {
    this.rootView = rootView;
    this.banner = banner;
    this.btGoopen = btGoopen;
    this.ivClose = ivClose;
    this.tvDes = tvDes;
    this.tvNotif = tvNotif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogShownotifpermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogShownotifpermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; the binding itself keeps no
    // reference to it.
    View root = inflater.inflate(R.layout.activity_dialog_shownotifpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogShownotifpermissionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block and reports the id that was missing.
    int id;
    // Order is banner, bt_goopen, iv_close, tv_des, tv_notif; if iv_close alone is absent, banner
    // and bt_goopen are found first and the message names iv_close.
    missingId: {
      id = R.id.banner;
      TMUIBanner banner = ViewBindings.findChildViewById(rootView, id);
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
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_notif;
      TCustomPingFangMediumTextView tvNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNotif == null) {
        break missingId;
      }

      return new ActivityDialogShownotifpermissionBinding((RelativeLayout) rootView, banner,
          btGoopen, ivClose, tvDes, tvNotif);
    }
    // The NullPointerException here signals a layout that does not match the fields, not a null
    // argument, and it carries the full resource name, such as one ending in id/tv_notif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
