/*
 * Binds a layout whose ConstraintLayout root holds a cover image and two text views. The two
 * inflate methods create the layout and pass its root to bind. bind looks up iv_cover, tv_read_num
 * and tv_title in that order and throws a NullPointerException naming the first one absent.
 * constraintRoot is the root itself, so it and getRoot return the same object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterTubatuMeasuredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is obtained by casting the root, never by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TCustomPingFangMediumTextView tvReadNum;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private AdapterTubatuMeasuredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView ivCover,
      @NonNull TCustomPingFangMediumTextView tvReadNum,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.ivCover = ivCover;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTubatuMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTubatuMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.adapter_tubatu_measured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTubatuMeasuredBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no null check; a root of another type
      // fails here with ClassCastException before any id is searched.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TCustomPingFangMediumTextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first two arguments are the same cast of rootView.
      return new AdapterTubatuMeasuredBinding((ConstraintLayout) rootView, constraintRoot, ivCover,
          tvReadNum, tvTitle);
    }
    // For example, with iv_cover present but tv_read_num absent, id still holds the tv_read_num
    // id, and the message ends in id/tv_read_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
