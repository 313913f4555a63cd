/*
 * Binds the diary detail header layout, whose root is a ConstraintLayout, to typed fields for its
 * follow buttons, back and share icons, avatar and name. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws naming the first id it could not find. The
 * fields are final and set once, so a binding stays tied to the views it was built with.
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

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class DiaryLayoutDiaryDetailHeaderBinding implements ViewBinding {
  /**
   * Same object as diaryNavibar, and getRoot exposes it so callers can add the header to their own
   * hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btFollow;

  @NonNull
  public final TMUIRoundButton btFollowTransparent;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it is identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout diaryNavibar;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibShare;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  private DiaryLayoutDiaryDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btFollow, @NonNull TMUIRoundButton btFollowTransparent,
      @NonNull ConstraintLayout diaryNavibar, @NonNull AppCompatImageView ibBack,
      @NonNull AppCompatImageView ibShare, @NonNull THeadView ivAvatar,
      @NonNull TCustomPingFangMediumTextView tvName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.btFollowTransparent = btFollowTransparent;
    this.diaryNavibar = diaryNavibar;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutDiaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the layout's root gets no parent layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutDiaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent, and a given parent only supplies layout params. When attachToParent
    // is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.diary_layout_diary_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutDiaryDetailHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // id of the first view found missing. The lookups run in the order shown, so if both follow
    // buttons are absent only bt_follow is reported.
    int id;
    missingId: {
      id = R.id.bt_follow;
      TMUIRoundButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_follow_transparent;
      TMUIRoundButton btFollowTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btFollowTransparent == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout diaryNavibar = (ConstraintLayout) rootView;

      id = R.id.ib_back;
      AppCompatImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_share;
      AppCompatImageView ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DiaryLayoutDiaryDetailHeaderBinding((ConstraintLayout) rootView, btFollow,
          btFollowTransparent, diaryNavibar, ibBack, ibShare, ivAvatar, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
