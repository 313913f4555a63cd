/*
 * Wraps the company_detail_comment_item_plan_b layout: it either inflates that layout or takes an
 * already inflated root, then finds sixteen child views by id and holds them in final public
 * fields. The ConstraintLayout root is held alongside them. Both inflate methods end in bind, and
 * the private constructor is reached only after all sixteen lookups have returned non-null views.
 * If any view is absent, bind throws instead of returning a partly filled object, so callers can
 * read every field without null checks.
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
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CompanyDetailCommentItemPlanBBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStar;

  @NonNull
  public final TextView commentAddHome;

  @NonNull
  public final View commentDivideLine;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final TMUIRoundButton commentPlatformFlag;

  @NonNull
  public final ImageView imGoodIcon;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgVerifiedType;

  @NonNull
  public final LinearLayout reply;

  @NonNull
  public final TMUIRatingBar tbRatingBar;

  @NonNull
  public final TextView tvCommentPrise;

  @NonNull
  public final TextView tvCommentStyle;

  @NonNull
  public final TextView tvRatingScore;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TCustomPingFangMediumTextView txtNick;

  @NonNull
  public final TextView txtTime;

  private CompanyDetailCommentItemPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStar, @NonNull TextView commentAddHome, @NonNull View commentDivideLine,
      @NonNull TMUINineGridView commentItemImageLayout,
      @NonNull TMUIRoundButton commentPlatformFlag, @NonNull ImageView imGoodIcon,
      @NonNull ImageView imgPortrait, @NonNull ImageView imgVerifiedType,
      @NonNull LinearLayout reply, @NonNull TMUIRatingBar tbRatingBar,
      @NonNull TextView tvCommentPrise, @NonNull TextView tvCommentStyle,
      @NonNull TextView tvRatingScore, @NonNull TextView txtContent,
      @NonNull TCustomPingFangMediumTextView txtNick, @NonNull TextView txtTime) {
    // Stores references only; bind has already checked every argument for null before calling
    // this.
    this.rootView = rootView;
    this.allStar = allStar;
    this.commentAddHome = commentAddHome;
    this.commentDivideLine = commentDivideLine;
    this.commentItemImageLayout = commentItemImageLayout;
    this.commentPlatformFlag = commentPlatformFlag;
    this.imGoodIcon = imGoodIcon;
    this.imgPortrait = imgPortrait;
    this.imgVerifiedType = imgVerifiedType;
    this.reply = reply;
    this.tbRatingBar = tbRatingBar;
    this.tvCommentPrise = tvCommentPrise;
    this.tvCommentStyle = tvCommentStyle;
    this.tvRatingScore = tvRatingScore;
    this.txtContent = txtContent;
    this.txtNick = txtNick;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentItemPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentItemPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned rather than the parent. Passing
    // parent still lets LayoutInflater build LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.company_detail_comment_item_plan_b, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a missing child still throws after the
    // view has been attached.
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentItemPlanBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. The break leaves this labeled block
    // with id still holding that view's id, which skips the return.
    missingId: {
      id = R.id.all_star;
      // findChildViewById searches below the root, not the root itself. Assigning to a typed local
      // casts the result, so a view of another class under this id throws ClassCastException.
      TextView allStar = ViewBindings.findChildViewById(rootView, id);
      if (allStar == null) {
        break missingId;
      }

      id = R.id.comment_add_home;
      TextView commentAddHome = ViewBindings.findChildViewById(rootView, id);
      if (commentAddHome == null) {
        break missingId;
      }

      id = R.id.comment_divide_line;
      View commentDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (commentDivideLine == null) {
        break missingId;
      }

      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.comment_platform_flag;
      TMUIRoundButton commentPlatformFlag = ViewBindings.findChildViewById(rootView, id);
      if (commentPlatformFlag == null) {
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

      id = R.id.reply;
      LinearLayout reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.tb_rating_bar;
      TMUIRatingBar tbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (tbRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_comment_prise;
      TextView tvCommentPrise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPrise == null) {
        break missingId;
      }

      id = R.id.tv_comment_style;
      TextView tvCommentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStyle == null) {
        break missingId;
      }

      id = R.id.tv_rating_score;
      TextView tvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingScore == null) {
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

      // Reached only when all sixteen lookups have succeeded; the root cast is the last step that
      // can fail.
      return new CompanyDetailCommentItemPlanBBinding((ConstraintLayout) rootView, allStar,
          commentAddHome, commentDivideLine, commentItemImageLayout, commentPlatformFlag,
          imGoodIcon, imgPortrait, imgVerifiedType, reply, tbRatingBar, tvCommentPrise,
          tvCommentStyle, tvRatingScore, txtContent, txtNick, txtTime);
    }
    // Example: if all_star is found but comment_add_home is not, id was last set to
    // R.id.comment_add_home. getResourceName then yields that resource's full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
