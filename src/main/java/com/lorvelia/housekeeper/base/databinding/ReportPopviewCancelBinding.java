/*
 * Binds a layout that consists of one TextView, exposed both through getRoot and through
 * optionCancel.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.base.R;

public final class ReportPopviewCancelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView optionCancel;

  private ReportPopviewCancelBinding(@NonNull TextView rootView, @NonNull TextView optionCancel) {
    this.rootView = rootView;
    this.optionCancel = optionCancel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopviewCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopviewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_popview_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopviewCancelBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because no child lookup happens, and casting a null reference
    // would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of searched for, since findChildViewById looks only below the root.
    // The same object is passed as both constructor arguments, so changing optionCancel's text
    // changes the root too.
    TextView optionCancel = (TextView) rootView;
    return new ReportPopviewCancelBinding(optionCancel, optionCancel);
  }
}
