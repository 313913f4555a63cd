/*
 * Gives typed access to the views of the related-item layout, so callers reach each child through
 * a final field instead of repeated id lookups. Callers either use inflate, which inflates the
 * layout detached, attaches it by hand if asked and passes the root to bind, or call bind directly
 * on a view they inflated themselves. bind looks up each child by resource id in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first id
 * not found. The root must be a ConstraintLayout, and relativeViewLayout holds that same root
 * rather than a child.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

public final class WelnoVikDetailItemRelatedBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind passes the same object that it also stores in
   * relativeViewLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btFlag3d;

  @NonNull
  public final ImageView caseFlagHasVideo;

  @NonNull
  public final TAnimateLikeView imgCollect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llCaseListInteractive;

  /**
   * Filled from the root itself rather than by a child lookup, so this field and getRoot() return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout relativeViewLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvCaseListAuthor;

  @NonNull
  public final TCustomPingFangMediumTextView tvDesc;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TCustomPingFangRegularTextView txtDes;

  /**
   * Private so that instances come only from bind, which has already rejected every null child
   * before calling here.
   */
  private WelnoVikDetailItemRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btFlag3d, @NonNull ImageView caseFlagHasVideo,
      @NonNull TAnimateLikeView imgCollect, @NonNull ImageView imgCover,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llCaseListInteractive,
      @NonNull ConstraintLayout relativeViewLayout,
      @NonNull TCustomPingFangRegularTextView tvCaseListAuthor,
      @NonNull TCustomPingFangMediumTextView tvDesc, @NonNull TextView txtCollect,
      @NonNull TCustomPingFangRegularTextView txtDes) {
    this.rootView = rootView;
    this.btFlag3d = btFlag3d;
    this.caseFlagHasVideo = caseFlagHasVideo;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.ivHead = ivHead;
    this.llCaseListInteractive = llCaseListInteractive;
    this.relativeViewLayout = relativeViewLayout;
    this.tvCaseListAuthor = tvCaseListAuthor;
    this.tvDesc = tvDesc;
    this.txtCollect = txtCollect;
    this.txtDes = txtDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static WelnoVikDetailItemRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches afterwards, so the view handed to bind is the
   * layout root and not the parent; parent still supplies layout params for the root. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static WelnoVikDetailItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView with ViewBindings.findChildViewById, which returns
   * null when no descendant has the id. rootView must be a ConstraintLayout, otherwise the casts
   * throw ClassCastException.
   */
  @NonNull
  public static WelnoVikDetailItemRelatedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below with id still set to
    // the id that failed, so the later lookups are skipped.
    missingId: {
      id = R.id.bt_flag_3d;
      TMUIRoundButton btFlag3d = ViewBindings.findChildViewById(rootView, id);
      if (btFlag3d == null) {
        break missingId;
      }

      id = R.id.case_flag_has_video;
      ImageView caseFlagHasVideo = ViewBindings.findChildViewById(rootView, id);
      if (caseFlagHasVideo == null) {
        break missingId;
      }

      id = R.id.img_collect;
      TAnimateLikeView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_case_list_interactive;
      LinearLayout llCaseListInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llCaseListInteractive == null) {
        break missingId;
      }

      // Taken from the root with a cast, so this entry can never reach the failure path.
      ConstraintLayout relativeViewLayout = (ConstraintLayout) rootView;

      id = R.id.tv_case_list_author;
      TCustomPingFangRegularTextView tvCaseListAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseListAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangMediumTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.txt_collect;
      TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TCustomPingFangRegularTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      return new WelnoVikDetailItemRelatedBinding((ConstraintLayout) rootView, btFlag3d,
          caseFlagHasVideo, imgCollect, imgCover, ivHead, llCaseListInteractive, relativeViewLayout,
          tvCaseListAuthor, tvDesc, txtCollect, txtDes);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name; if
    // img_cover were absent, the message would end in id/img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
