/*
 * Inflates or wraps the view_live_main_tab layout and exposes its LinearLayout root plus six
 * children: an ImageView, a plain View and four LiveTabMainMenuView instances. bind looks each one
 * up by ID and builds the binding only when all six are found. Any missing view ends in a
 * NullPointerException that names its field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.view.LiveTabMainMenuView;

public final class ViewLiveMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabCreateLive;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final LiveTabMainMenuView viewTabFirst;

  @NonNull
  public final LiveTabMainMenuView viewTabFourth;

  @NonNull
  public final LiveTabMainMenuView viewTabSecond;

  @NonNull
  public final LiveTabMainMenuView viewTabThird;

  private ViewLiveMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabCreateLive, @NonNull View viewDividerLine,
      @NonNull LiveTabMainMenuView viewTabFirst, @NonNull LiveTabMainMenuView viewTabFourth,
      @NonNull LiveTabMainMenuView viewTabSecond, @NonNull LiveTabMainMenuView viewTabThird) {
    this.rootView = rootView;
    this.ivTabCreateLive = ivTabCreateLive;
    this.viewDividerLine = viewDividerLine;
    this.viewTabFirst = viewTabFirst;
    this.viewTabFourth = viewTabFourth;
    this.viewTabSecond = viewTabSecond;
    this.viewTabThird = viewTabThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout parameters are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own view. The manual addView then attaches it,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_live_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMainTabBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in alphabetical field order, so viewTabFourth is checked before viewTabSecond
    // and viewTabThird. When several views are missing, the one reported is the first in this
    // order, not in on-screen order.
    missingId: {
      missingId = "ivTabCreateLive";
      ImageView ivTabCreateLive = rootView.findViewById(R.id.iv_tab_create_live);
      if (ivTabCreateLive == null) {
        break missingId;
      }

      missingId = "viewDividerLine";
      View viewDividerLine = rootView.findViewById(R.id.view_divider_line);
      if (viewDividerLine == null) {
        break missingId;
      }

      missingId = "viewTabFirst";
      LiveTabMainMenuView viewTabFirst = rootView.findViewById(R.id.view_tab_first);
      if (viewTabFirst == null) {
        break missingId;
      }

      missingId = "viewTabFourth";
      LiveTabMainMenuView viewTabFourth = rootView.findViewById(R.id.view_tab_fourth);
      if (viewTabFourth == null) {
        break missingId;
      }

      missingId = "viewTabSecond";
      LiveTabMainMenuView viewTabSecond = rootView.findViewById(R.id.view_tab_second);
      if (viewTabSecond == null) {
        break missingId;
      }

      missingId = "viewTabThird";
      LiveTabMainMenuView viewTabThird = rootView.findViewById(R.id.view_tab_third);
      if (viewTabThird == null) {
        break missingId;
      }

      // The arguments follow the constructor's alphabetical parameter order. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewLiveMainTabBinding((LinearLayout) rootView, ivTabCreateLive, viewDividerLine,
          viewTabFirst, viewTabFourth, viewTabSecond, viewTabThird);
    }
    // The reported name is the field name, e.g. "viewTabSecond", not the resource ID
    // view_tab_second.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
