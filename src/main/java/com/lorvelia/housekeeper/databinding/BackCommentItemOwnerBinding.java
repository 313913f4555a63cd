/*
 * Binds the back_comment_item_owner layout: a LinearLayout root holding a reply text view and a
 * time text view, reached through public fields. inflate builds the view tree and hands it to
 * bind. bind checks for txt_reply_info, then txt_time, and throws on the first one absent, so a
 * returned binding never holds a null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

/**
 * A view binding class for the layout file <code>back_comment_item_owner.xml</code>.
 */
@SuppressWarnings("all")
public final class BackCommentItemOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtReplyInfo;

  @NonNull
  public final TextView txtTime;

  private BackCommentItemOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtReplyInfo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtReplyInfo = txtReplyInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCommentItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCommentItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.back_comment_item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCommentItemOwnerBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.txt_reply_info;
      TextView txtReplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyInfo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here, after both lookups have
      // succeeded.
      return new BackCommentItemOwnerBinding((LinearLayout) rootView, txtReplyInfo, txtTime);
    }
    // getResourceName turns the value left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
