/*
 * Binds the homepage floating-button layout: a ConstraintLayout root holding a background
 * TMUIRoundButton, an ImageView icon and a second TMUIRoundButton. inflate builds it from its
 * resource and passes the root to bind. bind looks up the three children by ID in order and throws
 * naming the first ID not found. The returned object holds all three references, so callers don't
 * search the tree again.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterFabNewHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton bgUcenterHomepageImFab;

  @NonNull
  public final ImageView ivUcenterHomepageImFab;

  @NonNull
  public final TMUIRoundButton tvUcenterHomepageImFab;

  private UcenterFabNewHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton bgUcenterHomepageImFab, @NonNull ImageView ivUcenterHomepageImFab,
      @NonNull TMUIRoundButton tvUcenterHomepageImFab) {
    this.rootView = rootView;
    this.bgUcenterHomepageImFab = bgUcenterHomepageImFab;
    this.ivUcenterHomepageImFab = ivUcenterHomepageImFab;
    this.tvUcenterHomepageImFab = tvUcenterHomepageImFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFabNewHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFabNewHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and uses parent only for layout params; attaching is this addView
    // step and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.ucenter_fab_new_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFabNewHomepageBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    // Lookups run background, icon, then tv_ucenter_homepage_im_fab. Each miss breaks with id set
    // to that child's ID. Example: background and icon found but the third absent puts
    // R.id.tv_ucenter_homepage_im_fab in the message. A miss on the background stops lookup before
    // the icon is checked.
    missingId: {
      id = R.id.bg_ucenter_homepage_im_fab;
      TMUIRoundButton bgUcenterHomepageImFab = ViewBindings.findChildViewById(rootView, id);
      if (bgUcenterHomepageImFab == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_homepage_im_fab;
      ImageView ivUcenterHomepageImFab = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterHomepageImFab == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_homepage_im_fab;
      // The declared TMUIRoundButton sets the cast for this lookup, so a view with this ID of
      // another class throws ClassCastException instead of the missing-view message.
      TMUIRoundButton tvUcenterHomepageImFab = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterHomepageImFab == null) {
        break missingId;
      }

      return new UcenterFabNewHomepageBinding((ConstraintLayout) rootView, bgUcenterHomepageImFab,
          ivUcenterHomepageImFab, tvUcenterHomepageImFab);
    }
    // getResourceName converts the numeric ID to its package:type/name form, which becomes the
    // readable part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
