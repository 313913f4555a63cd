/*
 * Gives typed access to the views of the more-filter layout. Both inflate methods build the tree
 * from R.layout.decoration_company_more_filter_layout and hand its root to bind. bind looks up
 * each of the eighteen required children by id and builds the holder only once every lookup has
 * succeeded. Each reference is resolved once and kept in a final field, so callers read fields
 * instead of repeating lookups. A layout missing any id makes bind throw rather than return a
 * partly filled object. Any field can be read as soon as an instance exists, because instances
 * come only from bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TTagFlowLayout;

/**
 * Immutable holder: every field is set once in the private constructor, and nothing here changes
 * them afterwards.
 */
public final class DecorationCompanyMoreFilterLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id.
   */
  @NonNull
  public final Button btnFilterClear;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final TTagFlowLayout budgetLayout;

  @NonNull
  public final TCustomTypefaceTextView complexType;

  @NonNull
  public final TCustomTypefaceTextView complexTypeCase;

  @NonNull
  public final TCustomTypefaceTextView complexTypeCredit;

  @NonNull
  public final TCustomTypefaceTextView complexTypeDistance;

  @NonNull
  public final TCustomTypefaceTextView complexTypeSite;

  @NonNull
  public final RecyclerView filterAreaLayout;

  @NonNull
  public final View filterAreaMask;

  @NonNull
  public final LinearLayout filterComplexArea;

  @NonNull
  public final LinearLayout filterComplexLayout;

  @NonNull
  public final View filterComplexMask;

  @NonNull
  public final RelativeLayout filterMoreLayout;

  @NonNull
  public final LinearLayout filterMoreLayoutBar;

  @NonNull
  public final ScrollView filterMoreLayoutScroll;

  @NonNull
  public final TTagFlowLayout styleLayout;

  @NonNull
  public final TTagFlowLayout typeLayout;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check
   * has passed.
   */
  private DecorationCompanyMoreFilterLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFilterClear, @NonNull Button btnFilterOk,
      @NonNull TTagFlowLayout budgetLayout, @NonNull TCustomTypefaceTextView complexType,
      @NonNull TCustomTypefaceTextView complexTypeCase,
      @NonNull TCustomTypefaceTextView complexTypeCredit,
      @NonNull TCustomTypefaceTextView complexTypeDistance,
      @NonNull TCustomTypefaceTextView complexTypeSite, @NonNull RecyclerView filterAreaLayout,
      @NonNull View filterAreaMask, @NonNull LinearLayout filterComplexArea,
      @NonNull LinearLayout filterComplexLayout, @NonNull View filterComplexMask,
      @NonNull RelativeLayout filterMoreLayout, @NonNull LinearLayout filterMoreLayoutBar,
      @NonNull ScrollView filterMoreLayoutScroll, @NonNull TTagFlowLayout styleLayout,
      @NonNull TTagFlowLayout typeLayout) {
    this.rootView = rootView;
    this.btnFilterClear = btnFilterClear;
    this.btnFilterOk = btnFilterOk;
    this.budgetLayout = budgetLayout;
    this.complexType = complexType;
    this.complexTypeCase = complexTypeCase;
    this.complexTypeCredit = complexTypeCredit;
    this.complexTypeDistance = complexTypeDistance;
    this.complexTypeSite = complexTypeSite;
    this.filterAreaLayout = filterAreaLayout;
    this.filterAreaMask = filterAreaMask;
    this.filterComplexArea = filterComplexArea;
    this.filterComplexLayout = filterComplexLayout;
    this.filterComplexMask = filterComplexMask;
    this.filterMoreLayout = filterMoreLayout;
    this.filterMoreLayoutBar = filterMoreLayoutBar;
    this.filterMoreLayoutScroll = filterMoreLayoutScroll;
    this.styleLayout = styleLayout;
    this.typeLayout = typeLayout;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which matches the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static DecorationCompanyMoreFilterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyMoreFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become layout params for that parent type, but
    // always passes false for attaching so the inflater returns the layout root itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.decoration_company_more_filter_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, from btn_filter_clear to type_layout, then casts the
   * root to FrameLayout. A root of another type throws ClassCastException only after every lookup
   * has succeeded.
   */
  @NonNull
  public static DecorationCompanyMoreFilterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error message.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and success returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that on a break it names the view just missed. For
      // example, if btn_filter_clear exists but btn_filter_ok does not, the second check breaks
      // with id equal to R.id.btn_filter_ok.
      id = R.id.btn_filter_clear;
      // findChildViewById searches below the root, and its generic result is assigned to the
      // declared type, so a view of an incompatible class under this id fails here with
      // ClassCastException.
      Button btnFilterClear = ViewBindings.findChildViewById(rootView, R.id.btn_filter_clear);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      Button btnFilterOk = ViewBindings.findChildViewById(rootView, R.id.btn_filter_ok);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.budget_layout;
      TTagFlowLayout budgetLayout = ViewBindings.findChildViewById(rootView, R.id.budget_layout);
      if (budgetLayout == null) {
        break missingId;
      }

      id = R.id.complex_type;
      TCustomTypefaceTextView complexType = ViewBindings.findChildViewById(rootView, R.id.complex_type);
      if (complexType == null) {
        break missingId;
      }

      id = R.id.complex_type_case;
      TCustomTypefaceTextView complexTypeCase = ViewBindings.findChildViewById(rootView, R.id.complex_type_case);
      if (complexTypeCase == null) {
        break missingId;
      }

      id = R.id.complex_type_credit;
      TCustomTypefaceTextView complexTypeCredit = ViewBindings.findChildViewById(rootView, R.id.complex_type_credit);
      if (complexTypeCredit == null) {
        break missingId;
      }

      id = R.id.complex_type_distance;
      TCustomTypefaceTextView complexTypeDistance = ViewBindings.findChildViewById(rootView, R.id.complex_type_distance);
      if (complexTypeDistance == null) {
        break missingId;
      }

      id = R.id.complex_type_site;
      TCustomTypefaceTextView complexTypeSite = ViewBindings.findChildViewById(rootView, R.id.complex_type_site);
      if (complexTypeSite == null) {
        break missingId;
      }

      id = R.id.filter_area_layout;
      RecyclerView filterAreaLayout = ViewBindings.findChildViewById(rootView, R.id.filter_area_layout);
      if (filterAreaLayout == null) {
        break missingId;
      }

      id = R.id.filter_area_mask;
      View filterAreaMask = ViewBindings.findChildViewById(rootView, R.id.filter_area_mask);
      if (filterAreaMask == null) {
        break missingId;
      }

      id = R.id.filter_complex_area;
      LinearLayout filterComplexArea = ViewBindings.findChildViewById(rootView, R.id.filter_complex_area);
      if (filterComplexArea == null) {
        break missingId;
      }

      id = R.id.filter_complex_layout;
      LinearLayout filterComplexLayout = ViewBindings.findChildViewById(rootView, R.id.filter_complex_layout);
      if (filterComplexLayout == null) {
        break missingId;
      }

      id = R.id.filter_complex_mask;
      View filterComplexMask = ViewBindings.findChildViewById(rootView, R.id.filter_complex_mask);
      if (filterComplexMask == null) {
        break missingId;
      }

      id = R.id.filter_more_layout;
      RelativeLayout filterMoreLayout = ViewBindings.findChildViewById(rootView, R.id.filter_more_layout);
      if (filterMoreLayout == null) {
        break missingId;
      }

      id = R.id.filter_more_layout_bar;
      LinearLayout filterMoreLayoutBar = ViewBindings.findChildViewById(rootView, R.id.filter_more_layout_bar);
      if (filterMoreLayoutBar == null) {
        break missingId;
      }

      id = R.id.filter_more_layout_scroll;
      ScrollView filterMoreLayoutScroll = ViewBindings.findChildViewById(rootView, R.id.filter_more_layout_scroll);
      if (filterMoreLayoutScroll == null) {
        break missingId;
      }

      id = R.id.style_layout;
      TTagFlowLayout styleLayout = ViewBindings.findChildViewById(rootView, R.id.style_layout);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.type_layout;
      TTagFlowLayout typeLayout = ViewBindings.findChildViewById(rootView, R.id.type_layout);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every argument meets the
      // constructor's @NonNull contract.
      return new DecorationCompanyMoreFilterLayoutBinding((FrameLayout) rootView, btnFilterClear,
          btnFilterOk, budgetLayout, complexType, complexTypeCase, complexTypeCredit,
          complexTypeDistance, complexTypeSite, filterAreaLayout, filterAreaMask,
          filterComplexArea, filterComplexLayout, filterComplexMask, filterMoreLayout,
          filterMoreLayoutBar, filterMoreLayoutScroll, styleLayout, typeLayout);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
