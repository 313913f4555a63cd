/*
 * Holds a single TextureVideoView found inside a LinearLayoutCompat root. An instance is created
 * either by inflating the layout through inflate or by calling bind on an existing view, and bind
 * succeeds only when texture_it is present.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TextureVideoView;

public final class CompanyTextureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child reference. Nothing in this class starts, stops or configures the video view.
   */
  @NonNull
  public final TextureVideoView textureIt;

  private CompanyTextureItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextureVideoView textureIt) {
    this.rootView = rootView;
    this.textureIt = textureIt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyTextureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyTextureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_texture_item_layout, parent, false);
    // The view is added after inflation, so the binding's root is always the layout root, never
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyTextureItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.texture_it;
      TextureVideoView textureIt = ViewBindings.findChildViewById(rootView, id);
      if (textureIt == null) {
        break missingId;
      }

      return new CompanyTextureItemLayoutBinding((LinearLayoutCompat) rootView, textureIt);
    }
    // Only the texture_it lookup can break out, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
