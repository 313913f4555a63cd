/*
 * Binds the views of the tab_home_item resource under a FrameLayout root: three ImageViews, a
 * title TextView and a ViewFlipper. The inflate methods build that layout and pass the root to
 * bind. bind searches for the five children in the order of the fields and builds the binding only
 * once each was found. Any missing child makes bind throw with the resource name of the first
 * absent id, so callers never get a binding with an unset field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class TabHomeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeIvFreshNor;

  @NonNull
  public final ImageView homeIvFreshSel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewFlipper vfHomeFlipper;

  private TabHomeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeIvFreshNor,
      @NonNull ImageView homeIvFreshSel, @NonNull ImageView imgIcon, @NonNull TextView txtTitle,
      @NonNull ViewFlipper vfHomeFlipper) {
    this.rootView = rootView;
    this.homeIvFreshNor = homeIvFreshNor;
    this.homeIvFreshSel = homeIvFreshSel;
    this.imgIcon = imgIcon;
    this.txtTitle = txtTitle;
    this.vfHomeFlipper = vfHomeFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is added to the parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id is the one the exception
      // reports.
      id = R.id.home_iv_fresh_nor;
      ImageView homeIvFreshNor = ViewBindings.findChildViewById(rootView, id);
      if (homeIvFreshNor == null) {
        break missingId;
      }

      id = R.id.home_iv_fresh_sel;
      ImageView homeIvFreshSel = ViewBindings.findChildViewById(rootView, id);
      if (homeIvFreshSel == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vf_home_flipper;
      ViewFlipper vfHomeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (vfHomeFlipper == null) {
        break missingId;
      }

      // Because the root is cast last, a root that is not a FrameLayout fails only after all five
      // lookups, with a ClassCastException.
      return new TabHomeItemBinding((FrameLayout) rootView, homeIvFreshNor, homeIvFreshSel, imgIcon,
          txtTitle, vfHomeFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
