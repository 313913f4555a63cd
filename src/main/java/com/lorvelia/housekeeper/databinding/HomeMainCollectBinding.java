/*
 * Binds the home_main_collect layout: a LinearLayout root with a MagicIndicator, a TViewPagerFixed
 * pager and a plain View. inflate builds the tree and passes its root to bind. bind checks the
 * three children in that order and throws, naming the first one absent; otherwise it returns an
 * instance with every field set. Nothing here connects the indicator to the pager, so that wiring
 * is up to the caller.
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
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeMainCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator homeMainCollectIndicator;

  @NonNull
  public final TViewPagerFixed homeMainCollectViewpager;

  /**
   * Held as plain View because bind looks it up without a cast.
   */
  @NonNull
  public final View layoutUcenterHeaderViewStatusBarPlaceHolder;

  private HomeMainCollectBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator homeMainCollectIndicator,
      @NonNull TViewPagerFixed homeMainCollectViewpager,
      @NonNull View layoutUcenterHeaderViewStatusBarPlaceHolder) {
    this.rootView = rootView;
    this.homeMainCollectIndicator = homeMainCollectIndicator;
    this.homeMainCollectViewpager = homeMainCollectViewpager;
    this.layoutUcenterHeaderViewStatusBarPlaceHolder = layoutUcenterHeaderViewStatusBarPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and must be non-null when attachToParent is true. Because
    // the attach happens before bind, a missing child throws after the root is already in parent.
    View root = inflater.inflate(R.layout.home_main_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.home_main_collect_indicator;
      MagicIndicator homeMainCollectIndicator =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (homeMainCollectIndicator == null) {
        break missingId;
      }

      id = R.id.home_main_collect_viewpager;
      TViewPagerFixed homeMainCollectViewpager =
          (TViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (homeMainCollectViewpager == null) {
        break missingId;
      }

      // This ID mixes upper and lower case, so it has to match the layout's android:id exactly. If
      // the lookup finds nothing, id still holds this value and the error names it.
      id = R.id.layout_ucenter_header_view_statusBar_placeHolder;
      View layoutUcenterHeaderViewStatusBarPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterHeaderViewStatusBarPlaceHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other class throws ClassCastException
      // here.
      return new HomeMainCollectBinding((LinearLayout) rootView, homeMainCollectIndicator,
          homeMainCollectViewpager, layoutUcenterHeaderViewStatusBarPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
