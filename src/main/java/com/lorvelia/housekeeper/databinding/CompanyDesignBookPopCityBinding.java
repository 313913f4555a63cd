/*
 * Binds the company_design_book_pop_city layout: a LinearLayout root with text views, nested
 * LinearLayouts, two TGridView instances and a plain View. inflate produces the root and passes it
 * to bind, or a caller passes an already inflated root to bind directly. bind resolves all nine
 * children by id and the constructor only stores what bind found, so an instance exists only if
 * every child is present.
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
import com.lorvelia.housekeeper.base.custom.TGridView;

public final class CompanyDesignBookPopCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCityTextView;

  @NonNull
  public final TextView currentCityTextView;

  @NonNull
  public final LinearLayout designCallLinearLayout;

  @NonNull
  public final TGridView gridView;

  @NonNull
  public final TGridView gvAllprovince;

  @NonNull
  public final TextView hotCityTextView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout location;

  /**
   * Typed only as View, so any view class under tv_city_shadow is accepted.
   */
  @NonNull
  public final View tvCityShadow;

  private CompanyDesignBookPopCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCityTextView, @NonNull TextView currentCityTextView,
      @NonNull LinearLayout designCallLinearLayout, @NonNull TGridView gridView,
      @NonNull TGridView gvAllprovince, @NonNull TextView hotCityTextView,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout location,
      @NonNull View tvCityShadow) {
    this.rootView = rootView;
    this.allCityTextView = allCityTextView;
    this.currentCityTextView = currentCityTextView;
    this.designCallLinearLayout = designCallLinearLayout;
    this.gridView = gridView;
    this.gvAllprovince = gvAllprovince;
    this.hotCityTextView = hotCityTextView;
    this.llLocation = llLocation;
    this.location = location;
    this.tvCityShadow = tvCityShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater creates no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // keeping the return value the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.company_design_book_pop_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // The nine lookups run top to bottom; with several ids absent, the exception names the
      // first, such as all_city_textView ahead of current_city_textView.
      id = R.id.all_city_textView;
      TextView allCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (allCityTextView == null) {
        break missingId;
      }

      id = R.id.current_city_textView;
      TextView currentCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentCityTextView == null) {
        break missingId;
      }

      id = R.id.design_call_linearLayout;
      LinearLayout designCallLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (designCallLinearLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than reaching the null check.
      TGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gv_allprovince;
      TGridView gvAllprovince = ViewBindings.findChildViewById(rootView, id);
      if (gvAllprovince == null) {
        break missingId;
      }

      id = R.id.hot_city_textView;
      TextView hotCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotCityTextView == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_city_shadow;
      View tvCityShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvCityShadow == null) {
        break missingId;
      }

      // Runs only after all nine checks passed; a root that is not a LinearLayout fails the cast
      // here.
      return new CompanyDesignBookPopCityBinding((LinearLayout) rootView, allCityTextView,
          currentCityTextView, designCallLinearLayout, gridView, gvAllprovince, hotCityTextView,
          llLocation, location, tvCityShadow);
    }
    // id still holds the failed lookup, which getResourceName renders as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
