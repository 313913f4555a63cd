/*
 * Turns the company_detail_comment_item layout into an object whose final fields hold its views,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which is
 * also the entry point for a view inflated elsewhere. bind resolves every required view before the
 * private constructor runs, so a returned binding never holds a null field, and any failed lookup
 * throws instead. The designer area is held as a nested DesignerLayoutBinding rather than a bare
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyDetailCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; it is the same object as
   * llContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built from the cl_designer view by DesignerLayoutBinding.bind, so this field holds that nested
   * binding rather than the raw view.
   */
  @NonNull
  public final DesignerLayoutBinding clDesigner;

  @NonNull
  public final TextView commentAddHome;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final TMUIRoundButton commentPlatformFlag;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final ImageView imGoodIcon;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgVerifiedType;

  /**
   * Assigned from the root itself instead of being looked up by id, so it can never be the view
   * named in a missing-view error.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout reply;

  @NonNull
  public final TextView tvCommentPrise;

  @NonNull
  public final TextView tvCommentService;

  @NonNull
  public final TextView tvCommentStyle;

  @NonNull
  public final TMUIRoundButton tvRatingScore;

  @NonNull
  public final TextView tvSubStar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtNick;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets all fields be final
   * and non-null.
   */
  private CompanyDetailCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignerLayoutBinding clDesigner, @NonNull TextView commentAddHome,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull ImageView commentMore,
      @NonNull TMUIRoundButton commentPlatformFlag, @NonNull LinearLayout follow,
      @NonNull ImageView imGoodIcon, @NonNull ImageView imgPortrait,
      @NonNull ImageView imgVerifiedType, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout reply, @NonNull TextView tvCommentPrise,
      @NonNull TextView tvCommentService, @NonNull TextView tvCommentStyle,
      @NonNull TMUIRoundButton tvRatingScore, @NonNull TextView tvSubStar,
      @NonNull TextView txtContent, @NonNull TCustomPingFangMediumTextView txtNick,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.clDesigner = clDesigner;
    this.commentAddHome = commentAddHome;
    this.commentItemImageLayout = commentItemImageLayout;
    this.commentMore = commentMore;
    this.commentPlatformFlag = commentPlatformFlag;
    this.follow = follow;
    this.imGoodIcon = imGoodIcon;
    this.imgPortrait = imgPortrait;
    this.imgVerifiedType = imgVerifiedType;
    this.llContent = llContent;
    this.reply = reply;
    this.tvCommentPrise = tvCommentPrise;
    this.tvCommentService = tvCommentService;
    this.tvCommentStyle = tvCommentStyle;
    this.tvRatingScore = tvRatingScore;
    this.tvSubStar = tvSubStar;
    this.txtContent = txtContent;
    this.txtNick = txtNick;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, so adding or removing it moves the whole layout
    // with every bound child.
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. Attachment is always false
    // here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.company_detail_comment_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below with id still holding the
    // id that failed, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.cl_designer;
      // findChildViewById searches the descendants of rootView and skips the root itself, so each
      // id must belong to a child somewhere below it.
      View clDesigner = ViewBindings.findChildViewById(rootView, id);
      if (clDesigner == null) {
        break missingId;
      }
      DesignerLayoutBinding binding_clDesigner = DesignerLayoutBinding.bind(clDesigner);

      id = R.id.comment_add_home;
      TextView commentAddHome = ViewBindings.findChildViewById(rootView, id);
      if (commentAddHome == null) {
        break missingId;
      }

      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.comment_more;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.comment_platform_flag;
      TMUIRoundButton commentPlatformFlag = ViewBindings.findChildViewById(rootView, id);
      if (commentPlatformFlag == null) {
        break missingId;
      }

      id = R.id.follow;
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.im_good_icon;
      ImageView imGoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imGoodIcon == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_verified_type;
      ImageView imgVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedType == null) {
        break missingId;
      }

      // No lookup here, because the root is this view. id keeps its previous value, which is
      // harmless because the next lookup sets it again before any break. A root that is not a
      // ConstraintLayout fails at this cast with a ClassCastException.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.reply;
      LinearLayout reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tv_comment_prise;
      TextView tvCommentPrise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPrise == null) {
        break missingId;
      }

      id = R.id.tv_comment_service;
      TextView tvCommentService = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentService == null) {
        break missingId;
      }

      id = R.id.tv_comment_style;
      TextView tvCommentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStyle == null) {
        break missingId;
      }

      id = R.id.tv_rating_score;
      TMUIRoundButton tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
        break missingId;
      }

      id = R.id.tv_sub_star;
      TextView tvSubStar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_nick;
      TCustomPingFangMediumTextView txtNick = ViewBindings.findChildViewById(rootView, id);
      if (txtNick == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field, so
      // getRoot and llContent hold the same object.
      return new CompanyDetailCommentItemBinding((ConstraintLayout) rootView, binding_clDesigner,
          commentAddHome, commentItemImageLayout, commentMore, commentPlatformFlag, follow,
          imGoodIcon, imgPortrait, imgVerifiedType, llContent, reply, tvCommentPrise,
          tvCommentService, tvCommentStyle, tvRatingScore, tvSubStar, txtContent, txtNick,
          txtTime);
    }
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // named. For example, if comment_more and reply are both absent, the message names
    // comment_more.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form of the id, which is appended after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
