/*
 * Gives typed access to the merchant_dialog_goods layout, whose LinearLayout root exposes a single
 * child, llClose, also a LinearLayout; inflate builds the tree and bind finds that child by ID.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class MerchantDialogGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  private MerchantDialogGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_dialog_goods, parent, false);
    // attachToParent true requires a non-null parent, since the view is added with addView rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDialogGoodsBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // With a single lookup, any failure names llClose: the message is then Missing required view
    // with ID: llClose.
    missingId: {
      missingName = "llClose";
      LinearLayout llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MerchantDialogGoodsBinding((LinearLayout) rootView, llClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
