/*
 * Wraps the money_search_head_item layout in a typed holder that exposes its search row and its
 * calculator text view as fields. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root to bind directly. bind looks up each child by id in a fixed order and
 * builds the holder only if all of them are found, so every public field is non-null once an
 * instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class MoneySearchHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGoSearch;

  @NonNull
  public final TCustomPingFangRegularTextView tvCalculator;

  private MoneySearchHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGoSearch,
      @NonNull TCustomPingFangRegularTextView tvCalculator) {
    this.rootView = rootView;
    this.rlGoSearch = rlGoSearch;
    this.tvCalculator = tvCalculator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneySearchHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneySearchHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, and parent,
    // when given, only supplies layout parameters. Attaching is done on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.money_search_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneySearchHeadItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the exception message.
    String missingId;
    missingId: {
      missingId = "rlGoSearch";
      RelativeLayout rlGoSearch = rootView.findViewById(R.id.rl_go_search);
      if (rlGoSearch == null) {
        break missingId;
      }

      missingId = "tvCalculator";
      TCustomPingFangRegularTextView tvCalculator = rootView.findViewById(R.id.tv_calculator);
      if (tvCalculator == null) {
        break missingId;
      }

      return new MoneySearchHeadItemBinding((RelativeLayout) rootView, rlGoSearch, tvCalculator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
