/*
 * Binds the item_pk_scheme_candidate_item layout. Its TMUIRoundConstraintLayout root must contain
 * a Barrier, two ImageViews and two TMUIPingFangRegularTextView views, each found by id. Both
 * inflate overloads create the layout and pass the root to bind. bind checks barrier, iv_arrow,
 * iv_avatar, tv_description and tv_title in that order, then either builds the binding or throws
 * naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundConstraintLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemPkSchemeCandidateItemBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundConstraintLayout rootView;

  /**
   * A Barrier is a View, so it is looked up and required like the visible children; a layout
   * without the id barrier fails in bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView tvDescription;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private ItemPkSchemeCandidateItemBinding(@NonNull TMUIRoundConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivArrow, @NonNull ImageView ivAvatar,
      @NonNull TMUIPingFangRegularTextView tvDescription,
      @NonNull TMUIPingFangRegularTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TMUIRoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkSchemeCandidateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkSchemeCandidateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching is handled below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.item_pk_scheme_candidate_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkSchemeCandidateItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still naming that view, and the code after
    // the block turns it into the exception message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TMUIPingFangRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TMUIRoundConstraintLayout.
      return new ItemPkSchemeCandidateItemBinding((TMUIRoundConstraintLayout) rootView, barrier,
          ivArrow, ivAvatar, tvDescription, tvTitle);
    }
    // Example: with barrier and iv_arrow present but iv_avatar missing, id holds R.id.iv_avatar,
    // so the message names iv_avatar and the two text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
