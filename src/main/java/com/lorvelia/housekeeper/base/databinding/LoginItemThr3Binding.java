/*
 * Binds the login_item_thr3 layout: a LinearLayout root with three required ImageViews looked up
 * by ID. inflate creates the tree, adds it to a parent if asked, and passes it to bind. bind
 * checks the three IDs in order and throws a NullPointerException with the resource name of the
 * first one absent.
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

public final class LoginItemThr3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWb;

  @NonNull
  public final ImageView imgLoginWx;

  private LoginItemThr3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginQq,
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
  public static LoginItemThr3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemThr3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters without attaching; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_item_thr3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemThr3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it holds exactly the ID that was not found
      // below rootView.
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

      // Example: a tree with img_login_qq and img_login_wx but no img_login_wb stops at the second
      // check and reports img_login_wb, even though the third view exists.
      return new LoginItemThr3Binding((LinearLayout) rootView, imgLoginQq, imgLoginWb, imgLoginWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
