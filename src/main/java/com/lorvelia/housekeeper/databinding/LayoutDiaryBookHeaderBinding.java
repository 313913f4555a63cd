/*
 * Binds the diary book header layout. inflate builds the view tree and passes its root to bind,
 * which fetches eight child views in a fixed order and hands them, with the ConstraintLayout root,
 * to the private constructor. The resulting fields are final and non-null, so callers can use the
 * follow control, both icons, avatar, name, notice text, counter and bubble without lookups or
 * null checks. Every lookup must succeed, and the first absent view aborts the whole bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.company.widget.happybubble.BubbleLayout;
import com.lorvelia.housekeeper.diary.ui.custom.TCountTextView;

public final class LayoutDiaryBookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFollow btFollow;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final TMUIPingFangMediumTextView tvName;

  @NonNull
  public final TMUIPingFangRegularTextView tvNotice;

  @NonNull
  public final TCountTextView tvUrgeCount;

  @NonNull
  public final BubbleLayout urgeUpdateNotice;

  /**
   * Only bind calls this, after each view has been found, which is what lets every field be marked
   * non-null.
   */
  private LayoutDiaryBookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFollow btFollow, @NonNull AppCompatImageView ibBack,
      @NonNull THeadView ivAvatar, @NonNull AppCompatImageView ivShare,
      @NonNull TMUIPingFangMediumTextView tvName, @NonNull TMUIPingFangRegularTextView tvNotice,
      @NonNull TCountTextView tvUrgeCount, @NonNull BubbleLayout urgeUpdateNotice) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.ibBack = ibBack;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvUrgeCount = tvUrgeCount;
    this.urgeUpdateNotice = urgeUpdateNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiaryBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaryBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while passing false stops the inflater from attaching;
    // the flag is then honoured by addView, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_diary_book_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaryBookHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss: with bt_follow present but ib_back
    // absent, id holds R.id.ib_back at the break and the message names ib_back, never any later
    // view.
    missingId: {
      id = R.id.bt_follow;
      CommonFollow btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TMUIPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TMUIPingFangRegularTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_urge_count;
      TCountTextView tvUrgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeCount == null) {
        break missingId;
      }

      id = R.id.urge_update_notice;
      BubbleLayout urgeUpdateNotice = ViewBindings.findChildViewById(rootView, id);
      if (urgeUpdateNotice == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the top element to be a
      // ConstraintLayout.
      return new LayoutDiaryBookHeaderBinding((ConstraintLayout) rootView, btFollow, ibBack,
          ivAvatar, ivShare, tvName, tvNotice, tvUrgeCount, urgeUpdateNotice);
    }
    // Runs only after a break; id still identifies the missing view, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
