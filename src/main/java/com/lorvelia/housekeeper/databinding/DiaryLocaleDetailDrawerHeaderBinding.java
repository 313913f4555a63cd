/*
 * Exposes the diary_locale_detail_drawer_header layout, a ConstraintLayout with one image view and
 * one text view, as a binding whose fields are never null. inflate creates the views and hands the
 * root to bind. bind finds both children by id or throws, and builds the instance through the
 * private constructor.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLocaleDetailDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerHeader;

  @NonNull
  public final TCustomPingFangRegularTextView tvDrawerHeader;

  private DiaryLocaleDetailDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrawerHeader,
      @NonNull TCustomPingFangRegularTextView tvDrawerHeader) {
    this.rootView = rootView;
    this.ivDrawerHeader = ivDrawerHeader;
    this.tvDrawerHeader = tvDrawerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLocaleDetailDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLocaleDetailDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. The
    // root is added here when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.diary_locale_detail_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLocaleDetailDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // ivDrawerHeader is checked first, so if both children are missing the exception names
    // iv_drawer_header.
    missingId: {
      id = R.id.iv_drawer_header;
      AppCompatImageView ivDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerHeader == null) {
        break missingId;
      }

      id = R.id.tv_drawer_header;
      TCustomPingFangRegularTextView tvDrawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerHeader == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DiaryLocaleDetailDrawerHeaderBinding((ConstraintLayout) rootView, ivDrawerHeader,
          tvDrawerHeader);
    }
    // Converts the id left from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
