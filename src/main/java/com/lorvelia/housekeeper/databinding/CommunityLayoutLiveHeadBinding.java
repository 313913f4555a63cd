/*
 * Binds the live-head views, a framed image container, a circular image and a ring view. These are
 * inflated straight into a given parent rather than under a root of their own. inflate adds the
 * layout's views to parent and then binds parent. The binding's root is therefore the caller's
 * parent view, and the three children are found inside it by id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUICircleImageView;
import com.lorvelia.housekeeper.R;

public final class CommunityLayoutLiveHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final TMUICircleImageView ivImage;

  @NonNull
  public final View viewRing;

  private CommunityLayoutLiveHeadBinding(@NonNull View rootView,
      @NonNull FrameLayout containerImage, @NonNull TMUICircleImageView ivImage,
      @NonNull View viewRing) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.ivImage = ivImage;
    this.viewRing = viewRing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLayoutLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required even though it is annotated NonNull; the explicit check fails fast
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views end up inside parent.
    // That is why bind receives parent and not the returned view.
    inflater.inflate(R.layout.community_layout_live_head, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunityLayoutLiveHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, image, ring; id keeps the current one, so a break
    // reports the first view not found under the root.
    missingId: {
      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, R.id.container_image);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      TMUICircleImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_ring;
      View viewRing = ViewBindings.findChildViewById(rootView, R.id.view_ring);
      if (viewRing == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so getRoot returns whatever view was bound, typed
      // only as View.
      return new CommunityLayoutLiveHeadBinding(rootView, containerImage, ivImage, viewRing);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
