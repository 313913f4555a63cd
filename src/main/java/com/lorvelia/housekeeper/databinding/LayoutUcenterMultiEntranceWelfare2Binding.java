/*
 * Wraps the layout_ucenter_multi_entrance_welfare_2 view tree, whose ConstraintLayout root
 * contains a content ConstraintLayout, a TWrapContentGridView and a title text view. inflate
 * builds the tree unattached, optionally adds it to the parent, then hands it to bind, which
 * resolves the three children by id and builds the holder only if all are present.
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

public final class LayoutUcenterMultiEntranceWelfare2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TWrapContentGridView layoutUcenterMultiEntranceItemGridView;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private LayoutUcenterMultiEntranceWelfare2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent,
      @NonNull TWrapContentGridView layoutUcenterMultiEntranceItemGridView,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutUcenterMultiEntranceItemGridView = layoutUcenterMultiEntranceItemGridView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceWelfare2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceWelfare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; addView below does it when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_welfare_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceWelfare2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run content view, grid view, title. If both the grid view and the title are absent,
    // the break happens at the grid view and only layout_ucenter_multi_entrance_item_grid_view
    // appears in the message.
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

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

      // Casting requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutUcenterMultiEntranceWelfare2Binding((ConstraintLayout) rootView,
          layoutContent, layoutUcenterMultiEntranceItemGridView, tvTitle);
    }
    // id holds the failed lookup, so its resource name identifies exactly which required view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
