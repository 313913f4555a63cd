/*
 * Holds the two children of the center_fragmetn_main layout, a background image and a FrameLayout,
 * under a FrameLayout root. bind() finds each by ID in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CenterFragmetnMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final FrameLayout flRoot;

  private CenterFragmetnMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgCover,
      @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmetnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmetnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_fragmetn_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFragmetnMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_cover;
      ImageView bgCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_cover);
      if (bgCover == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so fl_root must be a descendant, a
      // different view from the one getRoot() returns even though both are FrameLayouts.
      id = R.id.fl_root;
      FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_root);
      if (flRoot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after both child
      // lookups have already succeeded.
      return new CenterFragmetnMainBinding((FrameLayout) rootView, bgCover, flRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
