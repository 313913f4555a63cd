/*
 * Holds typed references to the views of one comment layout: text views for the comment, nick and
 * creation time, two images and a header row. inflate builds the layout and passes its root to
 * bind. bind looks up every child by id in a fixed order and fails on the first one that is
 * absent. The root view also serves as the comment1 field.
 */
package com.lorvelia.housekeeper.databinding;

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

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookAllCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RelativeLayout comment1;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView headPic;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView nick;

  private CompanyDesignBookAllCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull RelativeLayout comment1, @NonNull TextView createTime,
      @NonNull ImageView headPic, @NonNull ImageView img, @NonNull LinearLayout llHead,
      @NonNull TextView nick) {
    this.rootView = rootView;
    this.comment = comment;
    this.comment1 = comment1;
    this.createTime = createTime;
    this.headPic = headPic;
    this.img = img;
    this.llHead = llHead;
    this.nick = nick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always gets this layout's own root
    // and not the parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.company_design_book_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookAllCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. If several views are missing, the block is left with id holding
    // the first absent one, and only that one is reported.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // There is no lookup here: comment1 is the root cast to RelativeLayout, so it and getRoot()
      // return the same object. The cast fails if the root is another view type.
      RelativeLayout comment1 = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.head_pic;
      ImageView headPic = ViewBindings.findChildViewById(rootView, id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      return new CompanyDesignBookAllCommentBinding((RelativeLayout) rootView, comment, comment1,
          createTime, headPic, img, llHead, nick);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout child that was absent and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
