/*
 * Binds the include_money_syt_pay_method layout, a ConstraintLayout root with a check box, an
 * icon, and name, info and recharge text. inflate creates the root and passes it to bind, which
 * finds the five children by ID, then uses the root itself as moneyIncludeSytRoot and builds the
 * binding. The first missing child aborts with a NullPointerException naming its resource; every
 * field of a built instance is non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class IncludeMoneySytPayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox includeSytCb;

  @NonNull
  public final ImageView includeSytIv;

  @NonNull
  public final TextView includeSytTvInfo;

  @NonNull
  public final TextView includeSytTvName;

  @NonNull
  public final TextView includeSytTvRecharge;

  /**
   * Same object as rootView; bind fills it from the root with no lookup.
   */
  @NonNull
  public final ConstraintLayout moneyIncludeSytRoot;

  private IncludeMoneySytPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox includeSytCb, @NonNull ImageView includeSytIv,
      @NonNull TextView includeSytTvInfo, @NonNull TextView includeSytTvName,
      @NonNull TextView includeSytTvRecharge, @NonNull ConstraintLayout moneyIncludeSytRoot) {
    this.rootView = rootView;
    this.includeSytCb = includeSytCb;
    this.includeSytIv = includeSytIv;
    this.includeSytTvInfo = includeSytTvInfo;
    this.includeSytTvName = includeSytTvName;
    this.includeSytTvRecharge = includeSytTvRecharge;
    this.moneyIncludeSytRoot = moneyIncludeSytRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoneySytPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoneySytPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on this layout's root rather than on the parent.
    View root = inflater.inflate(R.layout.include_money_syt_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneySytPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so a break leaves id naming the failed child;
      // order is alphabetical, so a missing include_syt_cb is reported ahead of any other.
      id = R.id.include_syt_cb;
      CheckBox includeSytCb = ViewBindings.findChildViewById(rootView, id);
      if (includeSytCb == null) {
        break missingId;
      }

      id = R.id.include_syt_iv;
      ImageView includeSytIv = ViewBindings.findChildViewById(rootView, id);
      if (includeSytIv == null) {
        break missingId;
      }

      id = R.id.include_syt_tv_info;
      TextView includeSytTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeSytTvInfo == null) {
        break missingId;
      }

      id = R.id.include_syt_tv_name;
      TextView includeSytTvName = ViewBindings.findChildViewById(rootView, id);
      if (includeSytTvName == null) {
        break missingId;
      }

      id = R.id.include_syt_tv_recharge;
      TextView includeSytTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (includeSytTvRecharge == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root of the wrong type with a child
      // missing reports the missing ID, not a ClassCastException.
      ConstraintLayout moneyIncludeSytRoot = (ConstraintLayout) rootView;

      return new IncludeMoneySytPayMethodBinding((ConstraintLayout) rootView, includeSytCb,
          includeSytIv, includeSytTvInfo, includeSytTvName, includeSytTvRecharge,
          moneyIncludeSytRoot);
    }
    // Resolves the numeric id to a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
