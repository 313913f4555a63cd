/*
 * Binds the money_refund_blank_name_item layout, whose ConstraintLayout root holds one text view,
 * tvBlankName. Either inflate overload loads the layout and passes its root to bind, which looks
 * up that single child and then builds the instance. If the id is absent, or the root is not a
 * ConstraintLayout, bind throws instead of returning.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneyRefundBlankNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvBlankName;

  private MoneyRefundBlankNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvBlankName) {
    this.rootView = rootView;
    this.tvBlankName = tvBlankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRefundBlankNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRefundBlankNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters for the root; attaching follows the flag below, and
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.money_refund_blank_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyRefundBlankNameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, tv_blank_name is the only id that can reach the exception below.
    missingId: {
      id = R.id.tv_blank_name;
      TCustomPingFangRegularTextView tvBlankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new MoneyRefundBlankNameItemBinding((ConstraintLayout) rootView, tvBlankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
