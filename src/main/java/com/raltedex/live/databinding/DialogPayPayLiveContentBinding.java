/*
 * Binds the dialog_pay_pay_live_content layout, whose only required child is the EditText
 * etDiamond under a LinearLayout root. inflate builds the tree and hands it to bind, which throws
 * a NullPointerException naming etDiamond when et_diamond cannot be found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogPayPayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  private DialogPayPayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but returns the new
    // root; the addView call below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_pay_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPayLiveContentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "etDiamond";
      EditText etDiamond = rootView.findViewById(R.id.et_diamond);
      if (etDiamond == null) {
        break missingId;
      }

      // The et_diamond id is also looked up by the scene price and paymode bindings. The lookup
      // here is scoped to this rootView, so only a view inside this tree can match.
      return new DialogPayPayLiveContentBinding((LinearLayout) rootView, etDiamond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
