/*
 * Binds the act_live_common_setting layout, giving typed access to two FSwitchButton views, sbPlay
 * and sbPush, under a LinearLayout root. Each inflate overload hands its tree to bind, which looks
 * both switches up once and builds the binding only when both exist. Switch state is neither read
 * nor set here.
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

public final class ActLiveCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSwitchButton sbPlay;

  @NonNull
  public final FSwitchButton sbPush;

  private ActLiveCommonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FSwitchButton sbPlay, @NonNull FSwitchButton sbPush) {
    this.rootView = rootView;
    this.sbPlay = sbPlay;
    this.sbPush = sbPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree detached and adds it to parent afterwards when asked; parent must be non-null
   * in that case.
   */
  @NonNull
  public static ActLiveCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveCommonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // sbPlay is searched first, so a tree missing both switches is reported as missing sbPlay.
      id = R.id.sb_play;
      missingId = "sbPlay";
      FSwitchButton sbPlay = rootView.findViewById(id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.sb_push;
      missingId = "sbPush";
      FSwitchButton sbPush = rootView.findViewById(id);
      if (sbPush == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActLiveCommonSettingBinding((LinearLayout) rootView, sbPlay, sbPush);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
