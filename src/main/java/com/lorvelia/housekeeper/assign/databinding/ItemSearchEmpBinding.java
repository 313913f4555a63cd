/*
 * Binds the item_search_emp layout, which is inflated straight into a caller-supplied parent
 * rather than under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent, and the button, image and two text views are
 * looked up beneath it. If a child is missing, bind throws a NullPointerException naming the first
 * absent id.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class ItemSearchEmpBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. Through inflate, this is the parent container rather
   * than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnClaimScheme;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TMUIPingFangRegularTextView tvClaimSchemeDescribe;

  @NonNull
  public final TextView txtNoData;

  private ItemSearchEmpBinding(@NonNull View rootView, @NonNull Button btnClaimScheme,
      @NonNull ImageView ivNoData,
      @NonNull TMUIPingFangRegularTextView tvClaimSchemeDescribe, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnClaimScheme = btnClaimScheme;
    this.ivNoData = ivNoData;
    this.tvClaimSchemeDescribe = tvClaimSchemeDescribe;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is parent,
    // because there is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. There is no separate layout
    // root to return, so parent is what gets bound.
    inflater.inflate(R.layout.item_search_emp, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSearchEmpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break leaves it naming the missing view.
      id = R.id.btn_claim_scheme;
      Button btnClaimScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimScheme == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_claim_scheme_describe;
      TMUIPingFangRegularTextView tvClaimSchemeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSchemeDescribe == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ItemSearchEmpBinding(rootView, btnClaimScheme, ivNoData, tvClaimSchemeDescribe,
          txtNoData);
    }
    // Reached only after a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
