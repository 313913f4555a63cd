/*
 * Binds include_comment_dialog_head, whose root is a RelativeLayout, and exposes each required
 * child as a public non-null field. Both inflate overloads create the view and pass it to bind.
 * bind looks up the children one at a time in a fixed order and stops at the first that is absent.
 * It then turns that id into its resource name for the thrown NullPointerException. A binding
 * therefore exists only when all eight children were found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIExpandTextView;
import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class IncludeCommentDialogHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonFollow follow;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lvEmpty;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TCustomPingFangMediumTextView tvCommentNum;

  @NonNull
  public final TMUIExpandTextView tvDes;

  private IncludeCommentDialogHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull CommonFollow follow, @NonNull ImageView header,
      @NonNull ImageView ivImg, @NonNull LinearLayout lvEmpty, @NonNull TextView tvAuthor,
      @NonNull TCustomPingFangMediumTextView tvCommentNum, @NonNull TMUIExpandTextView tvDes) {
    this.rootView = rootView;
    this.divider = divider;
    this.follow = follow;
    this.header = header;
    this.ivImg = ivImg;
    this.lvEmpty = lvEmpty;
    this.tvAuthor = tvAuthor;
    this.tvCommentNum = tvCommentNum;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done separately by addView, and
    // it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_comment_dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentDialogHeadBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that failed and feeds
    // the error message below.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. Its generic result is cast to the declared type, so a view of another class
      // carrying this id fails with a ClassCastException instead.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow;
      CommonFollow follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lv_empty;
      LinearLayout lvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TCustomPingFangMediumTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TMUIExpandTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups succeed, so a wrong
      // root type surfaces as a ClassCastException rather than as the missing-id error.
      return new IncludeCommentDialogHeadBinding((RelativeLayout) rootView, divider, follow, header,
          ivImg, lvEmpty, tvAuthor, tvCommentNum, tvDes);
    }
    // For example, if tv_author is absent, id still holds R.id.tv_author, and getResourceName
    // gives its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
