/*
 * Wraps the community home navigator bar: a LinearLayout root holding a search bar, a location
 * text view and a publish image. inflate creates the view tree and passes its root to bind. bind
 * finds the three children by id, casts the root, and builds the binding. The root is reachable
 * both through getRoot and as layoutHomeNavigator. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.housekeeper.R;

public final class CommunityLayoutHomeNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUISearchBar fragmentCommunitySearchBar;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayout layoutHomeNavigator;

  @NonNull
  public final AppCompatTextView navigatorBtLocation;

  @NonNull
  public final AppCompatImageView navigatorIvPublish;

  private CommunityLayoutHomeNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull TMUISearchBar fragmentCommunitySearchBar,
      @NonNull LinearLayout layoutHomeNavigator, @NonNull AppCompatTextView navigatorBtLocation,
      @NonNull AppCompatImageView navigatorIvPublish) {
    this.rootView = rootView;
    this.fragmentCommunitySearchBar = fragmentCommunitySearchBar;
    this.layoutHomeNavigator = layoutHomeNavigator;
    this.navigatorBtLocation = navigatorBtLocation;
    this.navigatorIvPublish = navigatorIvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityLayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityLayoutHomeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. The view joins
    // parent on the next line only when attachToParent is true, and a null parent in that case
    // throws.
    View root = inflater.inflate(R.layout.community_layout_home_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityLayoutHomeNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup; id records which lookup
    // failed. If the location view is missing, the search bar has already been found, and id is
    // R.id.navigator_bt_location at the break.
    missingId: {
      id = R.id.fragment_community_search_bar;
      TMUISearchBar fragmentCommunitySearchBar = ViewBindings.findChildViewById(rootView, R.id.fragment_community_search_bar);
      if (fragmentCommunitySearchBar == null) {
        break missingId;
      }

      // Cast rather than looked up, so no break can come from this step; a root of another type
      // throws ClassCastException.
      LinearLayout layoutHomeNavigator = (LinearLayout) rootView;

      id = R.id.navigator_bt_location;
      AppCompatTextView navigatorBtLocation = ViewBindings.findChildViewById(rootView, R.id.navigator_bt_location);
      if (navigatorBtLocation == null) {
        break missingId;
      }

      id = R.id.navigator_iv_publish;
      AppCompatImageView navigatorIvPublish = ViewBindings.findChildViewById(rootView, R.id.navigator_iv_publish);
      if (navigatorIvPublish == null) {
        break missingId;
      }

      return new CommunityLayoutHomeNavigatorBinding((LinearLayout) rootView,
          fragmentCommunitySearchBar, layoutHomeNavigator, navigatorBtLocation, navigatorIvPublish);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
