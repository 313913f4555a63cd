/*
 * Holds direct references to the views of the include_expert_myrank layout: a CardView root with
 * an ask button, a head image, and name, rank and reply-times text. Both inflate overloads end in
 * bind, which finds every child by ID before calling the private constructor, so each public field
 * of a returned binding is non-null. A missing child aborts with a NullPointerException naming
 * that ID, and a root of another type fails the CardView cast.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class IncludeExpertMyrankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TCustomPingFangMediumTextView btnAsk;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvRank;

  @NonNull
  public final TextView tvReplyTimes;

  private IncludeExpertMyrankBinding(@NonNull CardView rootView,
      @NonNull TCustomPingFangMediumTextView btnAsk, @NonNull RoundedImageView ivHead,
      @NonNull TCustomPingFangMediumTextView tvName, @NonNull TCustomPingFangMediumTextView tvRank,
      @NonNull TextView tvReplyTimes) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvReplyTimes = tvReplyTimes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExpertMyrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExpertMyrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, which bind requires; a non-null parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.include_expert_myrank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExpertMyrankBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break out of the labelled block, it still
    // holds the ID of the first child not found; lookups run in alphabetical order of ID name.
    int id;
    missingId: {
      id = R.id.btn_ask;
      TCustomPingFangMediumTextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TCustomPingFangMediumTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reply_times;
      TextView tvReplyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimes == null) {
        break missingId;
      }

      return new IncludeExpertMyrankBinding((CardView) rootView, btnAsk, ivHead, tvName, tvRank,
          tvReplyTimes);
    }
    // getResourceName gives a package:type/name string, so a missing tv_rank yields a message
    // ending in :id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
