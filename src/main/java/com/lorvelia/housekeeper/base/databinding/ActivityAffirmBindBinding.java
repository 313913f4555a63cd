/*
 * Gives typed access to the activity_affirm_bind layout: two Button views and a TextView under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds the three children
 * by id in the order btn_bind_account, btn_login, txt_nick_name and builds the binding only when
 * all exist; otherwise it throws a NullPointerException for the first absent id.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActivityAffirmBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindAccount;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView txtNickName;

  private ActivityAffirmBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindAccount, @NonNull Button btnLogin, @NonNull TextView txtNickName) {
    this.rootView = rootView;
    this.btnBindAccount = btnBindAccount;
    this.btnLogin = btnLogin;
    this.txtNickName = txtNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffirmBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffirmBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached, so bind runs on it the same way
    // in both branches. When attaching is asked for, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_affirm_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffirmBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_bind_account;
      Button btnBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAccount == null) {
        break missingId;
      }

      // Reached only when btn_bind_account was found; a missing btn_login leaves id set to
      // btn_login for the error below.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.txt_nick_name;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups pass.
      return new ActivityAffirmBindBinding((LinearLayout) rootView, btnBindAccount, btnLogin,
          txtNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
