/*
 * Binds the nh_site_scroll_child layout, a LinearLayout holding an ImageView and two PingFang text
 * views, to typed fields. inflate creates the tree from R.layout.nh_site_scroll_child and passes
 * it to bind. bind either finds all three children and constructs the object, or throws an
 * exception naming the first id it could not find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class NhSiteScrollChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TCustomPingFangMediumTextView tvInfo;

  @NonNull
  public final TCustomPingFangRegularTextView tvWork;

  /**
   * The two text views have different classes, so a swap of those arguments would not compile,
   * unlike layouts whose children share a type.
   */
  private NhSiteScrollChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull TCustomPingFangMediumTextView tvInfo, @NonNull TCustomPingFangRegularTextView tvWork) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvInfo = tvInfo;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSiteScrollChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSiteScrollChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.nh_site_scroll_child, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSiteScrollChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: if only tv_work is missing, the first two lookups pass, id is R.id.tv_work when the
    // break fires, and that name is reported.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TCustomPingFangMediumTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TCustomPingFangRegularTextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // have been found.
      return new NhSiteScrollChildBinding((LinearLayout) rootView, ivUserAvatar, tvInfo, tvWork);
    }
    // getResourceName throws Resources.NotFoundException if the failing id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
