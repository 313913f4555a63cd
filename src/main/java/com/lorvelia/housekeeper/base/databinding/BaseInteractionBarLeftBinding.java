/*
 * Binds the base_interaction_bar_left layout to typed fields: a ConstraintLayout root and twelve
 * children, namely four LinearLayout containers, three ImageViews, one TAnimateLikeView and four
 * TCustomPingFangRegularTextView labels. It mirrors BaseInteractionBarBinding field for field and
 * in lookup order, differing only in the layout it inflates, so both layouts must define the same
 * twelve ids for bind to succeed. inflate creates the tree and defers to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.interaction.like.TAnimateLikeView;

/**
 * Immutable after construction: every view reference is final, and the only constructor is private
 * and reached from bind.
 */
public final class BaseInteractionBarLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  /**
   * bind assigns the iv_love lookup straight to this type, so a view of another class there throws
   * ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final TAnimateLikeView ivLove;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TCustomPingFangRegularTextView tvCollect;

  @NonNull
  public final TCustomPingFangRegularTextView tvComment;

  @NonNull
  public final TCustomPingFangRegularTextView tvLove;

  @NonNull
  public final TCustomPingFangRegularTextView tvShare;

  @NonNull
  public final LinearLayout viewCollect;

  @NonNull
  public final LinearLayout viewComment;

  @NonNull
  public final LinearLayout viewLove;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Arguments arrive in the exact order bind passes them; because eleven of the twelve child
   * parameters share a type with a sibling, reordering here compiles silently but mislabels views.
   */
  private BaseInteractionBarLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull TAnimateLikeView ivLove,
      @NonNull ImageView ivShare, @NonNull TCustomPingFangRegularTextView tvCollect,
      @NonNull TCustomPingFangRegularTextView tvComment,
      @NonNull TCustomPingFangRegularTextView tvLove,
      @NonNull TCustomPingFangRegularTextView tvShare, @NonNull LinearLayout viewCollect,
      @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLove,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLove = ivLove;
    this.ivShare = ivShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLove = tvLove;
    this.tvShare = tvShare;
    this.viewCollect = viewCollect;
    this.viewComment = viewComment;
    this.viewLove = viewLove;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInteractionBarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInteractionBarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only informs layout parameters here because attach is false; addView
    // below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.base_interaction_bar_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInteractionBarLeftBinding bind(@NonNull View rootView) {
    // Assigned immediately before every lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id; for example, with view_love absent the block never reaches
    // view_share and reports view_love.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_love;
      TAnimateLikeView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TCustomPingFangRegularTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TCustomPingFangRegularTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TCustomPingFangRegularTextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TCustomPingFangRegularTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_collect;
      LinearLayout viewCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_comment;
      LinearLayout viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      id = R.id.view_love;
      LinearLayout viewLove = ViewBindings.findChildViewById(rootView, id);
      if (viewLove == null) {
        break missingId;
      }

      id = R.id.view_share;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new BaseInteractionBarLeftBinding((ConstraintLayout) rootView, ivCollect, ivComment,
          ivLove, ivShare, tvCollect, tvComment, tvLove, tvShare, viewCollect, viewComment, viewLove,
          viewShare);
    }
    // The exception is thrown even though rootView itself is non-null; the message carries the
    // resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
