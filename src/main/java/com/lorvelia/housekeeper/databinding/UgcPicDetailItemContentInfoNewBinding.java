/*
 * Wraps a layout whose root is a LinearLayout and holds typed references to its thirteen child
 * views, so callers need no repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing view to bind. Both routes end in bind, which
 * resolves every child in a fixed order and builds the instance through the private constructor.
 * Once built, every field refers to a view inside the tree returned by getRoot, and since the
 * fields are final those references never change for the life of the binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.R;

public final class UgcPicDetailItemContentInfoNewBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llLegend;

  /**
   * Typed as the chart library's PieChart, so the view found under pie_chart must be of that class
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvCostLabel;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvInfoLabel;

  @NonNull
  public final TMUIPingFangTextView tvCostDetail;

  @NonNull
  public final TMUIPingFangTextView tvCostStr;

  @NonNull
  public final TMUIPingFangTextView tvCostTitle;

  @NonNull
  public final TextView tvDetailContent;

  private UgcPicDetailItemContentInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCost, @NonNull View divider, @NonNull Group groupDetail,
      @NonNull ImageView ivType, @NonNull LinearLayout llLegend, @NonNull PieChart pieChart,
      @NonNull RecyclerView rvCostLabel, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvInfoLabel, @NonNull TMUIPingFangTextView tvCostDetail,
      @NonNull TMUIPingFangTextView tvCostStr, @NonNull TMUIPingFangTextView tvCostTitle,
      @NonNull TextView tvDetailContent) {
    this.rootView = rootView;
    this.clCost = clCost;
    this.divider = divider;
    this.groupDetail = groupDetail;
    this.ivType = ivType;
    this.llLegend = llLegend;
    this.pieChart = pieChart;
    this.rvCostLabel = rvCostLabel;
    this.rvInfo = rvInfo;
    this.rvInfoLabel = rvInfoLabel;
    this.tvCostDetail = tvCostDetail;
    this.tvCostStr = tvCostStr;
    this.tvCostTitle = tvCostTitle;
    this.tvDetailContent = tvDetailContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static UgcPicDetailItemContentInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView.
   */
  @NonNull
  public static UgcPicDetailItemContentInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // returns the root itself rather than parent; the step below attaches it only when asked.
    View root = inflater.inflate(R.layout.ugc_pic_detail_item_content_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, possibly after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in field-declaration order and stops at the first one
   * that is absent; rootView must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static UgcPicDetailItemContentInfoNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if pie_chart is absent while the five views before it exist, id holds
    // R.id.pie_chart at the break and the remaining seven lookups never run.
    missingId: {
      id = R.id.cl_cost;
      ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_detail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rv_cost_label;
      RecyclerView rvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvCostLabel == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_info_label;
      RecyclerView rvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_cost_detail;
      TMUIPingFangTextView tvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDetail == null) {
        break missingId;
      }

      id = R.id.tv_cost_str;
      TMUIPingFangTextView tvCostStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCostStr == null) {
        break missingId;
      }

      id = R.id.tv_cost_title;
      TMUIPingFangTextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens only now, so a
      // missing child is reported before a wrong root type.
      return new UgcPicDetailItemContentInfoNewBinding((LinearLayout) rootView, clCost, divider,
          groupDetail, ivType, llLegend, pieChart, rvCostLabel, rvInfo, rvInfoLabel, tvCostDetail,
          tvCostStr, tvCostTitle, tvDetailContent);
    }
    // getResourceName turns the integer id into its full package:type/entry resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
