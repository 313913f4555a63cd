/*
 * Holds typed references to four child views of the activity_tmoney_unused_detail layout under a
 * FrameLayout root, using project widgets for the key-value detail and text fields. inflate
 * inflates the layout and hands the root to bind, which resolves the four ids in order and either
 * constructs the holder or throws naming the missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.money.widget.TKeyValueDetailView;

public final class ActivityTmoneyUnusedDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TKeyValueDetailView ownKeyvalueView;

  @NonNull
  public final TCustomTypefaceTextView ownMoney1;

  /**
   * Typed only as View, so callers get no text methods through this field and must cast if they
   * need a narrower type.
   */
  @NonNull
  public final View ownMoney2;

  @NonNull
  public final TCustomPingFangMediumTextView ownMoneyUnusedDetailTotal;

  private ActivityTmoneyUnusedDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TKeyValueDetailView ownKeyvalueView,
      @NonNull TCustomTypefaceTextView ownMoney1, @NonNull View ownMoney2,
      @NonNull TCustomPingFangMediumTextView ownMoneyUnusedDetailTotal) {
    this.rootView = rootView;
    this.ownKeyvalueView = ownKeyvalueView;
    this.ownMoney1 = ownMoney1;
    this.ownMoney2 = ownMoney2;
    this.ownMoneyUnusedDetailTotal = ownMoneyUnusedDetailTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTmoneyUnusedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTmoneyUnusedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tmoney_unused_detail, parent, false);
    // With attachToParent false the caller is responsible for adding getRoot() to a container; the
    // one-argument overload always takes this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTmoneyUnusedDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is own_keyvalue_view, own_money1, own_money2, then
    // own_money_unused_detail_total; only the first absent one is reported, so a layout missing
    // both money views reports own_money1.
    missingId: {
      id = R.id.own_keyvalue_view;
      TKeyValueDetailView ownKeyvalueView = ViewBindings.findChildViewById(rootView, id);
      if (ownKeyvalueView == null) {
        break missingId;
      }

      id = R.id.own_money1;
      TCustomTypefaceTextView ownMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney1 == null) {
        break missingId;
      }

      id = R.id.own_money2;
      View ownMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (ownMoney2 == null) {
        break missingId;
      }

      id = R.id.own_money_unused_detail_total;
      TCustomPingFangMediumTextView ownMoneyUnusedDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (ownMoneyUnusedDetailTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout or the cast
      // throws before any holder exists.
      return new ActivityTmoneyUnusedDetailBinding((FrameLayout) rootView, ownKeyvalueView,
          ownMoney1, ownMoney2, ownMoneyUnusedDetailTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
