/*
 * Maps the views of the ucenter_activity_own_home layout, whose root is a ScrollView, onto 28
 * final typed fields so callers reach each view without repeated lookups. Control enters through
 * either inflate overload, which inflates the layout and passes its root to bind. bind can also be
 * called on a view tree inflated elsewhere. bind resolves every required id in a fixed order and
 * builds the binding only after all of them are found, so a constructed instance never holds a
 * null field. Fields are set once in the private constructor and never reassigned, so a binding
 * stays tied to the tree it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class UcenterActivityOwnHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ScrollView because bind casts the
   * incoming view to that type before the constructor receives it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * ivAreaMore, ivCompanyMore and ivQuarterMore are the three ImageView fields; bind requires each
   * of them like every other field, so none of them is optional in the layout.
   */
  @NonNull
  public final ImageView ivAreaMore;

  @NonNull
  public final ImageView ivCompanyMore;

  @NonNull
  public final ImageView ivQuarterMore;

  /**
   * lineOne and lineTwo are held as plain View, so bind accepts any view type under line_one and
   * line_two, and only View methods are available on them without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout linearArea;

  @NonNull
  public final LinearLayout linearCompany;

  @NonNull
  public final LinearLayout linearDecorateWay;

  @NonNull
  public final LinearLayout linearDecorationBudget;

  @NonNull
  public final LinearLayout linearDecorationStage;

  @NonNull
  public final LinearLayout linearDecorationStyle;

  @NonNull
  public final LinearLayout linearDecorationTime;

  @NonNull
  public final LinearLayout linearDecorationType;

  @NonNull
  public final LinearLayout linearHouseType;

  @NonNull
  public final LinearLayout linearQuarterName;

  /**
   * llContent is the only field typed as LinearLayoutCompat rather than the platform LinearLayout;
   * if the layout puts an incompatible view under ll_content, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llImportant;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDecorateWay;

  @NonNull
  public final TextView txtDecorationBudget;

  @NonNull
  public final TextView txtDecorationStage;

  @NonNull
  public final TextView txtDecorationStyle;

  @NonNull
  public final TextView txtDecorationTime;

  @NonNull
  public final TextView txtDecorationType;

  @NonNull
  public final TextView txtHouseType;

  @NonNull
  public final TextView txtQuarterName;

  /**
   * Private so that instances come only from bind, which passes every argument after its null
   * check; the parameters follow the same order as the lookups in bind.
   */
  private UcenterActivityOwnHomeBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAreaMore,
      @NonNull ImageView ivCompanyMore, @NonNull ImageView ivQuarterMore, @NonNull View lineOne,
      @NonNull View lineTwo, @NonNull LinearLayout linearArea, @NonNull LinearLayout linearCompany,
      @NonNull LinearLayout linearDecorateWay, @NonNull LinearLayout linearDecorationBudget,
      @NonNull LinearLayout linearDecorationStage, @NonNull LinearLayout linearDecorationStyle,
      @NonNull LinearLayout linearDecorationTime, @NonNull LinearLayout linearDecorationType,
      @NonNull LinearLayout linearHouseType, @NonNull LinearLayout linearQuarterName,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llImportant,
      @NonNull TextView tvSave, @NonNull TextView txtArea, @NonNull TextView txtCompany,
      @NonNull TextView txtDecorateWay, @NonNull TextView txtDecorationBudget,
      @NonNull TextView txtDecorationStage, @NonNull TextView txtDecorationStyle,
      @NonNull TextView txtDecorationTime, @NonNull TextView txtDecorationType,
      @NonNull TextView txtHouseType, @NonNull TextView txtQuarterName) {
    this.rootView = rootView;
    this.ivAreaMore = ivAreaMore;
    this.ivCompanyMore = ivCompanyMore;
    this.ivQuarterMore = ivQuarterMore;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.linearArea = linearArea;
    this.linearCompany = linearCompany;
    this.linearDecorateWay = linearDecorateWay;
    this.linearDecorationBudget = linearDecorationBudget;
    this.linearDecorationStage = linearDecorationStage;
    this.linearDecorationStyle = linearDecorationStyle;
    this.linearDecorationTime = linearDecorationTime;
    this.linearDecorationType = linearDecorationType;
    this.linearHouseType = linearHouseType;
    this.linearQuarterName = linearQuarterName;
    this.llContent = llContent;
    this.llImportant = llImportant;
    this.tvSave = tvSave;
    this.txtArea = txtArea;
    this.txtCompany = txtCompany;
    this.txtDecorateWay = txtDecorateWay;
    this.txtDecorationBudget = txtDecorationBudget;
    this.txtDecorationStage = txtDecorationStage;
    this.txtDecorationStyle = txtDecorationStyle;
    this.txtDecorationTime = txtDecorationTime;
    this.txtDecorationType = txtDecorationType;
    this.txtHouseType = txtHouseType;
    this.txtQuarterName = txtQuarterName;
  }

  /**
   * Returns the ScrollView that bind received, which for the inflate overloads is the inflated
   * layout root, so adding it to a hierarchy shows every bound view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller decides where to add it.
   */
  @NonNull
  public static UcenterActivityOwnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityOwnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment was requested, because with true the inflater would
    // return parent instead of the layout root and bind would search the wrong tree; parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.ucenter_activity_own_home, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflation and direct binding share one set of lookups
    // and the same failure message.
    return bind(root);
  }

  @NonNull
  public static UcenterActivityOwnHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for every failed lookup: a null result breaks to the
    // code after the block with id still holding the failing id, while full success returns from
    // inside the block.
    missingId: {
      // Example: if iv_area_more is found but iv_company_more is not, the break happens with id
      // equal to R.id.iv_company_more, that name appears in the exception, and the later ids are
      // never looked up.
      id = R.id.iv_area_more;
      ImageView ivAreaMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaMore == null) {
        break missingId;
      }

      id = R.id.iv_company_more;
      ImageView ivCompanyMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyMore == null) {
        break missingId;
      }

      id = R.id.iv_quarter_more;
      ImageView ivQuarterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivQuarterMore == null) {
        break missingId;
      }

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.linear_area;
      LinearLayout linearArea = ViewBindings.findChildViewById(rootView, id);
      if (linearArea == null) {
        break missingId;
      }

      id = R.id.linear_company;
      LinearLayout linearCompany = ViewBindings.findChildViewById(rootView, id);
      if (linearCompany == null) {
        break missingId;
      }

      id = R.id.linear_decorate_way;
      LinearLayout linearDecorateWay = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorateWay == null) {
        break missingId;
      }

      id = R.id.linear_decoration_budget;
      LinearLayout linearDecorationBudget = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorationBudget == null) {
        break missingId;
      }

      id = R.id.linear_decoration_stage;
      LinearLayout linearDecorationStage = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorationStage == null) {
        break missingId;
      }

      id = R.id.linear_decoration_style;
      LinearLayout linearDecorationStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorationStyle == null) {
        break missingId;
      }

      id = R.id.linear_decoration_time;
      LinearLayout linearDecorationTime = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorationTime == null) {
        break missingId;
      }

      id = R.id.linear_decoration_type;
      LinearLayout linearDecorationType = ViewBindings.findChildViewById(rootView, id);
      if (linearDecorationType == null) {
        break missingId;
      }

      id = R.id.linear_house_type;
      LinearLayout linearHouseType = ViewBindings.findChildViewById(rootView, id);
      if (linearHouseType == null) {
        break missingId;
      }

      id = R.id.linear_quarter_name;
      LinearLayout linearQuarterName = ViewBindings.findChildViewById(rootView, id);
      if (linearQuarterName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_important;
      LinearLayout llImportant = ViewBindings.findChildViewById(rootView, id);
      if (llImportant == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txt_area;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_decorate_way;
      TextView txtDecorateWay = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorateWay == null) {
        break missingId;
      }

      id = R.id.txt_decoration_budget;
      TextView txtDecorationBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorationBudget == null) {
        break missingId;
      }

      id = R.id.txt_decoration_stage;
      TextView txtDecorationStage = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorationStage == null) {
        break missingId;
      }

      id = R.id.txt_decoration_style;
      TextView txtDecorationStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorationStyle == null) {
        break missingId;
      }

      id = R.id.txt_decoration_time;
      TextView txtDecorationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorationTime == null) {
        break missingId;
      }

      id = R.id.txt_decoration_type;
      TextView txtDecorationType = ViewBindings.findChildViewById(rootView, id);
      if (txtDecorationType == null) {
        break missingId;
      }

      id = R.id.txt_house_type;
      TextView txtHouseType = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseType == null) {
        break missingId;
      }

      id = R.id.txt_quarter_name;
      TextView txtQuarterName = ViewBindings.findChildViewById(rootView, id);
      if (txtQuarterName == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ScrollView; any other root type throws a
      // ClassCastException here, after all lookups have already succeeded.
      return new UcenterActivityOwnHomeBinding((ScrollView) rootView, ivAreaMore, ivCompanyMore,
          ivQuarterMore, lineOne, lineTwo, linearArea, linearCompany, linearDecorateWay,
          linearDecorationBudget, linearDecorationStage, linearDecorationStyle, linearDecorationTime,
          linearDecorationType, linearHouseType, linearQuarterName, llContent, llImportant, tvSave,
          txtArea, txtCompany, txtDecorateWay, txtDecorationBudget, txtDecorationStage,
          txtDecorationStyle, txtDecorationTime, txtDecorationType, txtHouseType, txtQuarterName);
    }
    // getResourceName turns the int id into its full resource name, so for the example above the
    // message ends in id/iv_company_more rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the constructor never runs with a missing view and callers
    // get an exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
