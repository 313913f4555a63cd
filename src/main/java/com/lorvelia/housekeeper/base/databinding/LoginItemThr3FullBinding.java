/*
 * Binds the login_item_thr3_full layout. It looks up the same three ImageView IDs as the binding
 * for login_item_thr3, under a LinearLayout root. inflate creates the tree, attaches it when
 * asked, and calls bind. bind returns an instance only when all three IDs are found, and otherwise
 * throws a NullPointerException naming the first ID missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class LoginItemThr3FullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWb;

  @NonNull
  public final ImageView imgLoginWx;

  private LoginItemThr3FullBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginQq,
      @NonNull ImageView imgLoginWb, @NonNull ImageView imgLoginWx) {
    this.rootView = rootView;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWb = imgLoginWb;
    this.imgLoginWx = imgLoginWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemThr3FullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemThr3FullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters at this step; attaching happens next
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_item_thr3_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemThr3FullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run qq, wb, wx in that order, and id tracks the current one so a break reports the
      // first ID absent.
      id = R.id.img_login_qq;
      ImageView imgLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_wb;
      ImageView imgLoginWb = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginWb == null) {
        break missingId;
      }

      id = R.id.img_login_wx;
      ImageView imgLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginWx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a different root
      // class throws ClassCastException here instead of the missing-view error.
      return new LoginItemThr3FullBinding((LinearLayout) rootView, imgLoginQq, imgLoginWb,
          imgLoginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
