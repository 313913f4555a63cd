/*
 * Binds a layout whose root is itself the tag text view, so there are no child lookups and txtTag
 * and getRoot return the same instance. inflate inflates detached, attaches to parent when asked,
 * and passes the root to bind, which only checks for null and casts.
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

public final class WelnoVikDetailItemtTagBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  @NonNull
  public final TCustomPingFangRegularTextView txtTag;

  private WelnoVikDetailItemtTagBinding(@NonNull TCustomPingFangRegularTextView rootView,
      @NonNull TCustomPingFangRegularTextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemtTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemtTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_itemt_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemtTagBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root before the cast and
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TCustomPingFangRegularTextView; any other view type makes this cast throw
    // ClassCastException.
    TCustomPingFangRegularTextView txtTag = (TCustomPingFangRegularTextView) rootView;

    return new WelnoVikDetailItemtTagBinding((TCustomPingFangRegularTextView) rootView, txtTag);
  }
}
