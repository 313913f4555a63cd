/*
 * Binds the comment template layout, whose root is a TMUIRoundLinearLayout holding an avatar image
 * view and a comment text view. inflate creates the tree and hands its root to bind, which finds
 * both children by id and returns the holder. If a child is absent, bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryAnimTemplateCommentBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundLinearLayout rootView;

  @NonNull
  public final AppCompatImageView animIvAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView animTvComment;

  private DiaryAnimTemplateCommentBinding(@NonNull TMUIRoundLinearLayout rootView,
      @NonNull AppCompatImageView animIvAvatar, @NonNull TMUIPingFangRegularTextView animTvComment) {
    this.rootView = rootView;
    this.animIvAvatar = animIvAvatar;
    this.animTvComment = animTvComment;
  }

  @Override
  @NonNull
  public TMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryAnimTemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryAnimTemplateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView passes the same root to bind either way. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.diary_anim_template_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryAnimTemplateCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The avatar is checked first, so if both children are missing only anim_iv_avatar is named.
    missingId: {
      id = R.id.anim_iv_avatar;
      AppCompatImageView animIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animIvAvatar == null) {
        break missingId;
      }

      id = R.id.anim_tv_comment;
      TMUIPingFangRegularTextView animTvComment = ViewBindings.findChildViewById(rootView, id);
      if (animTvComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a TMUIRoundLinearLayout,
      // which is the type getRoot returns.
      return new DiaryAnimTemplateCommentBinding((TMUIRoundLinearLayout) rootView, animIvAvatar,
          animTvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
