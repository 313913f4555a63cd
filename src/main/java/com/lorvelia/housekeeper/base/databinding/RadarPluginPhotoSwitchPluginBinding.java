/*
 * Binds radar_plugin_photo_switch_plugin, a LinearLayout root with two required TMUISuperTextView
 * descendants. The inflate overloads pass the new tree to bind. bind checks
 * radar_live_debug_switch before radar_photo_switch and throws a NullPointerException naming the
 * first one missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.base.R;

/**
 * 文件描述：实现了{@link ViewBinding} 接口
 */
public final class RadarPluginPhotoSwitchPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISuperTextView radarLiveDebugSwitch;

  @NonNull
  public final TMUISuperTextView radarPhotoSwitch;

  private RadarPluginPhotoSwitchPluginBinding(@NonNull LinearLayout rootView,
      @NonNull TMUISuperTextView radarLiveDebugSwitch,
      @NonNull TMUISuperTextView radarPhotoSwitch) {
    this.rootView = rootView;
    this.radarLiveDebugSwitch = radarLiveDebugSwitch;
    this.radarPhotoSwitch = radarPhotoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarPluginPhotoSwitchPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarPluginPhotoSwitchPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.radar_plugin_photo_switch_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarPluginPhotoSwitchPluginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radar_live_debug_switch;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // ID throws ClassCastException here rather than returning null.
      TMUISuperTextView radarLiveDebugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radarLiveDebugSwitch == null) {
        break missingId;
      }

      id = R.id.radar_photo_switch;
      TMUISuperTextView radarPhotoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radarPhotoSwitch == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class fails here
      // with ClassCastException.
      return new RadarPluginPhotoSwitchPluginBinding((LinearLayout) rootView, radarLiveDebugSwitch,
          radarPhotoSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
