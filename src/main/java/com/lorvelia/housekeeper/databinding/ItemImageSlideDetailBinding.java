/*
 * Binds the image slide detail page, a ConstraintLayout holding a PhotoView and a tip text view.
 * Both inflate overloads end in bind. bind finds photo_view and then tv_tip and throws if either
 * is absent, so a returned binding has both fields set.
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

public final class ItemImageSlideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TMUIPingFangMediumTextView tvTip;

  private ItemImageSlideDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImageSlideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSlideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and the inflater never attaches. addView below
    // attaches only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_slide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSlideDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // photo_view is checked first, so if both views are missing the exception names photo_view,
      // not tv_tip.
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-ID exception.
      return new ItemImageSlideDetailBinding((ConstraintLayout) rootView, photoView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
