/*
 * Gives typed access to the three children of the money_large_pay_item layout: a round button and
 * two text views under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * finds the children in a fixed order and builds the binding only if all three exist; otherwise it
 * throws, naming the first id that was missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class MoneyLargePayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton txtCopy;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtValue;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private MoneyLargePayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton txtCopy, @NonNull TextView txtKey, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtCopy = txtCopy;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLargePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLargePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.money_large_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLargePayItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child wins: if txt_key is absent, id holds txt_key when the block is left,
    // and txt_value is never searched.
    missingId: {
      id = R.id.txt_copy;
      TMUIRoundButton txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txt_key;
      TextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a ConstraintLayout throws ClassCastException
      // here.
      return new MoneyLargePayItemBinding((ConstraintLayout) rootView, txtCopy, txtKey, txtValue);
    }
    // Resolves the failed id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
