/*
 * Binds the dialog_gift_burst layout, whose one required child is an FRecyclerView under a
 * LinearLayout root. inflate hands the inflated root to bind, which fails at once if the list view
 * is absent.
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
import com.sd.lib.views.FRecyclerView;

public final class DialogGiftBurstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FRecyclerView rvGiftBurst;

  private DialogGiftBurstBinding(@NonNull LinearLayout rootView,
      @NonNull FRecyclerView rvGiftBurst) {
    this.rootView = rootView;
    this.rvGiftBurst = rvGiftBurst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBurstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBurstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBurstBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed; a null result throws immediately, naming
    // rvGiftBurst.
    FRecyclerView rvGiftBurst = (FRecyclerView) rootView.findViewById(R.id.rv_gift_burst);
    if (rvGiftBurst == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvGiftBurst"));
    }
    // Throws ClassCastException if the view passed to bind is not a LinearLayout.
    return new DialogGiftBurstBinding((LinearLayout) rootView, rvGiftBurst);
  }
}
