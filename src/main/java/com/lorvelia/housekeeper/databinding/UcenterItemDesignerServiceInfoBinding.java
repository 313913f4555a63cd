/*
 * Binds the ucenter_item_designer_service_info layout to typed fields, so callers can reach its
 * filter row and text views without looking them up. Either inflate method builds the view tree
 * and passes it to bind; a view that is already inflated can go to bind directly. bind looks up
 * the four required children in a fixed order. It builds the binding only when all four are found,
 * and otherwise throws with the resource name of the first missing ID.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.filterview.TFilterHorizontalView;

public final class UcenterItemDesignerServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TFilterHorizontalView filter;

  @NonNull
  public final TMUIPingFangMediumTextView tvCaseTitle;

  @NonNull
  public final TMUIPingFangRegularTextView tvCreateTip;

  @NonNull
  public final TCustomPingFangRegularTextView tvSort;

  /**
   * Private, so an instance comes only from bind, after each child has been checked for null.
   */
  private UcenterItemDesignerServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TFilterHorizontalView filter, @NonNull TMUIPingFangMediumTextView tvCaseTitle,
      @NonNull TMUIPingFangRegularTextView tvCreateTip,
      @NonNull TCustomPingFangRegularTextView tvSort) {
    this.rootView = rootView;
    this.filter = filter;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCreateTip = tvCreateTip;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemDesignerServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. A non-null
   * parent therefore still supplies layout params, while attaching stays optional. Passing true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static UcenterItemDesignerServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_item_designer_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemDesignerServiceInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found. If tv_create_tip is absent, the message ends with a name of the form
    // package:id/tv_create_tip.
    int id;
    missingId: {
      id = R.id.filter;
      TFilterHorizontalView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.tv_case_title;
      TMUIPingFangMediumTextView tvCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_tip;
      TMUIPingFangRegularTextView tvCreateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTip == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TCustomPingFangRegularTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new UcenterItemDesignerServiceInfoBinding((ConstraintLayout) rootView, filter,
          tvCaseTitle, tvCreateTip, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
