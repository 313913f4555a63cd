/*
 * Holds typed references to the thirteen required children of R.layout.diary_layout_basic_info2,
 * whose root is a ConstraintLayout. The children are text inputs and labels for area and budget, a
 * city row, a selection image and a RecyclerView. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null view. The class only resolves views: it reads no input and
 * attaches no adapter or listener.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class DiaryLayoutBasicInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etArea and etBudget are only located here, and any reading or validation of their text happens
   * in the code that owns the binding.
   */
  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etBudget;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * These three rows are looked up as ConstraintLayout, so a view with one of these IDs but
   * another type fails in bind with ClassCastException, not with the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout layoutArea;

  @NonNull
  public final ConstraintLayout layoutBudget;

  @NonNull
  public final ConstraintLayout layoutCity;

  /**
   * No adapter or layout manager is set by this binding, so the owner must supply both before the
   * list can lay out any items.
   */
  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TMUIPingFangRegularTextView tvArea;

  @NonNull
  public final TMUIPingFangRegularTextView tvBudget;

  @NonNull
  public final TMUIPingFangRegularTextView tvCity;

  /**
   * tvTitleAre is bound from R.id.tv_title_are and is a separate view from tvTitleArea. Bind
   * requires both.
   */
  @NonNull
  public final TMUIPingFangRegularTextView tvTitleAre;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleArea;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleBudget;

  /**
   * The constructor is private, so instances come only from bind. Bind passes each found view in
   * the same order as the fields, and every argument has already been checked non-null.
   */
  private DiaryLayoutBasicInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etArea, @NonNull AppCompatEditText etBudget,
      @NonNull AppCompatImageView ivSelect, @NonNull ConstraintLayout layoutArea,
      @NonNull ConstraintLayout layoutBudget, @NonNull ConstraintLayout layoutCity,
      @NonNull RecyclerView selectRecycler, @NonNull TMUIPingFangRegularTextView tvArea,
      @NonNull TMUIPingFangRegularTextView tvBudget, @NonNull TMUIPingFangRegularTextView tvCity,
      @NonNull TMUIPingFangRegularTextView tvTitleAre,
      @NonNull TMUIPingFangRegularTextView tvTitleArea,
      @NonNull TMUIPingFangRegularTextView tvTitleBudget) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etBudget = etBudget;
    this.ivSelect = ivSelect;
    this.layoutArea = layoutArea;
    this.layoutBudget = layoutBudget;
    this.layoutCity = layoutCity;
    this.selectRecycler = selectRecycler;
    this.tvArea = tvArea;
    this.tvBudget = tvBudget;
    this.tvCity = tvCity;
    this.tvTitleAre = tvTitleAre;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleBudget = tvTitleBudget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryLayoutBasicInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the ConstraintLayout is returned detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLayoutBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the new root, and parent is used only to
    // build layout params. When attachToParent is true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.diary_layout_basic_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLayoutBasicInfo2Binding bind(@NonNull View rootView) {
    // id keeps the most recent lookup's ID outside the labeled block, so after a break it names
    // the child that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, from et_area through tv_title_budget, each setting id
      // first and breaking on null. If both tv_city and tv_title_budget are missing, only tv_city
      // is reported.
      id = R.id.et_area;
      AppCompatEditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_budget;
      AppCompatEditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_area;
      ConstraintLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_budget;
      ConstraintLayout layoutBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBudget == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.select_recycler;
      // As with the other children, a view found under this ID but of another type throws
      // ClassCastException at this assignment rather than breaking out.
      RecyclerView selectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectRecycler == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TMUIPingFangRegularTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TMUIPingFangRegularTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TMUIPingFangRegularTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_title_are;
      TMUIPingFangRegularTextView tvTitleAre = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAre == null) {
        break missingId;
      }

      id = R.id.tv_title_area;
      TMUIPingFangRegularTextView tvTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArea == null) {
        break missingId;
      }

      id = R.id.tv_title_budget;
      TMUIPingFangRegularTextView tvTitleBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBudget == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast last, so a missing child
      // is reported before a wrong root type.
      return new DiaryLayoutBasicInfo2Binding((ConstraintLayout) rootView, etArea, etBudget,
          ivSelect, layoutArea, layoutBudget, layoutCity, selectRecycler, tvArea, tvBudget, tvCity,
          tvTitleAre, tvTitleArea, tvTitleBudget);
    }
    // getResourceName yields "package:type/entry". For example, a missing select_recycler gives
    // "Missing required view with ID: com.lorvelia.housekeeper:id/select_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
