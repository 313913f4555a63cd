/*
 * Binds the reply-comment row layout item_comment_sub to typed references for its ConstraintLayout
 * root and ten child views. Both inflate overloads end in bind, which looks up every child by id
 * and only then calls the private constructor. A binding therefore holds all ten views or is never
 * created, because the first id not found makes bind throw a NullPointerException that names it.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangLightTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.view.CommonIdentifyView;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.commentsdk.view.interaction.EmojjTextView;

public final class ItemCommentSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentifyView btnIdentity;

  @NonNull
  public final EmojjTextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final THeadView header;

  @NonNull
  public final AppCompatImageView icIdentity;

  @NonNull
  public final FrameLayout identityLayout;

  @NonNull
  public final TAnimateLikeView ivLike;

  @NonNull
  public final TCustomPingFangRegularTextView likeCount;

  @NonNull
  public final TCustomPingFangRegularTextView name;

  @NonNull
  public final TCustomPingFangLightTextView time;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemCommentSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentifyView btnIdentity, @NonNull EmojjTextView content,
      @NonNull View divider, @NonNull THeadView header, @NonNull AppCompatImageView icIdentity,
      @NonNull FrameLayout identityLayout, @NonNull TAnimateLikeView ivLike,
      @NonNull TCustomPingFangRegularTextView likeCount,
      @NonNull TCustomPingFangRegularTextView name, @NonNull TCustomPingFangLightTextView time) {
    this.rootView = rootView;
    this.btnIdentity = btnIdentity;
    this.content = content;
    this.divider = divider;
    this.header = header;
    this.icIdentity = icIdentity;
    this.identityLayout = identityLayout;
    this.ivLike = ivLike;
    this.likeCount = likeCount;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the returned
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflater returns the new root rather than the
    // parent; a non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_comment_sub, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. The exception therefore names the first missing view in this
    // order: if both content and time are absent, id is R.id.content when the break happens.
    missingId: {
      id = R.id.btn_identity;
      // findChildViewById searches below the root, not the root view itself, and yields null when
      // no descendant has this id.
      CommonIdentifyView btnIdentity = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentity == null) {
        break missingId;
      }

      id = R.id.content;
      EmojjTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      THeadView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_identity;
      AppCompatImageView icIdentity = ViewBindings.findChildViewById(rootView, id);
      if (icIdentity == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      FrameLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TAnimateLikeView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like_count;
      TCustomPingFangRegularTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TCustomPingFangRegularTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TCustomPingFangLightTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCommentSubBinding((ConstraintLayout) rootView, btnIdentity, content, divider,
          header, icIdentity, identityLayout, ivLike, likeCount, name, time);
    }
    // Converts the numeric id into its readable resource name in package:type/entry form for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
