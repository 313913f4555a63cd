/*
 * Gives typed access to the views of the login_dialog_nav layout, so callers use final fields
 * instead of repeated lookups. You can inflate that layout through inflate, which hands the new
 * tree to bind, or pass an existing tree to bind directly. bind finds each required child by ID
 * and either returns a filled instance or throws with the first missing ID.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LoginDialogNavBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; here it is the same object as clNav, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNav;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final TextView txtChangedLogin;

  @NonNull
  public final TCustomPingFangMediumTextView txtTitle;

  private LoginDialogNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNav, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutClose, @NonNull TextView txtChangedLogin,
      @NonNull TCustomPingFangMediumTextView txtTitle) {
    this.rootView = rootView;
    this.clNav = clNav;
    this.imgClose = imgClose;
    this.layoutClose = layoutClose;
    this.txtChangedLogin = txtChangedLogin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters for the root, and attaching is done
    // just below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_dialog_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any child lookup.
      ConstraintLayout clNav = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and id always holds the ID being searched, so a break leaves
      // the first missing ID for the error message.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.txt_changed_login;
      TextView txtChangedLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangedLogin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TCustomPingFangMediumTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LoginDialogNavBinding((ConstraintLayout) rootView, clNav, imgClose, layoutClose,
          txtChangedLogin, txtTitle);
    }
    // Example: if img_close is found but layout_close is not, id is still R.id.layout_close here,
    // so the message ends with a name of the form package:id/layout_close and txt_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
