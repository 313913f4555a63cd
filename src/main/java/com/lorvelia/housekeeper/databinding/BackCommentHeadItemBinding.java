/*
 * Binds the header row of a comment list, a LinearLayout with two plain views, an image and two
 * text views. inflate creates the row and passes its root to bind. bind finds the five children by
 * id in order and returns a holder only when all are present; the first absent one is named in the
 * thrown exception. Callers can also bind an existing row directly.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class BackCommentHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View headView;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final TextView txtHeadTitle;

  @NonNull
  public final TextView txtStatus;

  private BackCommentHeadItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull View headView, @NonNull ImageView imgComment, @NonNull TextView txtHeadTitle,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.headView = headView;
    this.imgComment = imgComment;
    this.txtHeadTitle = txtHeadTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCommentHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCommentHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit step below; the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.back_comment_head_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCommentHeadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Typed as plain View, so any kind of view with this id satisfies the check; callers cannot
      // rely on a more specific type.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.txt_head_title;
      TextView txtHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTitle == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new BackCommentHeadItemBinding((LinearLayout) rootView, bottomView, headView,
          imgComment, txtHeadTitle, txtStatus);
    }
    // Only reached by a break. If bottom_view and txt_status were both missing, bottom_view is
    // named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
