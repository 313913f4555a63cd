/*
 * Binds the act_live_user_admin layout, pairing a ListView and a TextView found under a
 * LinearLayout root. inflate turns the layout into views and passes the root to bind. bind returns
 * a binding only when both IDs resolve; otherwise it throws a NullPointerException naming the
 * absent field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listAdmin;

  @NonNull
  public final TextView tvNumber;

  private ActLiveUserAdminBinding(@NonNull LinearLayout rootView, @NonNull ListView listAdmin,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.listAdmin = listAdmin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always gets the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.act_live_user_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLiveUserAdminBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "listAdmin";
      ListView listAdmin = rootView.findViewById(R.id.list_admin);
      if (listAdmin == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActLiveUserAdminBinding((LinearLayout) rootView, listAdmin, tvNumber);
    }
    // For example, a layout with list_admin but no tv_number reaches here with missingId set to
    // tvNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
