/*
 * Wraps an inflated hm_item_find_company_progress layout so callers reach its child views through
 * final fields instead of repeated id lookups. Both inflate overloads pass the new root to bind.
 * bind resolves each required id under the root and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The root is
 * a ConstraintLayout that also serves as itemContainer. The inc_item2 child is handed to
 * HmItemFindCompanyProgressC3Binding.bind, so its views come back as a nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.DividerView;

public final class HmItemFindCompanyProgressBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind sets it to the same object as
   * itemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View idTagPoint;

  @NonNull
  public final View idTopMargin;

  /**
   * Nested binding over the view with id inc_item2; its fields reach views inside that child,
   * which this class does not look up itself.
   */
  @NonNull
  public final HmItemFindCompanyProgressC3Binding incItem2;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final DividerView lineBaseBottom;

  @NonNull
  public final DividerView lineBaseTop;

  @NonNull
  public final DividerView lineCurBottom;

  @NonNull
  public final DividerView lineCurTop;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCode2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final TMUIRoundButton tvTitleTag;

  /**
   * Private so instances come only from bind, after every required view has been found non-null.
   */
  private HmItemFindCompanyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View idTagPoint, @NonNull View idTopMargin,
      @NonNull HmItemFindCompanyProgressC3Binding incItem2,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivPoint, @NonNull DividerView lineBaseBottom,
      @NonNull DividerView lineBaseTop, @NonNull DividerView lineCurBottom,
      @NonNull DividerView lineCurTop, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCode2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvShowAll, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitleSub, @NonNull TMUIRoundButton tvTitleTag) {
    this.rootView = rootView;
    this.idTagPoint = idTagPoint;
    this.idTopMargin = idTopMargin;
    this.incItem2 = incItem2;
    this.itemContainer = itemContainer;
    this.ivCover = ivCover;
    this.ivPoint = ivPoint;
    this.lineBaseBottom = lineBaseBottom;
    this.lineBaseTop = lineBaseTop;
    this.lineCurBottom = lineCurBottom;
    this.lineCurTop = lineCurTop;
    this.llAdd = llAdd;
    this.llCode2 = llCode2;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.tvShowAll = tvShowAll;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleSub = tvTitleSub;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that itemContainer holds.
    return rootView;
  }

  @NonNull
  public static HmItemFindCompanyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemFindCompanyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // the parent without adding the view; attaching is done explicitly below. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.hm_item_find_company_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyProgressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left with break, id still holds the
    // identifier that came back null and the code after the block can name it.
    int id;
    // Any break jumps past the return to the throw at the end; reaching the return means every
    // lookup succeeded. Lookups run in a fixed order, so only the first missing view is reported:
    // if iv_cover and tv_time were both absent, the message names iv_cover.
    missingId: {
      id = R.id.id_tag_point;
      View idTagPoint = ViewBindings.findChildViewById(rootView, id);
      if (idTagPoint == null) {
        break missingId;
      }

      id = R.id.id_top_margin;
      View idTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (idTopMargin == null) {
        break missingId;
      }

      id = R.id.inc_item2;
      View incItem2 = ViewBindings.findChildViewById(rootView, id);
      if (incItem2 == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException for a view
      // missing inside the included layout, before any of the later outer views are checked.
      HmItemFindCompanyProgressC3Binding binding_incItem2 = HmItemFindCompanyProgressC3Binding.bind(incItem2);

      // Cast of the root itself, done only after the first three lookups succeed; a root that is
      // not a ConstraintLayout fails here with ClassCastException rather than the missing-id
      // error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.line_base_bottom;
      DividerView lineBaseBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBaseBottom == null) {
        break missingId;
      }

      id = R.id.line_base_top;
      DividerView lineBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (lineBaseTop == null) {
        break missingId;
      }

      id = R.id.line_cur_bottom;
      DividerView lineCurBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineCurBottom == null) {
        break missingId;
      }

      id = R.id.line_cur_top;
      DividerView lineCurTop = ViewBindings.findChildViewById(rootView, id);
      if (lineCurTop == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_code2;
      LinearLayout llCode2 = ViewBindings.findChildViewById(rootView, id);
      if (llCode2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TMUIRoundButton tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // The root and itemContainer arguments are the one rootView, passed twice.
      return new HmItemFindCompanyProgressBinding((ConstraintLayout) rootView, idTagPoint,
          idTopMargin, binding_incItem2, itemContainer, ivCover, ivPoint, lineBaseBottom,
          lineBaseTop, lineCurBottom, lineCurTop, llAdd, llCode2, llContent, llCoupon, tvShowAll,
          tvTime, tvTitle, tvTitle2, tvTitle3, tvTitleSub, tvTitleTag);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message, in
    // the package:type/entry form that Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
