/*
 * Gives typed access to the company_detail_scroll_tab layout, whose root LinearLayout doubles as
 * tabLayout and holds one required child, the MagicIndicator. Both inflate methods end in bind,
 * which returns a binding only when that indicator is found.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CompanyDetailScrollTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout tabLayout;

  private CompanyDetailScrollTabBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tabIndicator, @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailScrollTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailScrollTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.company_detail_scroll_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailScrollTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view exception below.
      LinearLayout tabLayout = (LinearLayout) rootView;

      return new CompanyDetailScrollTabBinding((LinearLayout) rootView, tabIndicator, tabLayout);
    }
    // Only the tab_indicator check can break to here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
