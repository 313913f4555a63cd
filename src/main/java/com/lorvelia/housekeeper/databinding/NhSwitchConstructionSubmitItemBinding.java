/*
 * Binds the nh_switch_construction_submit_item layout, whose root is itself a single TextView, so
 * no child lookups are done. bind rejects null, then exposes that same view both as the root and
 * as switchItemSubmit.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class NhSwitchConstructionSubmitItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView switchItemSubmit;

  private NhSwitchConstructionSubmitItemBinding(@NonNull TextView rootView,
      @NonNull TextView switchItemSubmit) {
    this.rootView = rootView;
    this.switchItemSubmit = switchItemSubmit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSwitchConstructionSubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSwitchConstructionSubmitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_switch_construction_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSwitchConstructionSubmitItemBinding bind(@NonNull View rootView) {
    // Explicit check, since no child lookup runs here that would otherwise fail first; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // switchItemSubmit is the root itself, so both fields refer to one view; a root that is not a
    // TextView fails this cast.
    TextView switchItemSubmit = (TextView) rootView;

    return new NhSwitchConstructionSubmitItemBinding((TextView) rootView, switchItemSubmit);
  }
}
