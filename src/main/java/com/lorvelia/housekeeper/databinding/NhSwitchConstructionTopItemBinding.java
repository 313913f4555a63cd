/*
 * Binds the nh_switch_construction_top_item layout, whose root is a TextView with no id-bound
 * children, so the binding holds only the root. The inflate overloads inflate the layout and pass
 * it to bind, which checks for null and casts.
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

public final class NhSwitchConstructionTopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NhSwitchConstructionTopItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NhSwitchConstructionTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhSwitchConstructionTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens afterward through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nh_switch_construction_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhSwitchConstructionTopItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new NhSwitchConstructionTopItemBinding((TextView) rootView);
  }
}
