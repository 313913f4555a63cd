/*
 * Binds the company_site_community_filter_item layout, a single TCustomPingFangRegularTextView
 * that serves as root and has no child fields. inflate always inflates detached and then attaches
 * by hand when asked, and bind only checks and casts.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CompanySiteCommunityFilterItemBinding implements ViewBinding {
  @NonNull
  private final TCustomPingFangRegularTextView rootView;

  private CompanySiteCommunityFilterItemBinding(@NonNull TCustomPingFangRegularTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCustomPingFangRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySiteCommunityFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive the root's layout parameters
    // from, and the caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanySiteCommunityFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_site_community_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySiteCommunityFilterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes bind throw ClassCastException here.
    return new CompanySiteCommunityFilterItemBinding((TCustomPingFangRegularTextView) rootView);
  }
}
