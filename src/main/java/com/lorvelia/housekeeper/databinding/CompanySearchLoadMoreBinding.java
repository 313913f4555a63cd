/*
 * Wraps the company_search_load_more layout, a RelativeLayout holding a ProgressBar and a
 * TextView. The inflate overloads create the layout and call bind. bind looks up pbLoading and
 * then tvMsg, and either builds the binding or throws naming the first one not found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class CompanySearchLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMsg;

  private CompanySearchLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySearchLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; adding to it is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_search_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySearchLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    // If pb_loading is missing the search stops there, so the message names pbLoading even when
    // tv_msg is also absent.
    missingId: {
      id = R.id.pb_loading;
      missingName = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      missingName = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CompanySearchLoadMoreBinding((RelativeLayout) rootView, pbLoading, tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
