/*
 * Inflates the ugc_pic_fragment_immersion_pic layout, a FrameLayout root with one required child,
 * and exposes that child as imgTagBg. bind is the single place that checks for the child, and both
 * inflate overloads route through bind.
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

public final class UgcPicFragmentImmersionPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as AppCompatImageView here, while other layouts in this package use the same img_tag_bg
   * id with other image view types.
   */
  @NonNull
  public final AppCompatImageView imgTagBg;

  private UgcPicFragmentImmersionPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgTagBg) {
    this.rootView = rootView;
    this.imgTagBg = imgTagBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicFragmentImmersionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicFragmentImmersionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ugc_pic_fragment_immersion_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicFragmentImmersionPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only one id is required, so the error, if any, always names img_tag_bg.
      AppCompatImageView imgTagBg = ViewBindings.findChildViewById(rootView, R.id.img_tag_bg);
      if (imgTagBg == null) {
        id = R.id.img_tag_bg;
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new UgcPicFragmentImmersionPicBinding((FrameLayout) rootView, imgTagBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
