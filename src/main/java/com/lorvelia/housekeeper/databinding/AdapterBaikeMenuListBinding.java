/*
 * Binds a menu list row whose ConstraintLayout root contains two TCustomPingFangMediumTextView
 * children, tv_name and tv_num. The inflate overloads inflate the row and pass it to bind, which
 * takes the root as constraintRoot. bind then looks up the two text views in that order and either
 * constructs the binding or throws a NullPointerException naming the absent id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class AdapterBaikeMenuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, filled from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  @NonNull
  public final TCustomPingFangMediumTextView tvNum;

  private AdapterBaikeMenuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot,
      @NonNull TCustomPingFangMediumTextView tvName,
      @NonNull TCustomPingFangMediumTextView tvNum) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBaikeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaikeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_baike_menu_list, parent, false);
    // attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaikeMenuListBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before id is ever assigned and cannot reach the break, so a root of another
      // type fails here with ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // When both text views are missing, only tv_name is reported, since its lookup breaks out
      // first.
      id = R.id.tv_num;
      TCustomPingFangMediumTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new AdapterBaikeMenuListBinding((ConstraintLayout) rootView, constraintRoot, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
