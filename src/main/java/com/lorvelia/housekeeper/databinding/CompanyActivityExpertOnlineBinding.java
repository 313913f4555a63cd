/*
 * Binds the expert online screen, whose required children are an included city selection layout
 * and a separate root view. bind looks up the included layout first and wraps it in its own
 * CompanyExpertOnlineSelectCityBinding, so callers reach its children through that nested holder.
 * It then looks up expert_select_city_root and throws on whichever required child is missing
 * first.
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

public final class CompanyActivityExpertOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyExpertOnlineSelectCityBinding expertSelectCityLayout;

  @NonNull
  public final View expertSelectCityRoot;

  private CompanyActivityExpertOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyExpertOnlineSelectCityBinding expertSelectCityLayout,
      @NonNull View expertSelectCityRoot) {
    this.rootView = rootView;
    this.expertSelectCityLayout = expertSelectCityLayout;
    this.expertSelectCityRoot = expertSelectCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyActivityExpertOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyActivityExpertOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_activity_expert_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyActivityExpertOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expert_select_city_layout;
      // The included layout is found as a plain View because its children are typed by the nested
      // binding, not here.
      View expertSelectCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertSelectCityLayout == null) {
        break missingId;
      }
      // The nested binding is built before the second lookup, so it is created even when
      // expert_select_city_root later turns out to be missing and the exception is thrown.
      CompanyExpertOnlineSelectCityBinding binding_expertSelectCityLayout = CompanyExpertOnlineSelectCityBinding.bind(expertSelectCityLayout);

      id = R.id.expert_select_city_root;
      View expertSelectCityRoot = ViewBindings.findChildViewById(rootView, id);
      if (expertSelectCityRoot == null) {
        break missingId;
      }

      return new CompanyActivityExpertOnlineBinding((RelativeLayout) rootView,
          binding_expertSelectCityLayout, expertSelectCityRoot);
    }
    // Whichever id was set last before the break is named, for example
    // package:id/expert_select_city_root when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
