/*
 * Binds the activity_login layout: a FrameLayout root plus eight required child views (one Button,
 * two TParentFocusEditView fields, one ImageView and four TextViews), each held in a public final
 * field. Both inflate overloads end in bind, which looks the children up by id in a fixed order
 * and builds the object only once every one is found. The first id that cannot be found ends the
 * lookup and is reported by name in a NullPointerException, so a caller either gets a fully
 * populated binding or none at all.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TParentFocusEditView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TParentFocusEditView editLoginAccount;

  @NonNull
  public final TParentFocusEditView editLoginPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final TextView txtQqLogin;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtWeiboLogin;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull TParentFocusEditView editLoginAccount,
      @NonNull TParentFocusEditView editLoginPassword, @NonNull ImageView imgBack,
      @NonNull TextView txtForgetPassword, @NonNull TextView txtQqLogin,
      @NonNull TextView txtRegister, @NonNull TextView txtWeiboLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editLoginAccount = editLoginAccount;
    this.editLoginPassword = editLoginPassword;
    this.imgBack = imgBack;
    this.txtForgetPassword = txtForgetPassword;
    this.txtQqLogin = txtQqLogin;
    this.txtRegister = txtRegister;
    this.txtWeiboLogin = txtWeiboLogin;
  }

  /**
   * Returns the same FrameLayout that was handed to bind, which is the view a caller attaches or
   * sets as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's own root. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id just tried, so the
    // code after the block reports the first missing view in lookup order.
    missingId: {
      // id is assigned before each lookup so that the error path knows exactly which one failed.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      TParentFocusEditView editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      TParentFocusEditView editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_forget_password;
      TextView txtForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPassword == null) {
        break missingId;
      }

      id = R.id.txt_qq_login;
      TextView txtQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtQqLogin == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_weibo_login;
      TextView txtWeiboLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtWeiboLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, and it
      // is reached only after all eight children have been found.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, editLoginAccount,
          editLoginPassword, imgBack, txtForgetPassword, txtQqLogin, txtRegister, txtWeiboLogin);
    }
    // Converts the numeric id to its full resource name, for example
    // com.lorvelia.housekeeper.base:id/btn_login when the login button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
