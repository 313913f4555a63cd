/*
 * Inflates the ugc_pic_edit_fragment layout and binds its element container, its image view and
 * the image container to typed fields. bind finds the two children by id and takes the container
 * from the root itself. As a result, imgContainer and getRoot return the same FrameLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.container.RuleLineElementContainerView;

public final class UgcPicEditFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RuleLineElementContainerView elementContainer;

  @NonNull
  public final AppCompatImageView gpuImageView;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final FrameLayout imgContainer;

  private UgcPicEditFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RuleLineElementContainerView elementContainer,
      @NonNull AppCompatImageView gpuImageView, @NonNull FrameLayout imgContainer) {
    this.rootView = rootView;
    this.elementContainer = elementContainer;
    this.gpuImageView = gpuImageView;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root XML element have no container to build
    // params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicEditFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches below the root; a failure here stops the block before gpu_image_view
      // is tried.
      RuleLineElementContainerView elementContainer = ViewBindings.findChildViewById(rootView, R.id.element_container);
      if (elementContainer == null) {
        id = R.id.element_container;
        break missingId;
      }

      AppCompatImageView gpuImageView = ViewBindings.findChildViewById(rootView, R.id.gpu_image_view);
      if (gpuImageView == null) {
        id = R.id.gpu_image_view;
        break missingId;
      }

      // The container is the root itself rather than a child. It is therefore taken by cast
      // instead of by lookup and can never be reported missing.
      FrameLayout imgContainer = (FrameLayout) rootView;

      return new UgcPicEditFragmentBinding((FrameLayout) rootView, elementContainer, gpuImageView,
          imgContainer);
    }
    // Reached only through a break, with id holding the one resource id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
