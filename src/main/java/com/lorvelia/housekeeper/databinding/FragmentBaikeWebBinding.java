/*
 * Provides typed handles to the fragment_baike_web layout: a FrameLayout root holding an
 * AppCompatImageView and a RecyclerView. inflate creates the tree and bind checks for both ids,
 * the image first, before the private constructor stores them.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class FragmentBaikeWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private FragmentBaikeWebBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMenu, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaikeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaikeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_baike_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaikeWebBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // If iv_menu was absent this line is never reached, so the exception names a single id per
      // failed bind.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentBaikeWebBinding((FrameLayout) rootView, ivMenu, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
