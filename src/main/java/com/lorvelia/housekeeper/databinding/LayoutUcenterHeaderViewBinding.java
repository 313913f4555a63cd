/*
 * Binds the layout_ucenter_header_view tree, whose root is a LinearLayout, to three action views
 * and a status-bar placeholder, and also exposes the root itself as a named field. inflate creates
 * the tree and delegates to bind. bind looks up the children by id, stops at the first one missing
 * and throws with that view's resource name. All references are set once in the private
 * constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class LayoutUcenterHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUcenterOwnCompanyIn;

  @NonNull
  public final ImageView btnUcenterOwnScan;

  @NonNull
  public final ImageView btnUcenterOwnSettingBig;

  /**
   * The layout's root carries an id of its own, so it gets its own field, but bind fills it from
   * rootView rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layoutUcenterHeaderViewRoot;

  @NonNull
  public final View layoutUcenterHeaderViewStatusBarPlaceHolder;

  private LayoutUcenterHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUcenterOwnCompanyIn, @NonNull ImageView btnUcenterOwnScan,
      @NonNull ImageView btnUcenterOwnSettingBig, @NonNull LinearLayout layoutUcenterHeaderViewRoot,
      @NonNull View layoutUcenterHeaderViewStatusBarPlaceHolder) {
    this.rootView = rootView;
    this.btnUcenterOwnCompanyIn = btnUcenterOwnCompanyIn;
    this.btnUcenterOwnScan = btnUcenterOwnScan;
    this.btnUcenterOwnSettingBig = btnUcenterOwnSettingBig;
    this.layoutUcenterHeaderViewRoot = layoutUcenterHeaderViewRoot;
    this.layoutUcenterHeaderViewStatusBarPlaceHolder = layoutUcenterHeaderViewStatusBarPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies matching layout params and keeps the
    // layout's own root as the view handed to bind.
    View root = inflater.inflate(R.layout.layout_ucenter_header_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterHeaderViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, which becomes the one reported if the block is left early.
    int id;
    missingId: {
      id = R.id.btn_ucenter_own_company_in;
      TextView btnUcenterOwnCompanyIn = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterOwnCompanyIn == null) {
        break missingId;
      }

      id = R.id.btn_ucenter_own_scan;
      ImageView btnUcenterOwnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterOwnScan == null) {
        break missingId;
      }

      id = R.id.btn_ucenter_own_setting_big;
      ImageView btnUcenterOwnSettingBig = ViewBindings.findChildViewById(rootView, id);
      if (btnUcenterOwnSettingBig == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. id still holds
      // R.id.btn_ucenter_own_setting_big here, but no break can follow before it is reassigned.
      LinearLayout layoutUcenterHeaderViewRoot = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing placeholder is reported under its own
      // name and not under the previous button's.
      id = R.id.layout_ucenter_header_view_statusBar_placeHolder;
      View layoutUcenterHeaderViewStatusBarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterHeaderViewStatusBarPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutUcenterHeaderViewBinding((LinearLayout) rootView, btnUcenterOwnCompanyIn,
          btnUcenterOwnScan, btnUcenterOwnSettingBig, layoutUcenterHeaderViewRoot,
          layoutUcenterHeaderViewStatusBarPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
