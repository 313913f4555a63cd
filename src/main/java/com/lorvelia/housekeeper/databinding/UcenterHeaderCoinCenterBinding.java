/*
 * Wraps R.layout.ucenter_header_coin_center: a ConstraintLayout root with two custom text views
 * and a plain view. The inflate overloads build the tree, and bind resolves tv_look_other,
 * tv_refresh_recommend and view_grey in that order. The constructor runs only after all three are
 * found. The first one missing produces a NullPointerException that carries its resource name.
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
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class UcenterHeaderCoinCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCustomPingFangRegularTextView tvLookOther;

  @NonNull
  public final TCustomPingFangRegularTextView tvRefreshRecommend;

  /**
   * Declared as View, so the lookup succeeds whatever widget the layout uses for view_grey.
   */
  @NonNull
  public final View viewGrey;

  private UcenterHeaderCoinCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView tvLookOther,
      @NonNull TCustomPingFangRegularTextView tvRefreshRecommend, @NonNull View viewGrey) {
    this.rootView = rootView;
    this.tvLookOther = tvLookOther;
    this.tvRefreshRecommend = tvRefreshRecommend;
    this.viewGrey = viewGrey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterHeaderCoinCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root is neither attached nor given
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterHeaderCoinCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ucenter_header_coin_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterHeaderCoinCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here to the throw below. Later IDs are not looked up once one is
    // missing.
    missingId: {
      id = R.id.tv_look_other;
      TCustomPingFangRegularTextView tvLookOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOther == null) {
        break missingId;
      }

      id = R.id.tv_refresh_recommend;
      TCustomPingFangRegularTextView tvRefreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRecommend == null) {
        break missingId;
      }

      id = R.id.view_grey;
      View viewGrey = ViewBindings.findChildViewById(rootView, id);
      if (viewGrey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UcenterHeaderCoinCenterBinding((ConstraintLayout) rootView, tvLookOther,
          tvRefreshRecommend, viewGrey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
