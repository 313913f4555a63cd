/*
 * Binds the search screen layout to typed final fields: a RelativeLayout root holding a custom
 * search bar, a material TabLayout and a ViewPager. inflate builds the tree from
 * R.layout.decoration_search_activity_layout and passes it to bind. bind looks up the three views
 * in order and returns the binding only when all are found, otherwise it throws naming the first
 * missing one. Callers that wire tabs to pages get both widgets from the same binding.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to instantiate.
 *
 */
public final class DecorationSearchActivityLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the screen's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TSearchBar decorationSearchBar;

  @NonNull
  public final TabLayout decorationSearchTabLayout;

  @NonNull
  public final ViewPager decorationSearchViewPager;

  private DecorationSearchActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TSearchBar decorationSearchBar, @NonNull TabLayout decorationSearchTabLayout,
      @NonNull ViewPager decorationSearchViewPager) {
    this.rootView = rootView;
    this.decorationSearchBar = decorationSearchBar;
    this.decorationSearchTabLayout = decorationSearchTabLayout;
    this.decorationSearchViewPager = decorationSearchViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.decoration_search_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchActivityLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Order is search bar, tab layout, view pager. If only decoration_search_view_pager is
    // missing, the first two lookups succeed and the message ends with
    // "decorationSearchViewPager".
    missingId: {
      missingId = "decorationSearchBar";
      TSearchBar decorationSearchBar = (TSearchBar) rootView.findViewById(R.id.decoration_search_bar);
      if (decorationSearchBar == null) {
        break missingId;
      }

      missingId = "decorationSearchTabLayout";
      TabLayout decorationSearchTabLayout = (TabLayout) rootView.findViewById(R.id.decoration_search_tab_layout);
      if (decorationSearchTabLayout == null) {
        break missingId;
      }

      missingId = "decorationSearchViewPager";
      ViewPager decorationSearchViewPager = (ViewPager) rootView.findViewById(R.id.decoration_search_view_pager);
      if (decorationSearchViewPager == null) {
        break missingId;
      }

      // All three lookups succeeded; a root of another type throws ClassCastException at this
      // cast.
      return new DecorationSearchActivityLayoutBinding((RelativeLayout) rootView,
          decorationSearchBar, decorationSearchTabLayout, decorationSearchViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
