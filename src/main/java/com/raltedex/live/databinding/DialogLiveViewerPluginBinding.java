/*
 * Binds the dialog_live_viewer_plugin layout, exposing two LinearLayouts and two
 * RoomPluginToolView instances, viewShopStore and viewStarStore, under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind resolves each id in declaration order and
 * throws on the first one missing, so a returned holder never contains a null field.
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

public final class DialogLiveViewerPluginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Both store fields share the RoomPluginToolView type and differ only in the id used to find
   * them: view_shop_store or view_star_store.
   */
  @NonNull
  public final RoomPluginToolView viewShopStore;

  @NonNull
  public final RoomPluginToolView viewStarStore;

  private DialogLiveViewerPluginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLayout,
      @NonNull RoomPluginToolView viewShopStore, @NonNull RoomPluginToolView viewStarStore) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLayout = llLayout;
    this.viewShopStore = viewShopStore;
    this.viewStarStore = viewStarStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewerPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewerPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout params and returns the
    // inflated root itself. When attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_viewer_plugin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewerPluginBinding bind(@NonNull View rootView) {
    String missingId;
    // The order of the checks decides which name the exception reports. With both ll_layout and
    // view_star_store absent, the message names llLayout, because that lookup runs first.
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llLayout";
      LinearLayout llLayout = rootView.findViewById(R.id.ll_layout);
      if (llLayout == null) {
        break missingId;
      }

      missingId = "viewShopStore";
      RoomPluginToolView viewShopStore = rootView.findViewById(R.id.view_shop_store);
      if (viewShopStore == null) {
        break missingId;
      }

      missingId = "viewStarStore";
      RoomPluginToolView viewStarStore = rootView.findViewById(R.id.view_star_store);
      if (viewStarStore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogLiveViewerPluginBinding((LinearLayout) rootView, llContent, llLayout,
          viewShopStore, viewStarStore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
