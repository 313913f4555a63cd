/*
 * Binds the upgrade card item layout, rooted in a plain ConstraintLayout, to a holder of a title
 * text view and a cover image. The inflate overloads produce the root and hand it to bind. Bind
 * resolves both children and throws a NullPointerException naming the first one missing.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class LayoutFlowUpgradeCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView flowCardUpgradeItemTvTitle;

  @NonNull
  public final ImageView layoutFlowUpgradeCardViewIvCover;

  private LayoutFlowUpgradeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangMediumTextView flowCardUpgradeItemTvTitle,
      @NonNull ImageView layoutFlowUpgradeCardViewIvCover) {
    this.rootView = rootView;
    this.flowCardUpgradeItemTvTitle = flowCardUpgradeItemTvTitle;
    this.layoutFlowUpgradeCardViewIvCover = layoutFlowUpgradeCardViewIvCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowUpgradeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowUpgradeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent; if attachToParent
    // is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_flow_upgrade_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowUpgradeCardItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The title is looked up before the cover, so if both are missing, only the title's id is
    // reported, because the break happens on the first null.
    missingId: {
      id = R.id.flow_card_upgrade_item_tv_title;
      TCustomPingFangMediumTextView flowCardUpgradeItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowCardUpgradeItemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_flow_upgrade_card_view_iv_cover;
      ImageView layoutFlowUpgradeCardViewIvCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowUpgradeCardViewIvCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass of it, otherwise this cast throws
      // ClassCastException after both children were already found.
      return new LayoutFlowUpgradeCardItemBinding((ConstraintLayout) rootView,
          flowCardUpgradeItemTvTitle, layoutFlowUpgradeCardViewIvCover);
    }
    // id holds the first id not found, and getResourceName turns it into a name, so the message
    // ends with that view's entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
