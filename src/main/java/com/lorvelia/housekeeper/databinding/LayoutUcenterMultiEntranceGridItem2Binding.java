/*
 * Binds a title text and a wrapping grid view inside a ConstraintLayout root. Both inflate
 * overloads create the root without attaching it, add it to parent only when asked, then pass it
 * to bind, which finds the two children by ID and only then casts the root.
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
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class LayoutUcenterMultiEntranceGridItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TWrapContentGridView layoutUcenterMultiEntranceItemGridView;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private LayoutUcenterMultiEntranceGridItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TWrapContentGridView layoutUcenterMultiEntranceItemGridView,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.layoutUcenterMultiEntranceItemGridView = layoutUcenterMultiEntranceItemGridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from XML have nothing to produce layout
    // params, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_grid_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceGridItem2Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, grid view first, and the block is left at the first failure, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.layout_ucenter_multi_entrance_item_grid_view;
      TWrapContentGridView layoutUcenterMultiEntranceItemGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMultiEntranceItemGridView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root of
      // the wrong type would raise ClassCastException.
      return new LayoutUcenterMultiEntranceGridItem2Binding((ConstraintLayout) rootView,
          layoutUcenterMultiEntranceItemGridView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
