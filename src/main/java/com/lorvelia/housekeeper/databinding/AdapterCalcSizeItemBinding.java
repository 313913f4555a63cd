/*
 * Binds the adapter_calc_size_item layout, whose root is itself a TextView, so the binding holds
 * that one view under two names and does no child lookup.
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

public final class AdapterCalcSizeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView instance as rootView.
   */
  @NonNull
  public final TextView tvContent;

  private AdapterCalcSizeItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalcSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalcSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_calc_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalcSizeItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no id lookup here that would fail first; the message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any TextView is accepted; a view of another type throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new AdapterCalcSizeItemBinding((TextView) rootView, tvContent);
  }
}
