/*
 * Binds the nh_comment_item_head layout, whose root is a single ImageView with no children. bind
 * still looks up comment_head_img, and on a plain View findViewById can match only the view
 * itself. So the root must carry that ID, and commentHeadImg and getRoot then refer to the same
 * object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhCommentItemHeadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView commentHeadImg;

  private NhCommentItemHeadBinding(@NonNull ImageView rootView,
      @NonNull ImageView commentHeadImg) {
    this.rootView = rootView;
    this.commentHeadImg = commentHeadImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_comment_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemHeadBinding bind(@NonNull View rootView) {
    // For example, a root ImageView with ID comment_head_img returns itself here, while one with
    // any other ID returns null and leads to the throw below.
    ImageView commentHeadImg = rootView.findViewById(R.id.comment_head_img);
    if (commentHeadImg == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("commentHeadImg"));
    }

    // Both constructor arguments are the same ImageView whenever this line is reached.
    return new NhCommentItemHeadBinding((ImageView) rootView, commentHeadImg);
  }
}
