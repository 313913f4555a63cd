/*
 * Binds a second variant of the image slide detail layout. It looks up the same photo_view and
 * tv_tip IDs as the first variant but inflates its own layout file. The two binding classes are
 * distinct types, so code that switches layouts must use the matching class. bind throws
 * NullPointerException naming the first of the two views it cannot find.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.gallery.photoview.PhotoView;

public final class ItemImageSlideDetailPlanBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private ItemImageSlideDetailPlanBBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull TMUIPingFangMediumTextView tvTip) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSlideDetailPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSlideDetailPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is the only difference from the other slide detail binding. bind itself
    // accepts any ConstraintLayout root that holds both IDs.
    View root = inflater.inflate(R.layout.item_image_slide_detail_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSlideDetailPlanBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TMUIPingFangMediumTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast root and the two found views become final fields, fixed for the lifetime of the
      // binding.
      return new ItemImageSlideDetailPlanBBinding((ConstraintLayout) rootView, photoView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
