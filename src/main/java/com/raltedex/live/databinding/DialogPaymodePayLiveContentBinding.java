/*
 * Binds the dialog_paymode_pay_live_content layout, giving typed access to the EditText etDiamond
 * and the two ImageViews ivAdd and ivReduce beneath a LinearLayout root. inflate builds the tree
 * and delegates to bind. bind resolves the three ids in order and throws on the first that is
 * missing, so a returned binding always holds all three views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class DialogPaymodePayLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiamond;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  private DialogPaymodePayLiveContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiamond, @NonNull ImageView ivAdd, @NonNull ImageView ivReduce) {
    this.rootView = rootView;
    this.etDiamond = etDiamond;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and returns the new
    // root; a true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paymode_pay_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymodePayLiveContentBinding bind(@NonNull View rootView) {
    String missingId;
    // With et_diamond present but iv_add absent, the break leaves missingId as ivAdd, and
    // iv_reduce is never looked up.
    missingId: {
      missingId = "etDiamond";
      EditText etDiamond = rootView.findViewById(R.id.et_diamond);
      if (etDiamond == null) {
        break missingId;
      }

      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivReduce";
      ImageView ivReduce = rootView.findViewById(R.id.iv_reduce);
      if (ivReduce == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogPaymodePayLiveContentBinding((LinearLayout) rootView, etDiamond, ivAdd,
          ivReduce);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
