/*
 * Holds typed references to the views of the tag_dot_layout layout, whose root must be a
 * FrameLayout containing three image views. Both inflate overloads inflate the layout and hand the
 * root to bind, which looks up each child by id and builds the binding; callers that already have
 * an inflated view call bind directly. The fields are final, so they keep pointing at the views
 * found during that one bind call.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class TagDotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDotBg1;

  @NonNull
  public final ImageView imgDotBg2;

  @NonNull
  public final ImageView imgTagDot;

  @NonNull
  public final FrameLayout tagDotContainer;

  private TagDotLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDotBg1,
      @NonNull ImageView imgDotBg2, @NonNull ImageView imgTagDot,
      @NonNull FrameLayout tagDotContainer) {
    this.rootView = rootView;
    this.imgDotBg1 = imgDotBg1;
    this.imgDotBg2 = imgDotBg2;
    this.imgTagDot = imgTagDot;
    this.tagDotContainer = tagDotContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and attaching happens explicitly below. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.tag_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagDotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it on the first
    // child that was not found, and the message below names that view.
    missingId: {
      id = R.id.img_dot_bg1;
      ImageView imgDotBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDotBg1 == null) {
        break missingId;
      }

      id = R.id.img_dot_bg2;
      ImageView imgDotBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDotBg2 == null) {
        break missingId;
      }

      id = R.id.img_tag_dot;
      ImageView imgTagDot = ViewBindings.findChildViewById(rootView, id);
      if (imgTagDot == null) {
        break missingId;
      }

      // The root view itself doubles as the container.
      FrameLayout tagDotContainer = (FrameLayout) rootView;

      return new TagDotLayoutBinding((FrameLayout) rootView, imgDotBg1, imgDotBg2, imgTagDot,
          tagDotContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
