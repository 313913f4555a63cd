/*
 * Wraps the live_type_rect layout, whose root is itself a TCustomPingFangRegularTextView with no
 * children. inflate builds it and passes it to bind, which exposes that single view both as the
 * root and as tvType.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class LiveTypeRectBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvType;

  private LiveTypeRectBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTypeRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTypeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.live_type_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTypeRectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; rootView and tvType end up as the
    // same object, and a root of another type throws ClassCastException.
    TCustomPingFangRegularTextView tvType = (TCustomPingFangRegularTextView) rootView;

    return new LiveTypeRectBinding((TCustomPingFangRegularTextView) rootView, tvType);
  }
}
