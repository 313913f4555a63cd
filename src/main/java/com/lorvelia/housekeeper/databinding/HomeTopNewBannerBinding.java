/*
 * Holds the single ShapeableImageView of home_top_new_banner together with its ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * returns the binding, or throws if the image is not found under the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvelia.housekeeper.R;

public final class HomeTopNewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView homeTopNewBanner;

  private HomeTopNewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView homeTopNewBanner) {
    this.rootView = rootView;
    this.homeTopNewBanner = homeTopNewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_new_banner, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which therefore needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopNewBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_top_new_banner;
      ShapeableImageView homeTopNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewBanner == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. A root of a different type
      // fails here with ClassCastException, after the lookup has already succeeded.
      return new HomeTopNewBannerBinding((ConstraintLayout) rootView, homeTopNewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
