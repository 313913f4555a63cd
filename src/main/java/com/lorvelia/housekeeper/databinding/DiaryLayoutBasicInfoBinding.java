/*
 * Binds the basic-info layout to typed fields so callers can reach each child without repeated
 * lookups. The layout has a ConstraintLayout root holding city, type, style, area and budget rows.
 * Both inflate overloads end in bind. bind resolves every required child by id, then either builds
 * an instance with all fields set or throws, naming the first id it could not find. The instance
 * holds only view references and keeps no other state, while the views stay in the hierarchy that
 * was inflated.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class DiaryLayoutBasicInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the exact view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerArea;

  @NonNull
  public final FrameLayout containerBudget;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final LinearLayoutCompat layoutArea;

  @NonNull
  public final LinearLayoutCompat layoutBudget;

  @NonNull
  public final LinearLayoutCompat layoutCity;

  @NonNull
  public final LinearLayoutCompat layoutEtArea;

  @NonNull
  public final LinearLayoutCompat layoutEtBudget;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for it, so
   * both references point at one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutStyle;

  @NonNull
  public final LinearLayoutCompat layoutType;

  @NonNull
  public final TCustomPingFangRegularTextView tvArea;

  @NonNull
  public final TCustomPingFangRegularTextView tvAreaSuffix;

  @NonNull
  public final TCustomPingFangRegularTextView tvBudget;

  @NonNull
  public final TCustomPingFangRegularTextView tvBudgetSuffix;

  @NonNull
  public final TCustomPingFangRegularTextView tvCity;

  @NonNull
  public final TCustomPingFangRegularTextView tvStyle;

  @NonNull
  public final TCustomPingFangRegularTextView tvType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private DiaryLayoutBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerArea, @NonNull FrameLayout containerBudget,
      @NonNull EditText etArea, @NonNull EditText etBudget, @NonNull LinearLayoutCompat layoutArea,
      @NonNull LinearLayoutCompat layoutBudget, @NonNull LinearLayoutCompat layoutCity,
      @NonNull LinearLayoutCompat layoutEtArea, @NonNull LinearLayoutCompat layoutEtBudget,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayoutCompat layoutStyle,
      @NonNull LinearLayoutCompat layoutType, @NonNull TCustomPingFangRegularTextView tvArea,
      @NonNull TCustomPingFangRegularTextView tvAreaSuffix,
      @NonNull TCustomPingFangRegularTextView tvBudget,
      @NonNull TCustomPingFangRegularTextView tvBudgetSuffix,
      @NonNull TCustomPingFangRegularTextView tvCity, @NonNull TCustomPingFangRegularTextView tvStyle,
      @NonNull TCustomPingFangRegularTextView tvType) {
    this.rootView = rootView;
    this.containerArea = containerArea;
    this.containerBudget = containerBudget;
    this.etArea = etArea;
    this.etBudget = etBudget;
    this.layoutArea = layoutArea;
    this.layoutBudget = layoutBudget;
    this.layoutCity = layoutCity;
    this.layoutEtArea = layoutEtArea;
    this.layoutEtBudget = layoutEtBudget;
    this.layoutRoot = layoutRoot;
    this.layoutStyle = layoutStyle;
    this.layoutType = layoutType;
    this.tvArea = tvArea;
    this.tvAreaSuffix = tvAreaSuffix;
    this.tvBudget = tvBudget;
    this.tvBudgetSuffix = tvBudgetSuffix;
    this.tvCity = tvCity;
    this.tvStyle = tvStyle;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, the one a caller adds to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's own layout
   * attributes are not applied until it is placed in a parent elsewhere.
   */
  @NonNull
  public static DiaryLayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build LayoutParams from the
    // root's layout attributes without adding the view. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.diary_layout_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result leaves this labelled block with id
    // still holding the id that failed. For example, if tv_area is absent, the message names
    // tv_area even when later views are also missing.
    missingId: {
      id = R.id.container_area;
      // findChildViewById searches the root's descendants, and its generic result is cast at this
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here instead of being reported as a missing id.
      FrameLayout containerArea = ViewBindings.findChildViewById(rootView, id);
      if (containerArea == null) {
        break missingId;
      }

      id = R.id.container_budget;
      FrameLayout containerBudget = ViewBindings.findChildViewById(rootView, id);
      if (containerBudget == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_budget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayoutCompat layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_budget;
      LinearLayoutCompat layoutBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBudget == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayoutCompat layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_et_area;
      LinearLayoutCompat layoutEtArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtArea == null) {
        break missingId;
      }

      id = R.id.layout_et_budget;
      LinearLayoutCompat layoutEtBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtBudget == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot and is cast rather than searched, because
      // findChildViewById looks only below the root. A root that is not a ConstraintLayout fails
      // here with ClassCastException, after the earlier lookups have passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_style;
      LinearLayoutCompat layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayoutCompat layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TCustomPingFangRegularTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_suffix;
      TCustomPingFangRegularTextView tvAreaSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSuffix == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TCustomPingFangRegularTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_suffix;
      TCustomPingFangRegularTextView tvBudgetSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetSuffix == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TCustomPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TCustomPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TCustomPingFangRegularTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // again as layoutRoot.
      return new DiaryLayoutBasicInfoBinding((ConstraintLayout) rootView, containerArea,
          containerBudget, etArea, etBudget, layoutArea, layoutBudget, layoutCity, layoutEtArea,
          layoutEtBudget, layoutRoot, layoutStyle, layoutType, tvArea, tvAreaSuffix, tvBudget,
          tvBudgetSuffix, tvCity, tvStyle, tvType);
    }
    // Reached only by a break, so id is the one assigned just before the lookup that returned
    // null. getResourceName turns that int into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
