/*
 * Binds a report card whose ConstraintLayout root holds a background image, a bottom image, three
 * text views and a tag image. It differs from HmItemFindCompanyReportItem2Binding only by the
 * extra ivBottom view. bind looks up the six children in a fixed order and stops at the first one
 * missing, reporting its id in a NullPointerException. HmItemFindCompanyReportBinding calls bind
 * for its first two included cards, and inflate gives the same checks to a newly created card.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class HmItemFindCompanyReportItemBinding implements ViewBinding {
  /**
   * The same object as itemContainer, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the only view that HmItemFindCompanyReportItem2Binding lacks. A card with no iv_bottom
   * can be bound only by that class.
   */
  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds an ImageView. A TextView with the tv_title_tag id throws ClassCastException at the cast
   * in bind.
   */
  @NonNull
  public final ImageView tvTitleTag;

  private HmItemFindCompanyReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottom, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ImageView tvTitleTag) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemFindCompanyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HmItemFindCompanyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated card and not parent.
    View root = inflater.inflate(R.layout.hm_item_find_company_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyReportItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the card's root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The iv_bottom check comes second. A card that is missing both iv_bottom and tv_name
      // reports iv_bottom.
      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      ImageView tvTitleTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new HmItemFindCompanyReportItemBinding((ConstraintLayout) rootView, itemContainer,
          ivBg, ivBottom, tvName, tvTime, tvTitle, tvTitleTag);
    }
    // Only a break reaches this point, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
