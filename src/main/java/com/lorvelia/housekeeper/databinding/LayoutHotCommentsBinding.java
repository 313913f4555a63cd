/*
 * Wraps the hot-comments layout, a ConstraintLayout root with two EmojiconTextView children, and
 * gives callers typed references to them. Both inflate overloads end in bind, and bind can also be
 * given a view inflated elsewhere. bind finds both children, then either builds the holder with
 * final fields or throws an exception that names the first id it could not find.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.emoji.view.EmojiconTextView;

public final class LayoutHotCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiconTextView tvHotComment1;

  @NonNull
  public final EmojiconTextView tvHotComment2;

  private LayoutHotCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiconTextView tvHotComment1, @NonNull EmojiconTextView tvHotComment2) {
    this.rootView = rootView;
    this.tvHotComment1 = tvHotComment1;
    this.tvHotComment2 = tvHotComment2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attaching is done by
    // hand below, so asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_hot_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotCommentsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error path, so reaching the return means
    // both views were found; if the first is present and the second is not, id still holds
    // R.id.tv_hot_comment_2 and the message names that id.
    missingId: {
      id = R.id.tv_hot_comment_1;
      EmojiconTextView tvHotComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment_2;
      EmojiconTextView tvHotComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment2 == null) {
        break missingId;
      }

      return new LayoutHotCommentsBinding((ConstraintLayout) rootView, tvHotComment1,
          tvHotComment2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
