/*
 * Inflates or wraps the view_live_oss_image layout and exposes its LinearLayout root and one
 * UCropView, ivImage. bind is the only caller of the private constructor and throws unless the
 * view is found, so ivImage is never null in a returned binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.yalantis.ucrop.view.UCropView;

public final class ViewLiveOssImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UCropView ivImage;

  private ViewLiveOssImageBinding(@NonNull LinearLayout rootView, @NonNull UCropView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root keeps no layout parameters, because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveOssImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout root passed to bind; attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_live_oss_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveOssImageBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      UCropView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ViewLiveOssImageBinding((LinearLayout) rootView, ivImage);
    }
    // The only name this message can carry is "ivImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
