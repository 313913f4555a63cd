/*
 * Gives typed access to the root LinearLayout of money_refund_activity_blank_list and its two
 * children: a FrameLayout and a TMUISearchBar. inflate creates the view tree, and bind resolves
 * both children by ID. A binding is returned only when both are present; otherwise bind throws
 * with the missing ID's resource name.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class MoneyRefundActivityBlankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseRecviewContaint;

  @NonNull
  public final TMUISearchBar rlGoSearch;

  /**
   * Private, so the only way to get an instance is bind, which passes non-null views.
   */
  private MoneyRefundActivityBlankListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseRecviewContaint, @NonNull TMUISearchBar rlGoSearch) {
    this.rootView = rootView;
    this.baseRecviewContaint = baseRecviewContaint;
    this.rlGoSearch = rlGoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyRefundActivityBlankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyRefundActivityBlankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's root and not
    // parent. Attaching happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.money_refund_activity_blank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyRefundActivityBlankListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, and a break at either step skips the constructor call and goes
    // to the exception below.
    missingId: {
      id = R.id.base_recview_containt;
      FrameLayout baseRecviewContaint = ViewBindings.findChildViewById(rootView, id);
      if (baseRecviewContaint == null) {
        break missingId;
      }

      id = R.id.rl_go_search;
      TMUISearchBar rlGoSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new MoneyRefundActivityBlankListBinding((LinearLayout) rootView, baseRecviewContaint,
          rlGoSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
