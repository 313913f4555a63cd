/*
 * Binds the two required views of video_load_layout, a Button and a TextView, under a
 * RelativeLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up txt_keep_play, then txt_wifi_tip, and throws naming the first one missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class VideoLoadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button txtKeepPlay;

  @NonNull
  public final TextView txtWifiTip;

  private VideoLoadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button txtKeepPlay,
      @NonNull TextView txtWifiTip) {
    this.rootView = rootView;
    this.txtKeepPlay = txtKeepPlay;
    this.txtWifiTip = txtWifiTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a given parent
    // still supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_keep_play;
      Button txtKeepPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepPlay == null) {
        break missingId;
      }

      id = R.id.txt_wifi_tip;
      TextView txtWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (txtWifiTip == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after both lookups succeed, so a root of another
      // class fails here with ClassCastException rather than the missing-view error.
      return new VideoLoadLayoutBinding((RelativeLayout) rootView, txtKeepPlay, txtWifiTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
