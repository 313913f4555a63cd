/*
 * Exposes the three status buttons of the fragment_decoration_status layout as typed fields on a
 * RelativeLayout root. inflate builds the tree and calls bind, which resolves btn_decorating,
 * btn_prepare and btn_stay in that order and throws NullPointerException naming the first one
 * missing. Every field of a returned binding is therefore non-null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class FragmentDecorationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDecorating;

  @NonNull
  public final Button btnPrepare;

  @NonNull
  public final Button btnStay;

  private FragmentDecorationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDecorating, @NonNull Button btnPrepare, @NonNull Button btnStay) {
    this.rootView = rootView;
    this.btnDecorating = btnDecorating;
    this.btnPrepare = btnPrepare;
    this.btnStay = btnStay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, where a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_decoration_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Example: if btn_prepare and btn_stay are both missing, the lookup stops at btn_prepare, so
    // the message names only "btnPrepare".
    missingId: {
      missingId = "btnDecorating";
      Button btnDecorating = rootView.findViewById(R.id.btn_decorating);
      if (btnDecorating == null) {
        break missingId;
      }

      missingId = "btnPrepare";
      Button btnPrepare = rootView.findViewById(R.id.btn_prepare);
      if (btnPrepare == null) {
        break missingId;
      }

      missingId = "btnStay";
      Button btnStay = rootView.findViewById(R.id.btn_stay);
      if (btnStay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three buttons
      // were found.
      return new FragmentDecorationStatusBinding((RelativeLayout) rootView, btnDecorating,
          btnPrepare, btnStay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
