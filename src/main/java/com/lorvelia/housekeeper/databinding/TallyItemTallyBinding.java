/*
 * Binds the tally_item_tally layout, a RelativeLayout root with a prefix view and text views for
 * title, price and amount. inflate inflates without attaching, adds the root to parent when asked,
 * then calls bind. bind finds the four children in a fixed order and returns a binding holding
 * them, or throws a NullPointerException naming the first absent field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class TallyItemTallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under the prefix ID satisfies the lookup.
   */
  @NonNull
  public final View prefix;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private TallyItemTallyBinding(@NonNull RelativeLayout rootView, @NonNull View prefix,
      @NonNull TextView txtAmount, @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.prefix = prefix;
    this.txtAmount = txtAmount;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyItemTallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyItemTallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tally_item_tally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyItemTallyBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "prefix";
      View prefix = rootView.findViewById(R.id.prefix);
      if (prefix == null) {
        break missingId;
      }

      missingId = "txtAmount";
      TextView txtAmount = rootView.findViewById(R.id.txt_amount);
      if (txtAmount == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtTitle";
      // txt_title is looked up only within this root's subtree, so the same ID in other layouts
      // does not clash.
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new TallyItemTallyBinding((RelativeLayout) rootView, prefix, txtAmount, txtPrice,
          txtTitle);
    }
    // For example, if txt_price is missing the message ends in 'txtPrice' and txtTitle is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
