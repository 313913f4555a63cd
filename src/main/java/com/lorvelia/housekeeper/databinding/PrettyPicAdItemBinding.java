/*
 * Holds typed references to the views of the pretty_pic_ad_item layout: a LinearLayout root with
 * an ad-flag sub-layout, an ImageView and a title text view. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and creates the object through
 * the private constructor. A binding exists only when every required child was found; otherwise
 * bind throws, naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.databinding.BaseUiAdFlagBinding;

public final class PrettyPicAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child found under R.id.iv_ad_sample is exposed as its own binding, not as the raw view.
   */
  @NonNull
  public final BaseUiAdFlagBinding ivAdSample;

  @NonNull
  public final ImageView ivPrettyPicRecycleAdItem;

  @NonNull
  public final TCustomPingFangMediumTextView tvAdTitle;

  private PrettyPicAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull BaseUiAdFlagBinding ivAdSample, @NonNull ImageView ivPrettyPicRecycleAdItem,
      @NonNull TCustomPingFangMediumTextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdSample = ivAdSample;
    this.ivPrettyPicRecycleAdItem = ivPrettyPicRecycleAdItem;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrettyPicAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrettyPicAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pretty_pic_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrettyPicAdItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id always holds the id of the lookup just attempted, so after a break it names the missing
    // view in the message below.
    missingId: {
      id = R.id.iv_ad_sample;
      View ivAdSample = ViewBindings.findChildViewById(rootView, id);
      if (ivAdSample == null) {
        break missingId;
      }
      // The ad flag is bound before the next lookups run, so any exception from
      // BaseUiAdFlagBinding.bind propagates ahead of the checks on later ids.
      BaseUiAdFlagBinding binding_ivAdSample = BaseUiAdFlagBinding.bind(ivAdSample);

      id = R.id.iv_pretty_pic_recycle_ad_item;
      ImageView ivPrettyPicRecycleAdItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyPicRecycleAdItem == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TCustomPingFangMediumTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PrettyPicAdItemBinding((LinearLayout) rootView, binding_ivAdSample,
          ivPrettyPicRecycleAdItem, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
