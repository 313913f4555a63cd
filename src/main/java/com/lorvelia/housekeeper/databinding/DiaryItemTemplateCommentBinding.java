/*
 * Binds a layout made of one TMUIPingFangRegularTextView, R.layout.diary_item_template_comment,
 * with no child lookups. Inflating with or without a parent leads to bind, which casts the root
 * and hands it back both as getRoot() and as tvTemComment.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryItemTemplateCommentBinding implements ViewBinding {
  @NonNull
  private final TMUIPingFangRegularTextView rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvTemComment;

  private DiaryItemTemplateCommentBinding(@NonNull TMUIPingFangRegularTextView rootView,
      @NonNull TMUIPingFangRegularTextView tvTemComment) {
    this.rootView = rootView;
    this.tvTemComment = tvTemComment;
  }

  @Override
  @NonNull
  public TMUIPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come from no container, so the caller sets them
    // or adds the view somewhere that supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemTemplateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_template_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemTemplateCommentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with a message naming
    // the parameter, rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the text view is the root, so getRoot() and tvTemComment return
    // the same instance.
    TMUIPingFangRegularTextView tvTemComment = (TMUIPingFangRegularTextView) rootView;

    return new DiaryItemTemplateCommentBinding((TMUIPingFangRegularTextView) rootView, tvTemComment
    );
  }
}
