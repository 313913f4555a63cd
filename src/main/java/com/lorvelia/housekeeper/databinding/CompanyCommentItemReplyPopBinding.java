/*
 * Binds the company_comment_item_reply_pop layout: a FrameLayout root with one ImageView child and
 * one TextView child. inflate loads it and hands the root to bind, which looks up iv_close and
 * then tv_content and throws a NullPointerException naming whichever is missing first. llUpPop is
 * the root itself, so it and getRoot() are one view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyCommentItemReplyPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout llUpPop;

  @NonNull
  public final TextView tvContent;

  private CompanyCommentItemReplyPopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull FrameLayout llUpPop, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llUpPop = llUpPop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentItemReplyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentItemReplyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.company_comment_item_reply_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentItemReplyPopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A cast instead of a lookup, since child searches skip the root; it runs after iv_close is
      // found, so a root that is not a FrameLayout throws ClassCastException before tv_content is
      // checked.
      FrameLayout llUpPop = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CompanyCommentItemReplyPopBinding((FrameLayout) rootView, ivClose, llUpPop,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
