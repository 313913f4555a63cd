/*
 * Binds the company technology layout: a LinearLayout root with a divider view, a MagicIndicator
 * tab strip and a TCompanyNoSlideViewPager. Inflation always runs through bind, which resolves the
 * three children by id in declaration order, while the constructor only stores them. A missing
 * child aborts with a NullPointerException naming its resource rather than returning a partial
 * binding.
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
import com.lorvelia.housekeeper.company.widget.TCompanyNoSlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCompanyTechnologyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MagicIndicator technologyTab;

  @NonNull
  public final TCompanyNoSlideViewPager technologyVp;

  private ActivityCompanyTechnologyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MagicIndicator technologyTab, @NonNull TCompanyNoSlideViewPager technologyVp) {
    this.rootView = rootView;
    this.divider = divider;
    this.technologyTab = technologyTab;
    this.technologyVp = technologyVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_technology, parent, false);
    // Adding the view here rather than through the inflater keeps root as the inflated layout, so
    // bind gets the LinearLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyTechnologyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: if technology_tab is absent, id is left at that value when the break happens and
    // the message reports technology_tab; technology_vp is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.technology_tab;
      MagicIndicator technologyTab = ViewBindings.findChildViewById(rootView, id);
      if (technologyTab == null) {
        break missingId;
      }

      id = R.id.technology_vp;
      TCompanyNoSlideViewPager technologyVp = ViewBindings.findChildViewById(rootView, id);
      if (technologyVp == null) {
        break missingId;
      }

      return new ActivityCompanyTechnologyBinding((LinearLayout) rootView, divider, technologyTab,
          technologyVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
