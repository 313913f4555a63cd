/*
 * Binds the tally_item_tally_detail layout, a LinearLayout root with four text views for brand,
 * name, price and size. inflate creates the tree detached, adds it to parent on request and passes
 * the root to bind. bind looks up brand, name, price and size in that order and returns the
 * binding when all exist, otherwise it throws naming the first missing field.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class TallyItemTallyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView size;

  private TallyItemTallyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView brand,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView size) {
    this.rootView = rootView;
    this.brand = brand;
    this.name = name;
    this.price = price;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TallyItemTallyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TallyItemTallyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tally_item_tally_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TallyItemTallyDetailBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before lookup for the error message.
    String missingId;
    missingId: {
      missingId = "brand";
      TextView brand = rootView.findViewById(R.id.brand);
      if (brand == null) {
        break missingId;
      }

      missingId = "name";
      // Each assignment to missingId comes before its lookup, so a break always reports the field
      // that was just searched for.
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "size";
      TextView size = rootView.findViewById(R.id.size);
      if (size == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all four children were found.
      return new TallyItemTallyDetailBinding((LinearLayout) rootView, brand, name, price, size);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
