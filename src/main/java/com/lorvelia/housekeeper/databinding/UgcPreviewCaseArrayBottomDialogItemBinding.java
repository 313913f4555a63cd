/*
 * Binds the ugc_preview_case_array_bottom_dialog_item layout: a cover image and five text views
 * under a ConstraintLayout root. The root itself doubles as the conBg field, so getRoot and conBg
 * return the same object. Both inflate methods end in bind, which checks the six child views by ID
 * in a fixed order and throws on the first missing one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIRadiusImageView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPreviewCaseArrayBottomDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final TMUIRadiusImageView ivCover;

  @NonNull
  public final TMUIPingFangRegularTextView tvCom;

  @NonNull
  public final TMUIPingFangRegularTextView tvComment;

  @NonNull
  public final TMUIPingFangRegularTextView tvLike;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle2;

  private UgcPreviewCaseArrayBottomDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBg, @NonNull TMUIRadiusImageView ivCover,
      @NonNull TMUIPingFangRegularTextView tvCom, @NonNull TMUIPingFangRegularTextView tvComment,
      @NonNull TMUIPingFangRegularTextView tvLike, @NonNull TMUIPingFangRegularTextView tvTitle,
      @NonNull TMUIPingFangRegularTextView tvTitle2) {
    this.rootView = rootView;
    this.conBg = conBg;
    this.ivCover = ivCover;
    this.tvCom = tvCom;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.ugc_preview_case_array_bottom_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPreviewCaseArrayBottomDialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked; conBg needs no null check because it is the
      // caller's own view.
      ConstraintLayout conBg = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      TMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_com;
      TMUIPingFangRegularTextView tvCom = ViewBindings.findChildViewById(rootView, id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TMUIPingFangRegularTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // IDs are checked in this order, so a layout that lacks both tv_like and tv_title reports
      // tv_like.
      id = R.id.tv_like;
      TMUIPingFangRegularTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TMUIPingFangRegularTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast again here, which gives rootView and conBg the same object.
      return new UgcPreviewCaseArrayBottomDialogItemBinding((ConstraintLayout) rootView, conBg,
          ivCover, tvCom, tvComment, tvLike, tvTitle, tvTitle2);
    }
    // Reached only through a break, when id holds the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
