/*
 * Wraps an empty-state view: a LinearLayout root that holds an error message text. Only one child
 * is looked up; the second field, tvNodata, is the root itself.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final LinearLayout tvNodata;

  private CompanyDesignBookEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorMsg, @NonNull LinearLayout tvNodata) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is its own LinearLayout, which bind then casts
    // twice.
    View root = inflater.inflate(R.layout.company_design_book_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookEmptyViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If tv_error_msg is absent, the block is left and a NullPointerException naming it is thrown.
    // No other id can be reported.
    missingId: {
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // There is no lookup here: tvNodata and getRoot() return the same object, so a visibility or
      // child change made through one shows through the other.
      LinearLayout tvNodata = (LinearLayout) rootView;

      return new CompanyDesignBookEmptyViewBinding((LinearLayout) rootView, tvErrorMsg, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
