/*
 * Binds a layout whose LinearLayout root has no children bound by ID, so the binding holds only
 * the root. inflate creates the view detached, adds it to parent when asked, and wraps the root
 * through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class LayoutCustomhousePayInfoTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCustomhousePayInfoTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomhousePayInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomhousePayInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customhouse_pay_info_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomhousePayInfoTipBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails this cast.
    return new LayoutCustomhousePayInfoTipBinding((LinearLayout) rootView);
  }
}
