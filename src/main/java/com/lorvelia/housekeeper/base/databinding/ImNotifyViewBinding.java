/*
 * Binds R.layout.im_notify_view, whose root is a TMUIShadowLayout, to two TextView children and
 * one ImageView child. bind looks up each child under the root and throws with the resource name
 * of the first one missing. It casts the root only after all three are found.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIShadowLayout;
import com.lorvelia.housekeeper.base.R;

public final class ImNotifyViewBinding implements ViewBinding {
  @NonNull
  private final TMUIShadowLayout rootView;

  @NonNull
  public final TextView notifyDescTv;

  @NonNull
  public final ImageView notifyNormalIv;

  @NonNull
  public final TextView notifyTitleTv;

  private ImNotifyViewBinding(@NonNull TMUIShadowLayout rootView, @NonNull TextView notifyDescTv,
      @NonNull ImageView notifyNormalIv, @NonNull TextView notifyTitleTv) {
    this.rootView = rootView;
    this.notifyDescTv = notifyDescTv;
    this.notifyNormalIv = notifyNormalIv;
    this.notifyTitleTv = notifyTitleTv;
  }

  @Override
  @NonNull
  public TMUIShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImNotifyViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run desc, then image, then title; the first null ends the block with id still set
      // to that view's ID.
      id = R.id.notify_desc_tv;
      TextView notifyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyDescTv == null) {
        break missingId;
      }

      id = R.id.notify_normal_iv;
      ImageView notifyNormalIv = ViewBindings.findChildViewById(rootView, id);
      if (notifyNormalIv == null) {
        break missingId;
      }

      id = R.id.notify_title_tv;
      TextView notifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ImNotifyViewBinding((TMUIShadowLayout) rootView, notifyDescTv, notifyNormalIv,
          notifyTitleTv);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
