/*
 * Holds typed references to the nh_activity_contract_sign layout: a RelativeLayout root holding a
 * TSignView and a TextView. inflate creates the view tree and passes it to bind, which requires
 * both views and otherwise throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.contract.TSignView;

public final class NhActivityContractSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TSignView signView;

  @NonNull
  public final TextView txtClean;

  private NhActivityContractSignBinding(@NonNull RelativeLayout rootView,
      @NonNull TSignView signView, @NonNull TextView txtClean) {
    this.rootView = rootView;
    this.signView = signView;
    this.txtClean = txtClean;
  }

  /**
   * Narrows the root's type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nh_activity_contract_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhActivityContractSignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.sign_view;
      // The result is cast to TSignView, so a view with id sign_view of another class throws
      // ClassCastException instead of reaching the null check.
      TSignView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.txt_clean;
      TextView txtClean = ViewBindings.findChildViewById(rootView, id);
      if (txtClean == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new NhActivityContractSignBinding((RelativeLayout) rootView, signView, txtClean);
    }
    // Only sign_view or txt_clean can reach here, and sign_view is reported whenever it is
    // missing, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
