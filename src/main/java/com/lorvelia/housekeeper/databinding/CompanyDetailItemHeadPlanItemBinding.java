/*
 * Wraps one inflated plan-item row, a ConstraintLayout holding three text views, and gives typed
 * references to them. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves every
 * child once, so later access through the public fields needs no lookups. If any child is absent,
 * it throws instead of returning a partial binding.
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

public final class CompanyDetailItemHeadPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from bind's lookup, so it is never null on a returned binding; the
   * same holds for tvTitle and tvUni.
   */
  @NonNull
  public final TMUIPingFangMediumTextView tvNum;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitle;

  @NonNull
  public final TMUIPingFangMediumTextView tvUni;

  private CompanyDetailItemHeadPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangMediumTextView tvNum, @NonNull TMUIPingFangRegularTextView tvTitle,
      @NonNull TMUIPingFangMediumTextView tvUni) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUni = tvUni;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailItemHeadPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailItemHeadPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent when one is given. The
    // view is then added by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.company_detail_item_head_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailItemHeadPlanItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_num;
      TMUIPingFangMediumTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TMUIPingFangRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uni;
      TMUIPingFangMediumTextView tvUni = ViewBindings.findChildViewById(rootView, id);
      if (tvUni == null) {
        break missingId;
      }

      return new CompanyDetailItemHeadPlanItemBinding((ConstraintLayout) rootView, tvNum, tvTitle,
          tvUni);
    }
    // Reached only through a break, with id still holding the first lookup that failed. For
    // example, if tv_num and tv_title are found but tv_uni is not, the message names tv_uni.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
