/*
 * Collects typed references to eleven views named in the company_comment_detail_item_new layout
 * under its ConstraintLayout root. They are five text views, a nine-grid view, a round button,
 * three LinearLayouts and a plain View. inflate creates the tree and sends the root to bind, which
 * searches for each id in constructor-parameter order and stops at the first one missing. A
 * successful bind returns a binding whose fields are all non-null and final. A failed bind throws
 * NullPointerException naming the missing id, so a caller gets either a complete binding or an
 * exception.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CompanyCommentDetailItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allStar;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final TMUIRoundButton commentPlatformFlag;

  @NonNull
  public final LinearLayout follow;

  @NonNull
  public final View followLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout reply;

  @NonNull
  public final TextView tvCommentPrise;

  @NonNull
  public final TextView tvRatingScore;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  private CompanyCommentDetailItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allStar, @NonNull TMUINineGridView commentItemImageLayout,
      @NonNull TMUIRoundButton commentPlatformFlag, @NonNull LinearLayout follow,
      @NonNull View followLine, @NonNull LinearLayout llContent, @NonNull LinearLayout reply,
      @NonNull TextView tvCommentPrise, @NonNull TextView tvRatingScore,
      @NonNull TextView txtContent, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.allStar = allStar;
    this.commentItemImageLayout = commentItemImageLayout;
    this.commentPlatformFlag = commentPlatformFlag;
    this.follow = follow;
    this.followLine = followLine;
    this.llContent = llContent;
    this.reply = reply;
    this.tvCommentPrise = tvCommentPrise;
    this.tvRatingScore = tvRatingScore;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentDetailItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without receiving the root. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_detail_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentDetailItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_star;
      // findChildViewById returns the match as the declared local type. A layout element whose
      // class does not fit throws ClassCastException at this assignment instead of being reported
      // as missing.
      TextView allStar = ViewBindings.findChildViewById(rootView, id);
      if (allStar == null) {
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

      id = R.id.follow;
      // follow, llContent and reply are all LinearLayouts, so only their ids tell them apart.
      // Passing them to the constructor in this same order keeps each reference in its matching
      // field.
      LinearLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_line;
      // followLine is typed as a plain View, so a view of any class carrying this id satisfies the
      // lookup.
      View followLine = ViewBindings.findChildViewById(rootView, id);
      if (followLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven children have been found.
      return new CompanyCommentDetailItemNewBinding((ConstraintLayout) rootView, allStar,
          commentItemImageLayout, commentPlatformFlag, follow, followLine, llContent, reply,
          tvCommentPrise, tvRatingScore, txtContent, txtTime);
    }
    // Example: with txt_time absent and the other ten present, the block exits at the final check
    // and id equals R.id.txt_time. The exception then reads "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
