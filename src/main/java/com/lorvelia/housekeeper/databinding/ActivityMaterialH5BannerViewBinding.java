/*
 * Wraps the activity_material_h5_banner_view layout's root as a plain View with no child fields.
 * bind only checks for null and stores the root that getRoot returns.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class ActivityMaterialH5BannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMaterialH5BannerViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialH5BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialH5BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent separately after inflating, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_material_h5_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialH5BannerViewBinding bind(@NonNull View rootView) {
    // A runtime check despite the annotation: a null root throws NullPointerException with the
    // message rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMaterialH5BannerViewBinding(rootView);
  }
}
