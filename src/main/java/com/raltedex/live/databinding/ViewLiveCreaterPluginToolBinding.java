/*
 * Wraps the view_live_creater_plugin_tool layout, whose LinearLayout root holds five
 * RoomPluginToolView entries. inflate creates the tree and passes it to bind. bind resolves each
 * entry by ID in the order beauty, flash light, mic, push mirror, switch camera, and builds the
 * binding only when all five are present. Callers then reach the tools through public final fields
 * that never change after construction.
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
import com.raltedex.live.view.RoomPluginToolView;

/**
 * 主播端插件按钮
 */
public final class ViewLiveCreaterPluginToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomPluginToolView viewBeauty;

  @NonNull
  public final RoomPluginToolView viewFlashLight;

  @NonNull
  public final RoomPluginToolView viewMic;

  @NonNull
  public final RoomPluginToolView viewPushMirror;

  @NonNull
  public final RoomPluginToolView viewSwitchCamera;

  private ViewLiveCreaterPluginToolBinding(@NonNull LinearLayout rootView,
      @NonNull RoomPluginToolView viewBeauty, @NonNull RoomPluginToolView viewFlashLight,
      @NonNull RoomPluginToolView viewMic, @NonNull RoomPluginToolView viewPushMirror,
      @NonNull RoomPluginToolView viewSwitchCamera) {
    this.rootView = rootView;
    this.viewBeauty = viewBeauty;
    this.viewFlashLight = viewFlashLight;
    this.viewMic = viewMic;
    this.viewPushMirror = viewPushMirror;
    this.viewSwitchCamera = viewSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the binding, not the inflater, decides whether to add the
    // root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_live_creater_plugin_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCreaterPluginToolBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labelled block lets any failed lookup break to the single throw. missingName holds the
    // field name of the view being sought, for example viewMic when view_mic is absent.
    missingId: {
      id = R.id.view_beauty;
      missingName = "viewBeauty";
      RoomPluginToolView viewBeauty = rootView.findViewById(id);
      if (viewBeauty == null) {
        break missingId;
      }

      id = R.id.view_flash_light;
      missingName = "viewFlashLight";
      RoomPluginToolView viewFlashLight = rootView.findViewById(id);
      if (viewFlashLight == null) {
        break missingId;
      }

      id = R.id.view_mic;
      missingName = "viewMic";
      RoomPluginToolView viewMic = rootView.findViewById(id);
      if (viewMic == null) {
        break missingId;
      }

      id = R.id.view_push_mirror;
      missingName = "viewPushMirror";
      RoomPluginToolView viewPushMirror = rootView.findViewById(id);
      if (viewPushMirror == null) {
        break missingId;
      }

      id = R.id.view_switch_camera;
      missingName = "viewSwitchCamera";
      RoomPluginToolView viewSwitchCamera = rootView.findViewById(id);
      if (viewSwitchCamera == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewLiveCreaterPluginToolBinding((LinearLayout) rootView, viewBeauty,
          viewFlashLight, viewMic, viewPushMirror, viewSwitchCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
