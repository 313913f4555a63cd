/*
 * Holds typed references to the cover, subtitle and title views inside one inflated card layout
 * whose root is a RoundConstraintLayout. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder only when all three are found. If any child is absent, bind
 * throws a NullPointerException that names it. Callers read the public fields and getRoot after
 * bind returns, and the references are never reassigned.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos.CollectionAnimatorView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowVideoCollectionCardViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final CollectionAnimatorView ivCover;

  @NonNull
  public final TCustomPingFangMediumTextView tvSubTitle;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * passed its null check first.
   */
  private LayoutFlowVideoCollectionCardViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull CollectionAnimatorView ivCover, @NonNull TCustomPingFangMediumTextView tvSubTitle,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowVideoCollectionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowVideoCollectionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters to
    // the root. Attaching happens separately below, so when attachToParent is true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_flow_video_collection_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowVideoCollectionCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CollectionAnimatorView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TCustomPingFangMediumTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundConstraintLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new LayoutFlowVideoCollectionCardViewBinding((RoundConstraintLayout) rootView, ivCover,
          tvSubTitle, tvTitle);
    }
    // For example, if only tv_sub_title is absent, id still holds R.id.tv_sub_title here, and the
    // message ends with its resource name in package:id/tv_sub_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
