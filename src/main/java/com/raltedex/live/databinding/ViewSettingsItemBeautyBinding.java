/*
 * Binds the view_settings_item_beauty layout, a LinearLayout root holding one FSwitchButton, so
 * callers get the switch as a non-null field. inflate always delegates to bind, which throws a
 * NullPointerException naming sbSettingsBeauty if the switch is not found.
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
import com.sd.lib.switchbutton.FSwitchButton;

public final class ViewSettingsItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSwitchButton sbSettingsBeauty;

  private ViewSettingsItemBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull FSwitchButton sbSettingsBeauty) {
    this.rootView = rootView;
    this.sbSettingsBeauty = sbSettingsBeauty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards through addView,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_settings_item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.sb_settings_beauty;
      missingName = "sbSettingsBeauty";
      FSwitchButton sbSettingsBeauty = rootView.findViewById(id);
      if (sbSettingsBeauty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException before the instance exists.
      return new ViewSettingsItemBeautyBinding((LinearLayout) rootView, sbSettingsBeauty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
