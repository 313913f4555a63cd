/*
 * Binds the report list item, a LinearLayout that includes three report cards, and exposes each
 * card as its own nested binding. bind finds each included card root by id and passes it straight
 * to that card's own bind. The first two cards use HmItemFindCompanyReportItemBinding and the
 * third uses HmItemFindCompanyReportItem2Binding, so one call checks the whole tree. inflate
 * creates the layout and then defers to bind, so both paths run the same checks.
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

public final class HmItemFindCompanyReportBinding implements ViewBinding {
  /**
   * The same object as itemContainer, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * layoutReport1 and layoutReport2 share one card binding class. layoutReport3 uses the variant
   * that has no ivBottom field.
   */
  @NonNull
  public final HmItemFindCompanyReportItemBinding layoutReport1;

  @NonNull
  public final HmItemFindCompanyReportItemBinding layoutReport2;

  @NonNull
  public final HmItemFindCompanyReportItem2Binding layoutReport3;

  private HmItemFindCompanyReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer,
      @NonNull HmItemFindCompanyReportItemBinding layoutReport1,
      @NonNull HmItemFindCompanyReportItemBinding layoutReport2,
      @NonNull HmItemFindCompanyReportItem2Binding layoutReport3) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.layoutReport1 = layoutReport1;
    this.layoutReport2 = layoutReport2;
    this.layoutReport3 = layoutReport3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemFindCompanyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HmItemFindCompanyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout and not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.hm_item_find_company_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemFindCompanyReportBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.layout_report1;
      // Typed as plain View because only the included card's root is needed here. Its children are
      // resolved by the nested bind.
      View layoutReport1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport1 == null) {
        break missingId;
      }
      // This runs before layout_report2 is looked up. So a view missing inside the first card
      // throws from the nested bind, naming that inner id, before any later card is checked.
      HmItemFindCompanyReportItemBinding binding_layoutReport1 = HmItemFindCompanyReportItemBinding.bind(layoutReport1);

      id = R.id.layout_report2;
      View layoutReport2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport2 == null) {
        break missingId;
      }
      HmItemFindCompanyReportItemBinding binding_layoutReport2 = HmItemFindCompanyReportItemBinding.bind(layoutReport2);

      id = R.id.layout_report3;
      View layoutReport3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport3 == null) {
        break missingId;
      }
      // Example: if layout_report3 exists but lacks tv_title_tag, the exception names tv_title_tag
      // and not layout_report3.
      HmItemFindCompanyReportItem2Binding binding_layoutReport3 = HmItemFindCompanyReportItem2Binding.bind(layoutReport3);

      return new HmItemFindCompanyReportBinding((LinearLayout) rootView, itemContainer,
          binding_layoutReport1, binding_layoutReport2, binding_layoutReport3);
    }
    // Only a break reaches this point, so id is the outer card id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
