/*
 * Binds the ucenter_fm_collect_guide layout, a FrameLayout root with an ImageView and a MaskView
 * overlay. bind finds image then mask, throwing a NullPointerException that names the first id it
 * cannot find. Otherwise it builds the binding with the root passed twice, once as the root and
 * once as the parent field, so parent and getRoot always return the same FrameLayout object.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.widget.MaskView;

public final class UcenterFmCollectGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * 引导-蒙层视图
   */
  @NonNull
  public final MaskView mask;

  /**
   * Not looked up by id: bind assigns the root view here, so changes made through parent act on
   * the root directly.
   */
  @NonNull
  public final FrameLayout parent;

  private UcenterFmCollectGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull MaskView mask, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.image = image;
    this.mask = mask;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFmCollectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFmCollectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate parameter named parent is the container to attach to and is unrelated to the
    // parent field, which is set from the inflated root in bind.
    View root = inflater.inflate(R.layout.ucenter_fm_collect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFmCollectGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mask;
      MaskView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root view itself is exposed as the parent container.
      FrameLayout parent = (FrameLayout) rootView;

      return new UcenterFmCollectGuideBinding((FrameLayout) rootView, image, mask, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
