/*
 * Binds the login_dialog_thr layout to four typed child fields plus its ConstraintLayout root.
 * inflate creates the tree detached, attaches it when asked, and then calls bind. bind is also the
 * entry point for a tree inflated elsewhere. It either returns a complete instance or throws, so
 * an instance it returns never holds a null field.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LoginDialogThrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final TextView txtName;

  private LoginDialogThrBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView imgAvatar, @NonNull LinearLayout llBottomTip, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgAvatar = imgAvatar;
    this.llBottomTip = llBottomTip;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogThrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogThrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout parameters from
    // it; addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_thr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogThrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: the first ID not found, starting with btn_commit, is the
      // one reported.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tip;
      LinearLayout llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a wrong root class surfaces as
      // ClassCastException rather than the missing-view error.
      return new LoginDialogThrBinding((ConstraintLayout) rootView, btnCommit, imgAvatar,
          llBottomTip, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
