/*
 * Binds company_site_stage_filter_item, a RelativeLayout that wraps one
 * TCustomPingFangRegularTextView. Unlike the single-view filter item bindings, the text view here
 * is a child, so bind must search for it by id and fail with its resource name when it is absent.
 * Both inflate overloads end in bind, which also accepts a view tree created elsewhere.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanySiteStageFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.company_site_stage_filter_txt beneath the root; being final, it holds the same
   * object for the lifetime of this binding.
   */
  @NonNull
  public final TCustomPingFangRegularTextView companySiteStageFilterTxt;

  private CompanySiteStageFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TCustomPingFangRegularTextView companySiteStageFilterTxt) {
    this.rootView = rootView;
    this.companySiteStageFilterTxt = companySiteStageFilterTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteStageFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteStageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; if attachToParent is true, addView is then called on parent,
    // which therefore must be non-null.
    View root = inflater.inflate(R.layout.company_site_stage_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteStageFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_site_stage_filter_txt;
      TCustomPingFangRegularTextView companySiteStageFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (companySiteStageFilterTxt == null) {
        break missingId;
      }

      return new CompanySiteStageFilterItemBinding((RelativeLayout) rootView,
          companySiteStageFilterTxt);
    }
    // Reached only through the break above, with id still holding company_site_stage_filter_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
