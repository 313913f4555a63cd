/*
 * Binds the dialog_live_scene_price layout, giving typed access to the EditText etDiamond and the
 * TextView tvTextMaxMin under a LinearLayout root. Callers can inflate, which creates the tree and
 * passes it to bind, or they can call bind on a tree they already have. bind checks both ids in
 * order and builds the holder only when both resolve.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogLiveScenePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final TextView tvTextMaxMin;

  private DialogLiveScenePriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiamond,
      @NonNull TextView tvTextMaxMin) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.tvTextMaxMin = tvTextMaxMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveScenePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveScenePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so the value handed to
    // bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.dialog_live_scene_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveScenePriceBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the exception names the first view not found. If
    // et_diamond is absent, the tv_text_max_min lookup never runs.
    missingId: {
      missingId = "etDiamond";
      EditText etDiamond = rootView.findViewById(R.id.et_diamond);
      if (etDiamond == null) {
        break missingId;
      }

      missingId = "tvTextMaxMin";
      TextView tvTextMaxMin = rootView.findViewById(R.id.tv_text_max_min);
      if (tvTextMaxMin == null) {
        break missingId;
      }

      return new DialogLiveScenePriceBinding((LinearLayout) rootView, etDiamond, tvTextMaxMin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
