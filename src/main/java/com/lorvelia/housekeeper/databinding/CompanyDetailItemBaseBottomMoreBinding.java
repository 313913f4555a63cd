/*
 * Wraps a layout that consists of a single TMUIRoundButton, so no child lookups are needed. bind
 * casts the root view itself, which makes the btMore field and getRoot return the same button
 * object.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailItemBaseBottomMoreBinding implements ViewBinding {
  @NonNull
  private final TMUIRoundButton rootView;

  @NonNull
  public final TMUIRoundButton btMore;

  private CompanyDetailItemBaseBottomMoreBinding(@NonNull TMUIRoundButton rootView,
      @NonNull TMUIRoundButton btMore) {
    this.rootView = rootView;
    this.btMore = btMore;
  }

  @Override
  @NonNull
  public TMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemBaseBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemBaseBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_detail_item_base_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemBaseBottomMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a holder with null fields would be
    // returned. Instead, the call fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btMore is the same object as the root; a root of any other view type throws
    // ClassCastException here.
    TMUIRoundButton btMore = (TMUIRoundButton) rootView;
    return new CompanyDetailItemBaseBottomMoreBinding((TMUIRoundButton) rootView, btMore);
  }
}
