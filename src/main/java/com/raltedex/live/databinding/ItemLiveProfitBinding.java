/*
 * Binds the item_live_profit layout, whose root is a ConstraintLayout, to typed references for its
 * add-number, diamonds and time views. Both inflate overloads funnel into bind. bind finds each
 * child by ID and passes them to the private constructor, so every instance holds non-null views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;

public final class ItemLiveProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangMediumTextView tvAddNumber;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvTime;

  private ItemLiveProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangMediumTextView tvAddNumber, @NonNull TextView tvDiamonds,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddNumber = tvAddNumber;
    this.tvDiamonds = tvDiamonds;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. Adding is done separately just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProfitBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in field order, and missingName is set before each one. A break therefore names
    // the first child not found: with tv_diamonds absent, the message ends in "tvDiamonds" and
    // tv_time is never searched.
    missingId: {
      id = R.id.tv_add_number;
      missingName = "tvAddNumber";
      TMUIPingFangMediumTextView tvAddNumber = rootView.findViewById(id);
      if (tvAddNumber == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      missingName = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemLiveProfitBinding((ConstraintLayout) rootView, tvAddNumber, tvDiamonds,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
