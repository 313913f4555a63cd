/*
 * Binds the nh_sign_msg_dialog layout, a RelativeLayout containing a Button, an EditText, a nested
 * RelativeLayout and two TextViews, to typed fields. Callers use inflate, which delegates to bind,
 * or call bind on an existing tree. bind returns an instance only when all five children are
 * found; otherwise it throws, naming the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhSignMsgDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editSms;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final TextView txtGetSms;

  @NonNull
  public final TextView txtShowTip;

  /**
   * The two TextViews are passed by position, so swapping those arguments still compiles but swaps
   * which field holds which view.
   */
  private NhSignMsgDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editSms, @NonNull RelativeLayout layoutClose, @NonNull TextView txtGetSms,
      @NonNull TextView txtShowTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editSms = editSms;
    this.layoutClose = layoutClose;
    this.txtGetSms = txtGetSms;
    this.txtShowTip = txtShowTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSignMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSignMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; parent is used only to
    // build LayoutParams for it.
    View root = inflater.inflate(R.layout.nh_sign_msg_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSignMsgDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Example: with btn_commit present but edit_sms absent, id is R.id.edit_sms when the break
    // fires, and the exception names that id.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_sms;
      EditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.txt_get_sms;
      TextView txtGetSms = ViewBindings.findChildViewById(rootView, id);
      if (txtGetSms == null) {
        break missingId;
      }

      id = R.id.txt_show_tip;
      TextView txtShowTip = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new NhSignMsgDialogBinding((RelativeLayout) rootView, btnCommit, editSms, layoutClose,
          txtGetSms, txtShowTip);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
