/*
 * Wraps the money_large_pay_item_more layout, whose root is itself a single TextView with no child
 * lookups, so the binding holds only that root.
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

public final class MoneyLargePayItemMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MoneyLargePayItemMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyLargePayItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLargePayItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same order as the other bindings: inflate without attaching, then add by hand; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.money_large_pay_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLargePayItemMoreBinding bind(@NonNull View rootView) {
    // With no child lookups that would fail first, this explicit check is the only guard against a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new MoneyLargePayItemMoreBinding((TextView) rootView);
  }
}
