/*
 * Binds the bm_view_daily_tasks_entrance layout, a FrameLayout root with one required image view.
 * inflate builds the tree and bind looks the image up, throwing if it is absent.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class BmViewDailyTasksEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDaily;

  private BmViewDailyTasksEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDaily) {
    this.rootView = rootView;
    this.ivDaily = ivDaily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmViewDailyTasksEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmViewDailyTasksEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.bm_view_daily_tasks_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmViewDailyTasksEntranceBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block; a missing iv_daily throws at once with
    // "ivDaily" in the message.
    ImageView ivDaily = (ImageView) rootView.findViewById(R.id.iv_daily);
    if (ivDaily == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivDaily"));
    }
    // The FrameLayout cast means bind only accepts that root type.
    return new BmViewDailyTasksEntranceBinding((FrameLayout) rootView, ivDaily);
  }
}
