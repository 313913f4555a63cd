/*
 * Binds a diary detail header layout to typed fields. The layout has a ConstraintLayout root with
 * back and share icons, an avatar view, a name label and a follow button. Instances come only from
 * bind, reached directly or through inflate, which resolves each child by id and throws, naming
 * the first one absent. diaryNavibar is the root itself, not a separate child.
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

public final class DiaryLayoutDiaryDetailHeader2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btFollowTransparent;

  /**
   * Same object as rootView and getRoot(), since bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout diaryNavibar;

  @NonNull
  public final AppCompatImageView ibBack;

  @NonNull
  public final AppCompatImageView ibShare;

  /**
   * The lookup result is cast to THeadView at assignment, so a view of another class under
   * iv_avatar throws ClassCastException instead of a missing-id error.
   */
  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private DiaryLayoutDiaryDetailHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btFollowTransparent, @NonNull ConstraintLayout diaryNavibar,
      @NonNull AppCompatImageView ibBack, @NonNull AppCompatImageView ibShare,
      @NonNull THeadView ivAvatar, @NonNull TCustomPingFangMediumTextView tvName) {
    this.rootView = rootView;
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
  public static DiaryLayoutDiaryDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutDiaryDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams. The inflater never attaches, and addView does so when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.diary_layout_diary_detail_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutDiaryDetailHeader2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so the first null breaks out with that id intact. For
    // example, if ib_share is missing, the message names ib_share even when iv_avatar is also
    // missing.
    missingId: {
      id = R.id.bt_follow_transparent;
      TMUIRoundButton btFollowTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btFollowTransparent == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById looks only below the root. A root
      // that is not a ConstraintLayout fails here, after bt_follow_transparent was found.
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

      // Reached only after all five lookups succeed. The root is passed both as rootView and as
      // diaryNavibar.
      return new DiaryLayoutDiaryDetailHeader2Binding((ConstraintLayout) rootView,
          btFollowTransparent, diaryNavibar, ibBack, ibShare, ivAvatar, tvName);
    }
    // Only a break reaches this line, so id names the lookup that returned null, turned into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
