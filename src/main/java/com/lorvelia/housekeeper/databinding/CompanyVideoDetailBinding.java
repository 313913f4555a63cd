/*
 * Binds the company_video_detail layout, whose FrameLayout root holds one TSuperTextureVideoView
 * exposed as itemVideoPlayer. inflate creates the tree and passes it to bind, which finds the
 * player by id and throws if it is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.company.widget.TSuperTextureVideoView;

public final class CompanyVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TSuperTextureVideoView itemVideoPlayer;

  private CompanyVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TSuperTextureVideoView itemVideoPlayer) {
    this.rootView = rootView;
    this.itemVideoPlayer = itemVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_video_detail, parent, false);
    // attachToParent true needs a non-null parent. Attaching after inflation keeps the returned
    // view as the FrameLayout rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyVideoDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id.
    int id;
    // If item_video_player is not found, the break skips the return and the error below names that
    // id.
    missingId: {
      id = R.id.item_video_player;
      TSuperTextureVideoView itemVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new CompanyVideoDetailBinding((FrameLayout) rootView, itemVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
