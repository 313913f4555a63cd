/*
 * Binds the act_live_user_head_image layout to typed final fields: a FrameLayout root holding an
 * FAutoHeightImageView, an ImageView and a TextView. inflate creates the tree and passes it to
 * bind. bind resolves the three views by id and throws with the name of the first missing field,
 * so a successfully built binding never has a null field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FAutoHeightImageView;

public final class ActLiveUserHeadImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FAutoHeightImageView ivHeadImg;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final TextView tvSave;

  private ActLiveUserHeadImageBinding(@NonNull FrameLayout rootView,
      @NonNull FAutoHeightImageView ivHeadImg, @NonNull ImageView ivLeave, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.ivLeave = ivLeave;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams. Attaching, when asked for, happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_live_user_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserHeadImageBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingId;
    missingId: {
      // The edit layout uses the same id name, but this lookup is confined to rootView's tree.
      // Here the view must be an FAutoHeightImageView, or the assignment throws
      // ClassCastException.
      id = R.id.iv_head_img;
      FAutoHeightImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        missingId = "ivHeadImg";
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = rootView.findViewById(id);
      if (ivLeave == null) {
        missingId = "ivLeave";
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        missingId = "tvSave";
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException, not the NullPointerException below, if
      // bind is given a root of another type.
      return new ActLiveUserHeadImageBinding((FrameLayout) rootView, ivHeadImg, ivLeave, tvSave);
    }
    // Only a break reaches here. For example, a missing tv_save gives "Missing required view with
    // ID: tvSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
