/*
 * Binds include_filter_case_footer, a ConstraintLayout holding two filter buttons and a city
 * label, all typed as TextView. inflate creates the view and passes it to bind. bind checks the
 * children in declaration order and throws a NullPointerException carrying the resource name of
 * the first one missing. It builds the binding only when all three are present.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;


public final class IncludeFilterCaseFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFilterDefault;

  @NonNull
  public final TextView btnFilterHot;

  @NonNull
  public final TextView tvFilterCity;

  private IncludeFilterCaseFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFilterDefault, @NonNull TextView btnFilterHot,
      @NonNull TextView tvFilterCity) {
    this.rootView = rootView;
    this.btnFilterDefault = btnFilterDefault;
    this.btnFilterHot = btnFilterHot;
    this.tvFilterCity = tvFilterCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterCaseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterCaseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes layout params; the view is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_filter_case_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterCaseFooterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_filter_default;
      // findChildViewById searches below rootView and returns null on no match; a match of another
      // class would fail on the cast to TextView.
      TextView btnFilterDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDefault == null) {
        break missingId;
      }

      id = R.id.btn_filter_hot;
      TextView btnFilterHot = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHot == null) {
        break missingId;
      }

      id = R.id.tv_filter_city;
      TextView tvFilterCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type throws a ClassCastException rather than the missing-id error.
      return new IncludeFilterCaseFooterBinding((ConstraintLayout) rootView, btnFilterDefault,
          btnFilterHot, tvFilterCity);
    }
    // If btn_filter_hot is absent, for example, id still equals R.id.btn_filter_hot, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
