/*
 * Gives typed access to the views of the fragment_detail_comment layout, a ConstraintLayout root
 * that holds a RecyclerView, a count TextView, two custom text views, a RelativeLayout and two
 * plain views. inflate builds the tree and forwards its root to bind. bind resolves each child by
 * id in order, then passes everything to the private constructor. The commentContainer field is
 * not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class FragmentDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * This field is filled from the root view rather than from a lookup, so no id can be reported
   * missing for it.
   */
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final TCustomPingFangRegularTextView moreComment;

  @NonNull
  public final RelativeLayout moreContainer;

  @NonNull
  public final TCustomPingFangMediumTextView newComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetailCommentNum;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so every field it stores was resolved by bind from one view tree.
   */
  private FragmentDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout commentContainer,
      @NonNull TCustomPingFangRegularTextView moreComment,
      @NonNull RelativeLayout moreContainer, @NonNull TCustomPingFangMediumTextView newComment,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDetailCommentNum,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.commentContainer = commentContainer;
    this.moreComment = moreComment;
    this.moreContainer = moreContainer;
    this.newComment = newComment;
    this.recyclerView = recyclerView;
    this.tvDetailCommentNum = tvDetailCommentNum;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root keeps whatever layout params the layout
    // alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is controlled only by attachToParent; a
    // non-null parent still lets the inflater build layout params for the root. Passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the error path with id set to the view that was
    // not found. For example, if bottom_line and more_comment exist but more_container does not,
    // the message names more_container and the four later ids are not looked up.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // This cast runs after the bottom_line lookup but before the rest, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-view
      // message.
      ConstraintLayout commentContainer = (ConstraintLayout) rootView;

      id = R.id.more_comment;
      TCustomPingFangRegularTextView moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.more_container;
      RelativeLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.new_comment;
      TCustomPingFangMediumTextView newComment = ViewBindings.findChildViewById(rootView, id);
      if (newComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment_num;
      TextView tvDetailCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommentNum == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the cast has already
      // succeeded once above.
      return new FragmentDetailCommentBinding((ConstraintLayout) rootView, bottomLine,
          commentContainer, moreComment, moreContainer, newComment, recyclerView,
          tvDetailCommentNum, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
