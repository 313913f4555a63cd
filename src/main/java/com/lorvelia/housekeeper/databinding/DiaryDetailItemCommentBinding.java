/*
 * Binds the diary_detail_item_comment layout, a LinearLayout root that holds one CommentListLayout
 * under id commentlayout. inflate builds the layout and passes it to bind, which finds that child
 * or throws with its resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout;

public final class DiaryDetailItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found among the root's descendants, because findChildViewById does not match the
   * root itself.
   */
  @NonNull
  public final CommentListLayout commentlayout;

  private DiaryDetailItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentListLayout commentlayout) {
    this.rootView = rootView;
    this.commentlayout = commentlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryDetailItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, and the view is added only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.diary_detail_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryDetailItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.commentlayout;
      CommentListLayout commentlayout = ViewBindings.findChildViewById(rootView, id);
      if (commentlayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child has
      // already been found.
      return new DiaryDetailItemCommentBinding((LinearLayout) rootView, commentlayout);
    }
    // Only commentlayout is checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
