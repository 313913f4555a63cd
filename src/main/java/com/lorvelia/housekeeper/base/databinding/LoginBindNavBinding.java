/*
 * Binds the login_bind_nav layout, a ConstraintLayout root that also serves as clNav, with a close
 * ImageView and a title in TCustomPingFangMediumTextView. Inflation runs through bind, which takes
 * the root as clNav and then looks up img_close and txt_title in that order, throwing with the
 * resource name of the first one absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LoginBindNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private LoginBindNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNav, @NonNull ImageView imgClose,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBindNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBindNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_bind_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBindNavBinding bind(@NonNull View rootView) {
    // clNav is the root itself cast to ConstraintLayout, so getRoot and clNav return the same
    // object.
    ConstraintLayout clNav = (ConstraintLayout) rootView;

    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // The lookup result is generic, so a view with this id that is not a
      // TCustomPingFangMediumTextView would throw ClassCastException at this assignment.
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LoginBindNavBinding((ConstraintLayout) rootView, clNav, imgClose, txtTitle);
    }
    // Reached only after a break; id then holds img_close or txt_title, whichever lookup came back
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
