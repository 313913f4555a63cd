/*
 * Binds the dialog_layout_live_room_user_info layout, keeping its ConstraintLayout root and
 * thirteen child views as final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by ID in field order and stops at the first absent one,
 * throwing with that field's name. A binding therefore exists only when all thirteen views are
 * present and of the cast types. Callers then read the fields directly; the class holds no further
 * state.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class DialogLayoutLiveRoomUserInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires the root view to be one; any other root fails the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two CircleImageView fields; the layout must place that class, or a subclass of it, at
   * this ID for the cast in bind to pass.
   */
  @NonNull
  public final CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorHeader;

  @NonNull
  public final CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader;

  /**
   * The only plain ImageView child; the other ten non-circle fields are all TextViews.
   */
  @NonNull
  public final ImageView dialogLayoutLiveRoomUserInfoIvTopRight;

  /**
   * The ten TextView fields share one type, so only their IDs in bind tell them apart.
   */
  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvAuthorDesc;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvBottomFocus;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvBottomHomePage;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvBottomReply;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvCarrotNum;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvFansNum;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvFocusNum;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvNickName;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvSendTubiNum;

  @NonNull
  public final TextView dialogLayoutLiveRoomUserInfoTvTopLeft;

  /**
   * Private, so instances come only from bind, which passes thirteen views it has already checked
   * for null.
   */
  private DialogLayoutLiveRoomUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorHeader,
      @NonNull CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader,
      @NonNull ImageView dialogLayoutLiveRoomUserInfoIvTopRight,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvAuthorDesc,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvBottomFocus,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvBottomHomePage,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvBottomReply,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvCarrotNum,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvFansNum,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvFocusNum,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvNickName,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvSendTubiNum,
      @NonNull TextView dialogLayoutLiveRoomUserInfoTvTopLeft) {
    // Plain assignments; the fields are final, so these references stay fixed for the binding's
    // lifetime.
    this.rootView = rootView;
    this.dialogLayoutLiveRoomUserInfoIvAuthorHeader = dialogLayoutLiveRoomUserInfoIvAuthorHeader;
    this.dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader = dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader;
    this.dialogLayoutLiveRoomUserInfoIvTopRight = dialogLayoutLiveRoomUserInfoIvTopRight;
    this.dialogLayoutLiveRoomUserInfoTvAuthorDesc = dialogLayoutLiveRoomUserInfoTvAuthorDesc;
    this.dialogLayoutLiveRoomUserInfoTvBottomFocus = dialogLayoutLiveRoomUserInfoTvBottomFocus;
    this.dialogLayoutLiveRoomUserInfoTvBottomHomePage = dialogLayoutLiveRoomUserInfoTvBottomHomePage;
    this.dialogLayoutLiveRoomUserInfoTvBottomReply = dialogLayoutLiveRoomUserInfoTvBottomReply;
    this.dialogLayoutLiveRoomUserInfoTvCarrotNum = dialogLayoutLiveRoomUserInfoTvCarrotNum;
    this.dialogLayoutLiveRoomUserInfoTvFansNum = dialogLayoutLiveRoomUserInfoTvFansNum;
    this.dialogLayoutLiveRoomUserInfoTvFocusNum = dialogLayoutLiveRoomUserInfoTvFocusNum;
    this.dialogLayoutLiveRoomUserInfoTvNickName = dialogLayoutLiveRoomUserInfoTvNickName;
    this.dialogLayoutLiveRoomUserInfoTvSendTubiNum = dialogLayoutLiveRoomUserInfoTvSendTubiNum;
    this.dialogLayoutLiveRoomUserInfoTvTopLeft = dialogLayoutLiveRoomUserInfoTvTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return lets callers use that class's methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLayoutLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_layout_live_room_user_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutLiveRoomUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingName;
    missingId: {
      missingName = "dialogLayoutLiveRoomUserInfoIvAuthorHeader";
      // First lookup; if it returns null, control breaks out at once and none of the other twelve
      // IDs are searched.
      CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorHeader = (CircleImageView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_iv_author_header);
      if (dialogLayoutLiveRoomUserInfoIvAuthorHeader == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader";
      // Casts to CircleImageView, not ImageView, so a plain ImageView at this ID throws
      // ClassCastException rather than being reported as missing.
      CircleImageView dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader = (CircleImageView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_iv_author_identity_header);
      if (dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoIvTopRight";
      ImageView dialogLayoutLiveRoomUserInfoIvTopRight = (ImageView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_iv_top_right);
      if (dialogLayoutLiveRoomUserInfoIvTopRight == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvAuthorDesc";
      // From here on every lookup is cast to TextView, so any TextView subclass at these IDs is
      // accepted.
      TextView dialogLayoutLiveRoomUserInfoTvAuthorDesc = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_author_desc);
      if (dialogLayoutLiveRoomUserInfoTvAuthorDesc == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvBottomFocus";
      TextView dialogLayoutLiveRoomUserInfoTvBottomFocus = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_focus);
      if (dialogLayoutLiveRoomUserInfoTvBottomFocus == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvBottomHomePage";
      TextView dialogLayoutLiveRoomUserInfoTvBottomHomePage = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_home_page);
      if (dialogLayoutLiveRoomUserInfoTvBottomHomePage == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvBottomReply";
      TextView dialogLayoutLiveRoomUserInfoTvBottomReply = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_bottom_reply);
      if (dialogLayoutLiveRoomUserInfoTvBottomReply == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvCarrotNum";
      // Each step sets missingName before its lookup, so on a break the name always matches the
      // view that failed; a layout lacking tv_carrot_num reports
      // dialogLayoutLiveRoomUserInfoTvCarrotNum.
      TextView dialogLayoutLiveRoomUserInfoTvCarrotNum = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_carrot_num);
      if (dialogLayoutLiveRoomUserInfoTvCarrotNum == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvFansNum";
      TextView dialogLayoutLiveRoomUserInfoTvFansNum = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_fans_num);
      if (dialogLayoutLiveRoomUserInfoTvFansNum == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvFocusNum";
      TextView dialogLayoutLiveRoomUserInfoTvFocusNum = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_focus_num);
      if (dialogLayoutLiveRoomUserInfoTvFocusNum == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvNickName";
      TextView dialogLayoutLiveRoomUserInfoTvNickName = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_nick_name);
      if (dialogLayoutLiveRoomUserInfoTvNickName == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvSendTubiNum";
      TextView dialogLayoutLiveRoomUserInfoTvSendTubiNum = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_send_tubi_num);
      if (dialogLayoutLiveRoomUserInfoTvSendTubiNum == null) {
        break missingId;
      }

      missingName = "dialogLayoutLiveRoomUserInfoTvTopLeft";
      // Last lookup; passing it means all thirteen children were found.
      TextView dialogLayoutLiveRoomUserInfoTvTopLeft = (TextView) rootView.findViewById(R.id.dialog_layout_live_room_user_info_tv_top_left);
      if (dialogLayoutLiveRoomUserInfoTvTopLeft == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; ten of them share the TextView
      // type, so swapping two would still compile but bind views to the wrong fields.
      return new DialogLayoutLiveRoomUserInfoBinding((ConstraintLayout) rootView,
          dialogLayoutLiveRoomUserInfoIvAuthorHeader, dialogLayoutLiveRoomUserInfoIvAuthorIdentityHeader,
          dialogLayoutLiveRoomUserInfoIvTopRight, dialogLayoutLiveRoomUserInfoTvAuthorDesc,
          dialogLayoutLiveRoomUserInfoTvBottomFocus, dialogLayoutLiveRoomUserInfoTvBottomHomePage,
          dialogLayoutLiveRoomUserInfoTvBottomReply, dialogLayoutLiveRoomUserInfoTvCarrotNum,
          dialogLayoutLiveRoomUserInfoTvFansNum, dialogLayoutLiveRoomUserInfoTvFocusNum,
          dialogLayoutLiveRoomUserInfoTvNickName, dialogLayoutLiveRoomUserInfoTvSendTubiNum,
          dialogLayoutLiveRoomUserInfoTvTopLeft);
    }
    // Only reached through a break, so missingName is always set here; the text says ID but
    // carries the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
