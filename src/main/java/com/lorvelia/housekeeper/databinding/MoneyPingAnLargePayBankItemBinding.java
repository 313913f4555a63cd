/*
 * Gives typed access to three image views and two text views inside a FrameLayout root, taken from
 * the bank item layout inflated below. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind looks up the five children in declaration order and builds the
 * binding only when every one is present. The first absent id is reported by resource name in a
 * NullPointerException, and the ids after it are not searched.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MoneyPingAnLargePayBankItemBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a FrameLayout, so bind casts to that
   * type, and a differently rooted layout throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bank_bg, bank_cover and bank_logo are looked up in this same order, so a missing earlier image
   * stops the search before the later ones.
   */
  @NonNull
  public final ImageView bankBg;

  @NonNull
  public final ImageView bankCover;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  private MoneyPingAnLargePayBankItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bankBg, @NonNull ImageView bankCover, @NonNull ImageView bankLogo,
      @NonNull TextView bankName, @NonNull TextView bankNumber) {
    this.rootView = rootView;
    this.bankBg = bankBg;
    this.bankCover = bankCover;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyPingAnLargePayBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyPingAnLargePayBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-based LayoutParams and leaves
    // addView to the check below.
    View root = inflater.inflate(R.layout.money_ping_an_large_pay_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyPingAnLargePayBankItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if bank_logo is absent, bank_bg and bank_cover are found, id ends as bank_logo, and
    // the message names that id; bank_name and bank_number are not checked.
    missingId: {
      id = R.id.bank_bg;
      ImageView bankBg = ViewBindings.findChildViewById(rootView, id);
      if (bankBg == null) {
        break missingId;
      }

      id = R.id.bank_cover;
      ImageView bankCover = ViewBindings.findChildViewById(rootView, id);
      if (bankCover == null) {
        break missingId;
      }

      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      // Both text views and all three images are non-null here, which the constructor's parameters
      // require.
      return new MoneyPingAnLargePayBankItemBinding((FrameLayout) rootView, bankBg, bankCover,
          bankLogo, bankName, bankNumber);
    }
    // Builds the message from the resource name so the failure points at the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
