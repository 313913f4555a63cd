/*
 * Binds the company_comment_progress_item layout to typed fields for a ProgressBar, two
 * ImageViews, a LinearLayout, four TextViews and eight plain Views, with the ConstraintLayout root
 * exposed both through getRoot and as consProgress. inflate creates the layout and hands its root
 * to bind, which resolves every child once and passes them all to the private constructor. bind
 * stops at the first missing child and throws, so an instance exists only when the whole layout
 * matched. Fields are final and set only in the constructor, so one binding stays tied to the view
 * tree it was built from.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class CompanyCommentProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout consProgress;

  @NonNull
  public final ImageView idBubble1;

  @NonNull
  public final ImageView idBubble2;

  @NonNull
  public final ProgressBar idProgress;

  /**
   * The line fields are typed as plain View, so any widget carrying these ids satisfies the lookup
   * without a type check.
   */
  @NonNull
  public final View lineComment;

  @NonNull
  public final View lineCommentWidth;

  @NonNull
  public final View lineEva;

  @NonNull
  public final View lineEvaWidth;

  @NonNull
  public final View lineLow;

  @NonNull
  public final View lineLowWidth;

  @NonNull
  public final View lineMid;

  @NonNull
  public final View lineMidWidth;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHid;

  @NonNull
  public final TextView tvTitleLow;

  @NonNull
  public final TextView tvTitleMid;

  private CompanyCommentProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProgress, @NonNull ImageView idBubble1,
      @NonNull ImageView idBubble2, @NonNull ProgressBar idProgress, @NonNull View lineComment,
      @NonNull View lineCommentWidth, @NonNull View lineEva, @NonNull View lineEvaWidth,
      @NonNull View lineLow, @NonNull View lineLowWidth, @NonNull View lineMid,
      @NonNull View lineMidWidth, @NonNull LinearLayout llTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHid, @NonNull TextView tvTitleLow, @NonNull TextView tvTitleMid) {
    this.rootView = rootView;
    this.consProgress = consProgress;
    this.idBubble1 = idBubble1;
    this.idBubble2 = idBubble2;
    this.idProgress = idProgress;
    this.lineComment = lineComment;
    this.lineCommentWidth = lineCommentWidth;
    this.lineEva = lineEva;
    this.lineEvaWidth = lineEvaWidth;
    this.lineLow = lineLow;
    this.lineLowWidth = lineLowWidth;
    this.lineMid = lineMid;
    this.lineMidWidth = lineMidWidth;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleHid = tvTitleHid;
    this.tvTitleLow = tvTitleLow;
    this.tvTitleMid = tvTitleMid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to build layout params from and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; inflation always happens detached, and the optional
    // addView follows.
    View root = inflater.inflate(R.layout.company_comment_progress_item, parent, false);
    // When true, parent is dereferenced here, so a null parent with attachToParent true cannot be
    // used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById skips the root itself, so the root's own view comes from this cast. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout consProgress = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, after any break, it still identifies the view
      // that failed. For example, if line_eva is missing, id equals R.id.line_eva, and none of the
      // ten lookups after it run.
      id = R.id.id_bubble_1;
      // A view with the right id but a different type fails with ClassCastException at this
      // assignment, rather than being treated as missing.
      ImageView idBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (idBubble1 == null) {
        break missingId;
      }

      id = R.id.id_bubble_2;
      ImageView idBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (idBubble2 == null) {
        break missingId;
      }

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.line_comment;
      View lineComment = ViewBindings.findChildViewById(rootView, id);
      if (lineComment == null) {
        break missingId;
      }

      id = R.id.line_comment_width;
      View lineCommentWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineCommentWidth == null) {
        break missingId;
      }

      id = R.id.line_eva;
      View lineEva = ViewBindings.findChildViewById(rootView, id);
      if (lineEva == null) {
        break missingId;
      }

      id = R.id.line_eva_width;
      View lineEvaWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineEvaWidth == null) {
        break missingId;
      }

      id = R.id.line_low;
      View lineLow = ViewBindings.findChildViewById(rootView, id);
      if (lineLow == null) {
        break missingId;
      }

      id = R.id.line_low_width;
      View lineLowWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineLowWidth == null) {
        break missingId;
      }

      id = R.id.line_mid;
      View lineMid = ViewBindings.findChildViewById(rootView, id);
      if (lineMid == null) {
        break missingId;
      }

      id = R.id.line_mid_width;
      View lineMidWidth = ViewBindings.findChildViewById(rootView, id);
      if (lineMidWidth == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hid;
      TextView tvTitleHid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHid == null) {
        break missingId;
      }

      id = R.id.tv_title_low;
      TextView tvTitleLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLow == null) {
        break missingId;
      }

      id = R.id.tv_title_mid;
      TextView tvTitleMid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMid == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because eight of them are plain
      // View, swapping two would still compile but bind each field to the wrong view.
      return new CompanyCommentProgressItemBinding((ConstraintLayout) rootView, consProgress,
          idBubble1, idBubble2, idProgress, lineComment, lineCommentWidth, lineEva, lineEvaWidth,
          lineLow, lineLowWidth, lineMid, lineMidWidth, llTitle, tvTitle, tvTitleHid, tvTitleLow,
          tvTitleMid);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
