/*
 * Binds the money_activity_bank_card layout, a RelativeLayout root holding a RecyclerView and a
 * TRefreshView, to typed fields. inflate creates the tree and hands it to bind. bind looks up the
 * RecyclerView first and the TRefreshView second, and throws NullPointerException with the name of
 * the first id it cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TRefreshView;

public final class MoneyActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerBankList;

  @NonNull
  public final TRefreshView refreshList;

  private MoneyActivityBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerBankList, @NonNull TRefreshView refreshList) {
    this.rootView = rootView;
    this.recyclerBankList = recyclerBankList;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent only for layout params. It joins parent just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.money_activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyActivityBankCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler_bank_list;
      RecyclerView recyclerBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBankList == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      TRefreshView refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; getRoot later returns this same
      // instance.
      return new MoneyActivityBankCardBinding((RelativeLayout) rootView, recyclerBankList,
          refreshList);
    }
    // If recycler_bank_list is missing, refresh_list is never searched, and the message names
    // recycler_bank_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
