/*
 * Binds the layout ucenter_activity_brand_profile, rooted at a ConstraintLayout, to an action bar,
 * ten text views and four plain views. Callers use one of the two inflate overloads, which both
 * funnel into bind. bind checks the fifteen child IDs in a fixed order and constructs the object
 * only when all are present. A missing child aborts with an exception naming the first absent ID.
 * The resulting fields are final, so each binding refers to one inflated tree for its whole life.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;

/**
 * Only bind creates instances, so every field of a live binding points at a view found under the
 * same root.
 */
public final class UcenterActivityBrandProfileBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which bind enforces with a cast when it constructs the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as TBaseActionBar, so bind's lookup for this ID must find a view of that class or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final TBaseActionBar baseActionBar;

  /**
   * The text fields alternate between the Regular and Medium text view classes. A view whose class
   * in the layout differs from the field type fails the typed lookup in bind.
   */
  @NonNull
  public final TCustomPingFangRegularTextView tvBrandCountryKey;

  @NonNull
  public final TCustomPingFangMediumTextView tvBrandCountryValue;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrandIntroKey;

  @NonNull
  public final TCustomPingFangMediumTextView tvBrandIntroValue;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrandNameKey;

  @NonNull
  public final TCustomPingFangMediumTextView tvBrandNameValue;

  @NonNull
  public final TCustomPingFangRegularTextView tvBrandStartTimeKey;

  @NonNull
  public final TCustomPingFangMediumTextView tvBrandStartTimeValue;

  @NonNull
  public final TCustomPingFangRegularTextView tvSellCategoryKey;

  @NonNull
  public final TCustomPingFangMediumTextView tvSellCategoryValue;

  /**
   * The four viewLine fields are held as plain View. Any view class at those IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Takes every child already resolved. Argument order must match the order used in bind's
   * constructor call, since several parameters share a type and a swap would compile.
   */
  private UcenterActivityBrandProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TBaseActionBar baseActionBar,
      @NonNull TCustomPingFangRegularTextView tvBrandCountryKey,
      @NonNull TCustomPingFangMediumTextView tvBrandCountryValue,
      @NonNull TCustomPingFangRegularTextView tvBrandIntroKey,
      @NonNull TCustomPingFangMediumTextView tvBrandIntroValue,
      @NonNull TCustomPingFangRegularTextView tvBrandNameKey,
      @NonNull TCustomPingFangMediumTextView tvBrandNameValue,
      @NonNull TCustomPingFangRegularTextView tvBrandStartTimeKey,
      @NonNull TCustomPingFangMediumTextView tvBrandStartTimeValue,
      @NonNull TCustomPingFangRegularTextView tvSellCategoryKey,
      @NonNull TCustomPingFangMediumTextView tvSellCategoryValue, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.baseActionBar = baseActionBar;
    this.tvBrandCountryKey = tvBrandCountryKey;
    this.tvBrandCountryValue = tvBrandCountryValue;
    this.tvBrandIntroKey = tvBrandIntroKey;
    this.tvBrandIntroValue = tvBrandIntroValue;
    this.tvBrandNameKey = tvBrandNameKey;
    this.tvBrandNameValue = tvBrandNameValue;
    this.tvBrandStartTimeKey = tvBrandStartTimeKey;
    this.tvBrandStartTimeValue = tvBrandStartTimeValue;
    this.tvSellCategoryKey = tvSellCategoryKey;
    this.tvSellCategoryValue = tvSellCategoryValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static UcenterActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view.
    View root = inflater.inflate(R.layout.ucenter_activity_brand_profile, parent, false);
    // Attaching happens here only on request, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the same lookups apply in both cases.
    return bind(root);
  }

  @NonNull
  public static UcenterActivityBrandProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any of the fifteen checks jump straight to the error path with one
    // break.
    missingId: {
      // Recording the ID before each lookup keeps id equal to the ID being tested when a break
      // happens.
      id = R.id.base_action_bar;
      // findChildViewById searches the root's descendants and returns null when the ID is absent,
      // which the check below turns into a break.
      TBaseActionBar baseActionBar = ViewBindings.findChildViewById(rootView, R.id.base_action_bar);
      if (baseActionBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_country_key;
      TCustomPingFangRegularTextView tvBrandCountryKey = ViewBindings.findChildViewById(rootView, R.id.tv_brand_country_key);
      if (tvBrandCountryKey == null) {
        break missingId;
      }

      id = R.id.tv_brand_country_value;
      TCustomPingFangMediumTextView tvBrandCountryValue = ViewBindings.findChildViewById(rootView, R.id.tv_brand_country_value);
      if (tvBrandCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_brand_intro_key;
      TCustomPingFangRegularTextView tvBrandIntroKey = ViewBindings.findChildViewById(rootView, R.id.tv_brand_intro_key);
      if (tvBrandIntroKey == null) {
        break missingId;
      }

      id = R.id.tv_brand_intro_value;
      TCustomPingFangMediumTextView tvBrandIntroValue = ViewBindings.findChildViewById(rootView, R.id.tv_brand_intro_value);
      if (tvBrandIntroValue == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_key;
      TCustomPingFangRegularTextView tvBrandNameKey = ViewBindings.findChildViewById(rootView, R.id.tv_brand_name_key);
      if (tvBrandNameKey == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_value;
      TCustomPingFangMediumTextView tvBrandNameValue = ViewBindings.findChildViewById(rootView, R.id.tv_brand_name_value);
      if (tvBrandNameValue == null) {
        break missingId;
      }

      id = R.id.tv_brand_start_time_key;
      TCustomPingFangRegularTextView tvBrandStartTimeKey = ViewBindings.findChildViewById(rootView, R.id.tv_brand_start_time_key);
      if (tvBrandStartTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_brand_start_time_value;
      TCustomPingFangMediumTextView tvBrandStartTimeValue = ViewBindings.findChildViewById(rootView, R.id.tv_brand_start_time_value);
      if (tvBrandStartTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_sell_category_key;
      TCustomPingFangRegularTextView tvSellCategoryKey = ViewBindings.findChildViewById(rootView, R.id.tv_sell_category_key);
      if (tvSellCategoryKey == null) {
        break missingId;
      }

      id = R.id.tv_sell_category_value;
      TCustomPingFangMediumTextView tvSellCategoryValue = ViewBindings.findChildViewById(rootView, R.id.tv_sell_category_value);
      if (tvSellCategoryValue == null) {
        break missingId;
      }

      // From here the lookups are untyped Views. A null result still aborts, even though the
      // caller might not need these views.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.view_line3);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, R.id.view_line4);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException only after all fifteen lookups pass.
      return new UcenterActivityBrandProfileBinding((ConstraintLayout) rootView, baseActionBar,
          tvBrandCountryKey, tvBrandCountryValue, tvBrandIntroKey, tvBrandIntroValue, tvBrandNameKey,
          tvBrandNameValue, tvBrandStartTimeKey, tvBrandStartTimeValue, tvSellCategoryKey,
          tvSellCategoryValue, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Resolves the integer ID to its resource name. For example, with tv_brand_name_value missing,
    // the first six checks pass and the message ends in id/tv_brand_name_value.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
