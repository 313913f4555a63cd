/*
 * Wraps the base_ui_ad_flag layout, whose root is itself a single TextView. The holder therefore
 * has no child lookups, and bind only checks for null and casts.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class BaseUiAdFlagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView tvAdFlag;

  private BaseUiAdFlagBinding(@NonNull TextView rootView, @NonNull TextView tvAdFlag) {
    this.rootView = rootView;
    this.tvAdFlag = tvAdFlag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUiAdFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUiAdFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.base_ui_ad_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUiAdFlagBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would produce a holder whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvAdFlag = (TextView) rootView;

    return new BaseUiAdFlagBinding((TextView) rootView, tvAdFlag);
  }
}
