/*
 * Binds a filter bar: a ConstraintLayout root with three text views found by id. inflate builds
 * the bar from its layout resource and delegates to bind. bind checks the three ids in order and
 * throws with the resource name of the first absent view, so a returned binding always has all
 * three fields set.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * Fields are final and filled once, so a binding stays tied to the view tree it was created from.
 */
public final class DecorationCompanyFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyArea;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyComplex;

  @NonNull
  public final TCustomPingFangRegularTextView decorationCompanyMore;

  private DecorationCompanyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView decorationCompanyArea,
      @NonNull TCustomPingFangRegularTextView decorationCompanyComplex,
      @NonNull TCustomPingFangRegularTextView decorationCompanyMore) {
    this.rootView = rootView;
    this.decorationCompanyArea = decorationCompanyArea;
    this.decorationCompanyComplex = decorationCompanyComplex;
    this.decorationCompanyMore = decorationCompanyMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind run on the new root itself; inflating attached
    // would return the parent instead.
    View root = inflater.inflate(R.layout.decoration_company_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if area and complex are present but more is not, id ends at
    // R.id.decoration_company_more, the block is left, and the exception below names that id.
    missingId: {
      id = R.id.decoration_company_area;
      TCustomPingFangRegularTextView decorationCompanyArea =
          ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyArea == null) {
        break missingId;
      }

      id = R.id.decoration_company_complex;
      TCustomPingFangRegularTextView decorationCompanyComplex =
          ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyComplex == null) {
        break missingId;
      }

      id = R.id.decoration_company_more;
      TCustomPingFangRegularTextView decorationCompanyMore =
          ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DecorationCompanyFilterLayoutBinding((ConstraintLayout) rootView,
          decorationCompanyArea, decorationCompanyComplex, decorationCompanyMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
