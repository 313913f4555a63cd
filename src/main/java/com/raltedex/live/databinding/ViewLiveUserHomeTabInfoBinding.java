/*
 * Inflates or wraps the view_live_user_home_tab_info layout and exposes its LinearLayout root and
 * the FGridLayout with ID lv_info as typed, non-null fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance has passed the lookup.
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
import com.sd.lib.gridlayout.FGridLayout;

public final class ViewLiveUserHomeTabInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FGridLayout lvInfo;

  private ViewLiveUserHomeTabInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FGridLayout lvInfo) {
    this.rootView = rootView;
    this.lvInfo = lvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout's own root rather than the parent.
    // A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_live_user_home_tab_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveUserHomeTabInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String id;
    missingId: {
      FGridLayout lvInfo = rootView.findViewById(R.id.lv_info);
      if (lvInfo == null) {
        id = "lvInfo";
        break missingId;
      }
      return new ViewLiveUserHomeTabInfoBinding((LinearLayout) rootView, lvInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
