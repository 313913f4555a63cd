/*
 * Wraps the filter-tab layout, whose root is a ConstraintLayout holding four custom text views,
 * and exposes each view as a typed final field. Either inflate overload builds the tree from
 * R.layout.decoration_company_filter_layout_tab and passes it to bind. bind looks up the four
 * children by ID in a fixed order and creates the binding only when every one is found. It throws
 * as soon as one is absent. Callers that already hold an inflated tree can call bind directly.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationCompanyFilterLayoutTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyArea;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyComplex;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyMore;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyType;

  private DecorationCompanyFilterLayoutTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView decorationCompanyArea,
      @NonNull TCustomPingFangRegularTextView decorationCompanyComplex,
      @NonNull TCustomPingFangRegularTextView decorationCompanyMore,
      @NonNull TCustomPingFangRegularTextView decorationCompanyType) {
    // Only stores references; the private constructor is reached solely from bind after all four
    // lookups succeed, so no field is ever null.
    this.rootView = rootView;
    this.decorationCompanyArea = decorationCompanyArea;
    this.decorationCompanyComplex = decorationCompanyComplex;
    this.decorationCompanyMore = decorationCompanyMore;
    this.decorationCompanyType = decorationCompanyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyFilterLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyFilterLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is done
    // separately, so bind sees the same tree either way. When attachToParent is true, parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.decoration_company_filter_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyFilterLayoutTabBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view that
    // failed. For example, if decoration_company_complex is absent, missingId is
    // "decorationCompanyComplex" and the later two views are never searched.
    missingId: {
      missingId = "decorationCompanyArea";
      TCustomPingFangRegularTextView decorationCompanyArea =
          (TCustomPingFangRegularTextView) rootView.findViewById(R.id.decoration_company_area);
      if (decorationCompanyArea == null) {
        break missingId;
      }

      missingId = "decorationCompanyComplex";
      TCustomPingFangRegularTextView decorationCompanyComplex =
          (TCustomPingFangRegularTextView) rootView.findViewById(R.id.decoration_company_complex);
      if (decorationCompanyComplex == null) {
        break missingId;
      }

      missingId = "decorationCompanyMore";
      TCustomPingFangRegularTextView decorationCompanyMore =
          (TCustomPingFangRegularTextView) rootView.findViewById(R.id.decoration_company_more);
      if (decorationCompanyMore == null) {
        break missingId;
      }

      missingId = "decorationCompanyType";
      TCustomPingFangRegularTextView decorationCompanyType =
          (TCustomPingFangRegularTextView) rootView.findViewById(R.id.decoration_company_type);
      if (decorationCompanyType == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; the root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new DecorationCompanyFilterLayoutTabBinding((ConstraintLayout) rootView,
          decorationCompanyArea, decorationCompanyComplex, decorationCompanyMore,
          decorationCompanyType);
    }
    // Only reachable through a break, giving a message such as "Missing required view with ID:
    // decorationCompanyMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
