/*
 * Binds the item_company_case_footer layout, a LinearLayoutCompat root with four required
 * children, into one object of typed view fields. inflate creates the layout and passes its root
 * to bind, which looks up each child and builds the binding only if none is missing. The root is
 * stored twice, as rootView and as itemUgc.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemCompanyCaseFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClaimScheme;

  @NonNull
  public final ConstraintLayout consIdFabiao;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat itemUgc;

  @NonNull
  public final ImageView ivClaimSchemeClose;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

  /**
   * Reached only from bind once every child has been found, so all fields are non-null.
   */
  private ItemCompanyCaseFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClaimScheme, @NonNull ConstraintLayout consIdFabiao,
      @NonNull LinearLayoutCompat itemUgc, @NonNull ImageView ivClaimSchemeClose,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeDescribe) {
    this.rootView = rootView;
    this.btnClaimScheme = btnClaimScheme;
    this.consIdFabiao = consIdFabiao;
    this.itemUgc = itemUgc;
    this.ivClaimSchemeClose = ivClaimSchemeClose;
    this.tvClaimSchemeDescribe = tvClaimSchemeDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyCaseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied, so the caller must supply
    // LayoutParams on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCaseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams, while returning the root rather than parent keeps bind working
    // on the layout's own root.
    View root = inflater.inflate(R.layout.item_company_case_footer, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyCaseFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the throw below with id holding the id last tried.
    missingId: {
      id = R.id.btn_claim_scheme;
      ImageView btnClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimScheme == null) {
        break missingId;
      }

      id = R.id.cons_id_fabiao;
      ConstraintLayout consIdFabiao = ViewBindings.findChildViewById(rootView, id);
      if (consIdFabiao == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById does not match the root; a root of another type
      // throws ClassCastException after the first two lookups have passed.
      LinearLayoutCompat itemUgc = (LinearLayoutCompat) rootView;

      id = R.id.iv_claim_scheme_close;
      ImageView ivClaimSchemeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimSchemeClose == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_describe;
      TMUIPingFangRegularTextView tvClaimSchemeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeDescribe == null) {
        break missingId;
      }

      return new ItemCompanyCaseFooterBinding((LinearLayoutCompat) rootView, btnClaimScheme,
          consIdFabiao, itemUgc, ivClaimSchemeClose, tvClaimSchemeDescribe);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view,
    // e.g. the first absent one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
