/*
 * Binds the activity_login_retardation2 layout: a RelativeLayout root and fourteen child views
 * found beneath it. These include two EditText fields, a TMUIRoundButton, a ConstraintLayout with
 * a Group, several ImageViews and TextViews, and three views kept only as plain View. inflate
 * hands the fresh root to bind. bind fetches the children one by one in field order and constructs
 * the binding only when all fourteen are present. The first absent id ends the search and is named
 * in a NullPointerException, so no partially bound instance ever escapes.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;

public final class ActivityLoginRetardation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnLoginCaptcha;

  @NonNull
  public final ConstraintLayout consLogin;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etLoginPhone;

  /**
   * Kept as plain View, so callers get only View methods here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View idClose;

  @NonNull
  public final View idClose1;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group idGroup;

  @NonNull
  public final ImageView imgErrorIcon;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgHead;

  /**
   * A child found by the id layout_root, separate from rootView. findChildViewById searches only
   * beneath the view passed to bind, so it never returns the root itself.
   */
  @NonNull
  public final View layoutRoot;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView txtErrorTip;

  @NonNull
  public final TextView txtOther;

  /**
   * Private; bind is the single place that calls it, once all fourteen lookups have succeeded.
   */
  private ActivityLoginRetardation2Binding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnLoginCaptcha, @NonNull ConstraintLayout consLogin,
      @NonNull EditText etCaptcha, @NonNull EditText etLoginPhone, @NonNull View idClose,
      @NonNull View idClose1, @NonNull Group idGroup, @NonNull ImageView imgErrorIcon,
      @NonNull ImageView imgEye, @NonNull ImageView imgHead, @NonNull View layoutRoot,
      @NonNull TextView tvGetCaptcha, @NonNull TextView txtErrorTip, @NonNull TextView txtOther) {
    this.rootView = rootView;
    this.btnLoginCaptcha = btnLoginCaptcha;
    this.consLogin = consLogin;
    this.etCaptcha = etCaptcha;
    this.etLoginPhone = etLoginPhone;
    this.idClose = idClose;
    this.idClose1 = idClose1;
    this.idGroup = idGroup;
    this.imgErrorIcon = imgErrorIcon;
    this.imgEye = imgEye;
    this.imgHead = imgHead;
    this.layoutRoot = layoutRoot;
    this.tvGetCaptcha = tvGetCaptcha;
    this.txtErrorTip = txtErrorTip;
    this.txtOther = txtOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRetardation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRetardation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent. The
    // parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_login_retardation2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so the parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRetardation2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and breaks out of this block on null. That leaves id
    // pointing at the first view in this order that the layout lacks.
    missingId: {
      id = R.id.btn_login_captcha;
      // The lookup's result is cast to the declared type on assignment. A view of an unrelated
      // class under this id fails with ClassCastException, not through the missing-id path.
      TMUIRoundButton btnLoginCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.cons_login;
      ConstraintLayout consLogin = ViewBindings.findChildViewById(rootView, id);
      if (consLogin == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.id_close;
      View idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.id_close1;
      View idClose1 = ViewBindings.findChildViewById(rootView, id);
      if (idClose1 == null) {
        break missingId;
      }

      id = R.id.id_group;
      Group idGroup = ViewBindings.findChildViewById(rootView, id);
      if (idGroup == null) {
        break missingId;
      }

      id = R.id.img_error_icon;
      ImageView imgErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIcon == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_root;
      View layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.txt_error_tip;
      TextView txtErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTip == null) {
        break missingId;
      }

      id = R.id.txt_other;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout is detected only after
      // all fourteen children are found.
      return new ActivityLoginRetardation2Binding((RelativeLayout) rootView, btnLoginCaptcha,
          consLogin, etCaptcha, etLoginPhone, idClose, idClose1, idGroup, imgErrorIcon, imgEye,
          imgHead, layoutRoot, tvGetCaptcha, txtErrorTip, txtOther);
    }
    // Builds the error text from the resource name of the id that failed, such as the
    // package-qualified name of txt_other if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
