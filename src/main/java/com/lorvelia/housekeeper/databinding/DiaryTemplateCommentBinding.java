/*
 * Binds the diary_template_comment layout: an avatar image, a comment RecyclerView and the
 * LinearLayoutCompat root, which is also exposed as layoutComment. bind resolves the two real
 * children by id and reuses the root for the third field, so only iv_avatar or rv_template_comment
 * can ever appear in the missing-view error.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class DiaryTemplateCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Same object as the root returned by getRoot(); changing properties through either reference
   * affects the one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final RecyclerView rvTemplateComment;

  private DiaryTemplateCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayoutCompat layoutComment,
      @NonNull RecyclerView rvTemplateComment) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutComment = layoutComment;
    this.rvTemplateComment = rvTemplateComment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryTemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryTemplateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_template_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryTemplateCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutComment, so this step cannot break out,
      // and a root of another type fails right here with ClassCastException rather than with the
      // missing-view error.
      LinearLayoutCompat layoutComment = (LinearLayoutCompat) rootView;

      // Looked up after the avatar, so a layout lacking both children reports iv_avatar.
      id = R.id.rv_template_comment;
      RecyclerView rvTemplateComment = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateComment == null) {
        break missingId;
      }

      // rootView and layoutComment refer to one view; its type was already checked by the cast
      // above, so this second cast cannot fail.
      return new DiaryTemplateCommentBinding((LinearLayoutCompat) rootView, ivAvatar,
          layoutComment, rvTemplateComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
