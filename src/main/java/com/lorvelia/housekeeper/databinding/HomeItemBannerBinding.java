/*
 * Binds the home_item_banner layout, exposing a ViewPager and a TIndicatorRoundView under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind checks
 * both children in order and builds the holder only if both are present; otherwise it throws
 * naming the missing id. The root's type is checked by a cast only when the holder is built.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TIndicatorRoundView;

public final class HomeItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager idIndexViewPager;

  @NonNull
  public final TIndicatorRoundView topLine;

  private HomeItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager idIndexViewPager, @NonNull TIndicatorRoundView topLine) {
    this.rootView = rootView;
    this.idIndexViewPager = idIndexViewPager;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.home_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A missing child breaks out with id naming it. Example: if id_index_view_pager is found and
    // top_line is not, id is R.id.top_line.
    missingId: {
      id = R.id.id_index_view_pager;
      ViewPager idIndexViewPager = ViewBindings.findChildViewById(rootView, id);
      if (idIndexViewPager == null) {
        break missingId;
      }

      id = R.id.top_line;
      TIndicatorRoundView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Both children were found. The cast here throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new HomeItemBannerBinding((ConstraintLayout) rootView, idIndexViewPager, topLine);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
