/*
 * Gives typed access to the views of the fragment_detail_pretty_pic layout: a rounded linear
 * layout, a PhotoView and an expandable text view inside a RelativeLayout root. inflate creates
 * the tree and hands the root to bind. bind resolves the children by id in a fixed order and
 * creates the binding only when all of them are present. photoViewContainer is the root itself,
 * not a separate child.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.view.TExpandTextView;

public final class FragmentDetailPrettyPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundLinearLayout llLookOrigin;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout photoViewContainer;

  @NonNull
  public final TExpandTextView tvDes;

  /**
   * The constructor is private, so every binding passes through the lookups in bind.
   */
  private FragmentDetailPrettyPicBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundLinearLayout llLookOrigin, @NonNull PhotoView photoView,
      @NonNull RelativeLayout photoViewContainer, @NonNull TExpandTextView tvDes) {
    this.rootView = rootView;
    this.llLookOrigin = llLookOrigin;
    this.photoView = photoView;
    this.photoViewContainer = photoViewContainer;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPrettyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPrettyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached separately below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_pretty_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPrettyPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves id on that view and exits to the throw, so only the first
    // missing view is reported; if ll_look_origin is missing, photo_view and tv_des are never
    // checked.
    missingId: {
      id = R.id.ll_look_origin;
      TMUIRoundLinearLayout llLookOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llLookOrigin == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, so it costs no lookup; a root of another
      // type throws ClassCastException here, before tv_des is looked up.
      RelativeLayout photoViewContainer = (RelativeLayout) rootView;

      id = R.id.tv_des;
      TExpandTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new FragmentDetailPrettyPicBinding((RelativeLayout) rootView, llLookOrigin, photoView,
          photoViewContainer, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
