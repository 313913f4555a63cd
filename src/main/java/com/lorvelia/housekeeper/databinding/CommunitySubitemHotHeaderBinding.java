/*
 * Binds the simple hot-topic header: a flag image, a poster image and a title text view. They are
 * inflated straight into a caller-supplied parent. inflate adds the layout's views to parent and
 * binds parent itself. bind then finds the three children by id and stores parent as the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class CommunitySubitemHotHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private CommunitySubitemHotHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivPoster,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitySubitemHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent with a NullPointerException carrying "parent", before any
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation places the views inside parent, so parent is the view bind must
    // search.
    inflater.inflate(R.layout.community_subitem_hot_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunitySubitemHotHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn, flag, poster, then title, so a break leaves id on the first
    // missing view.
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so the binding works for any parent type.
      return new CommunitySubitemHotHeaderBinding(rootView, ivFlag, ivPoster, tvTitle);
    }
    // The numeric id becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
