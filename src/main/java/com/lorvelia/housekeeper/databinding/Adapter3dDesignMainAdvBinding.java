/*
 * Gives typed access to the adapter_3d_design_main_adv layout, rooted at a ConstraintLayout. bind
 * looks up a TUcenterBannerView, two nested ConstraintLayouts and two ImageViews by id. It fills
 * constraintRoot by casting the root, so constraintRoot and getRoot() are the same object. The
 * first missing id ends binding with a NullPointerException that carries its resource name.
 * inflate builds the layout and passes its root to bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

public final class Adapter3dDesignMainAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TUcenterBannerView bannerLeft;

  /**
   * A child found under constraint_left, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  /**
   * The same object as rootView, because it comes from a cast of the root, not a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  private Adapter3dDesignMainAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TUcenterBannerView bannerLeft, @NonNull ConstraintLayout constraintLeft,
      @NonNull ConstraintLayout constraintRight, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView ivBottom, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.bannerLeft = bannerLeft;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.constraintRoot = constraintRoot;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Adapter3dDesignMainAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Adapter3dDesignMainAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root even when a parent is
    // given, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_3d_design_main_adv, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Adapter3dDesignMainAdvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order banner_left, constraint_left, constraint_right, iv_bottom,
      // iv_top, and the first one absent is reported.
      id = R.id.banner_left;
      TUcenterBannerView bannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeft == null) {
        break missingId;
      }

      id = R.id.constraint_left;
      ConstraintLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_right;
      ConstraintLayout constraintRight = ViewBindings.findChildViewById(rootView, id);
      if (constraintRight == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if iv_bottom or iv_top is also missing.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new Adapter3dDesignMainAdvBinding((ConstraintLayout) rootView, bannerLeft,
          constraintLeft, constraintRight, constraintRoot, ivBottom, ivTop);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
