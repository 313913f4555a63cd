/*
 * Binds a row layout made of a Switch and two TextViews inside a LinearLayout root, exposing each
 * as a final field. bind looks the three children up in a fixed order and builds the binding only
 * when all are found. The inflate overloads add nothing but inflation and optional attachment
 * before delegating to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class RadarUiSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch idSwitch;

  @NonNull
  public final TextView idTip;

  @NonNull
  public final TextView idTxt;

  private RadarUiSwitchItemBinding(@NonNull LinearLayout rootView, @NonNull Switch idSwitch,
      @NonNull TextView idTip, @NonNull TextView idTxt) {
    this.rootView = rootView;
    this.idSwitch = idSwitch;
    this.idTip = idTip;
    this.idTxt = idTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarUiSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarUiSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radar_ui_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarUiSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run switch, tip, then text, and the first one missing ends the search. If id_tip is
    // absent, the message names id_tip and id_txt is never checked.
    missingId: {
      id = R.id.id_switch;
      Switch idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.id_tip;
      TextView idTip = ViewBindings.findChildViewById(rootView, id);
      if (idTip == null) {
        break missingId;
      }

      id = R.id.id_txt;
      TextView idTxt = ViewBindings.findChildViewById(rootView, id);
      if (idTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException, after all three children were found.
      return new RadarUiSwitchItemBinding((LinearLayout) rootView, idSwitch, idTip, idTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
