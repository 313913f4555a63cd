/*
 * Inflates and binds the activity_live_device layout. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up the confirm button, device
 * edit text, background view and tips text by ID, and the binding holds them with the root in
 * final fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

/**
 * Instances come only from bind through the private constructor, and bind passes nothing it has
 * not null-checked, so every field is set.
 */
public final class ActivityLiveDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnConfirm;

  @NonNull
  public final EditText edtDevice;

  @NonNull
  public final View idBg;

  @NonNull
  public final TextView txtTips;

  private ActivityLiveDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnConfirm, @NonNull EditText edtDevice, @NonNull View idBg,
      @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtDevice = edtDevice;
    this.idBg = idBg;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_live_device, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDeviceBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // id and missingName are set before each lookup, so a break names the first absent view. For
    // example, with no R.id.edt_device the message ends in "edtDevice".
    missingId: {
      id = R.id.btn_confirm;
      missingName = "btnConfirm";
      TMUIRoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_device;
      missingName = "edtDevice";
      EditText edtDevice = rootView.findViewById(id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.id_bg;
      missingName = "idBg";
      View idBg = rootView.findViewById(id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      missingName = "txtTips";
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiveDeviceBinding((ConstraintLayout) rootView, btnConfirm, edtDevice,
          idBg, txtTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
