/*
 * Binds R.layout.ucenter_guide_view, whose FrameLayout root holds a MaskView child. bind only has
 * to find the mask by ID. The parent field is not looked up: it is the root cast to FrameLayout,
 * so parent and getRoot return the same view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.widget.MaskView;

public final class UcenterGuideViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView mask;

  /**
   * Not related to the parent argument of inflate. This field is the layout's own root, not the
   * container the root may be added to.
   */
  @NonNull
  public final FrameLayout parent;

  private UcenterGuideViewBinding(@NonNull FrameLayout rootView, @NonNull MaskView mask,
      @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.mask = mask;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mask;
      MaskView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout parent = (FrameLayout) rootView;

      return new UcenterGuideViewBinding((FrameLayout) rootView, mask, parent);
    }
    // Reached only when the mask lookup fails, since the mask is the one required child. The
    // message carries the full resource name of the mask ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
