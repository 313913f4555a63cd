/*
 * Binds a report card whose ConstraintLayout root holds a background image, three text views and a
 * tag image. bind looks up each child by id in a fixed order and stops at the first one absent,
 * reporting that id in a NullPointerException. Only when every lookup succeeds does it build the
 * holder with final fields. HmItemFindCompanyReportBinding calls bind for its third included card,
 * and inflate runs the same checks on a freshly created card.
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

public final class HmItemFindCompanyReportItem2Binding implements ViewBinding {
  /**
   * The same object as itemContainer. bind casts the root once for each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds an ImageView. bind casts the tv_title_tag lookup to that type, so a TextView with this
   * id throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitleTag;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private HmItemFindCompanyReportItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivBg, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ImageView tvTitleTag) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivBg = ivBg;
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
  public static HmItemFindCompanyReportItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HmItemFindCompanyReportItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated card and not parent.
    View root = inflater.inflate(R.layout.hm_item_find_company_report_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyReportItem2Binding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the card's root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported. If both tv_name and tv_time are
      // absent, only tv_name is named.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // Reached only when all five lookups returned non-null.
      return new HmItemFindCompanyReportItem2Binding((ConstraintLayout) rootView, itemContainer,
          ivBg, tvName, tvTime, tvTitle, tvTitleTag);
    }
    // Only a break reaches this point, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
