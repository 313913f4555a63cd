/*
 * Holds nine child views of the fragment_ai_similar_house_type layout under a ConstraintLayout
 * root. They are two HorizontalScrollViews, three LinearLayouts, three TMUIPingFangTextViews and a
 * nested title binding. The inflate overloads build the layout and hand its root to bind. bind
 * searches for each id in declaration order, turns the title view into its own binding, and throws
 * naming the first id it cannot find. The fields are final and set once in the private
 * constructor, so an instance exists only with every view present.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class FragmentAiSimilarHouseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the lookup of R.id.container under the root. The root itself is held apart in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView hsvAreaFilter;

  @NonNull
  public final HorizontalScrollView hsvHouseTypeFilter;

  /**
   * Held apart from the HorizontalScrollView fields, giving direct LinearLayout access without a
   * cast, as does llHouseTypeFilterContainer.
   */
  @NonNull
  public final LinearLayout llAreaFilterContainer;

  @NonNull
  public final LinearLayout llHouseTypeFilterContainer;

  @NonNull
  public final LayoutFragmentTitleBinding title;

  @NonNull
  public final TMUIPingFangTextView tvAreaFilter;

  @NonNull
  public final TMUIPingFangTextView tvAreaFilterTitle;

  @NonNull
  public final TMUIPingFangTextView tvHouseTypeFilterTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Private access means no instance is
   * built outside that path.
   */
  private FragmentAiSimilarHouseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView hsvAreaFilter,
      @NonNull HorizontalScrollView hsvHouseTypeFilter,
      @NonNull LinearLayout llAreaFilterContainer,
      @NonNull LinearLayout llHouseTypeFilterContainer, @NonNull LayoutFragmentTitleBinding title,
      @NonNull TMUIPingFangTextView tvAreaFilter,
      @NonNull TMUIPingFangTextView tvAreaFilterTitle,
      @NonNull TMUIPingFangTextView tvHouseTypeFilterTitle) {
    this.rootView = rootView;
    this.container = container;
    this.hsvAreaFilter = hsvAreaFilter;
    this.hsvHouseTypeFilter = hsvHouseTypeFilter;
    this.llAreaFilterContainer = llAreaFilterContainer;
    this.llHouseTypeFilterContainer = llHouseTypeFilterContainer;
    this.title = title;
    this.tvAreaFilter = tvAreaFilter;
    this.tvAreaFilterTitle = tvAreaFilterTitle;
    this.tvHouseTypeFilterTitle = tvHouseTypeFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSimilarHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSimilarHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind receives the layout's
    // own root in both cases. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_similar_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSimilarHouseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Example: with container present and hsv_area_filter absent, id equals R.id.hsv_area_filter
      // at the break. The seven later ids are then never searched.
      id = R.id.hsv_area_filter;
      HorizontalScrollView hsvAreaFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsvAreaFilter == null) {
        break missingId;
      }

      id = R.id.hsv_house_type_filter;
      HorizontalScrollView hsvHouseTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (hsvHouseTypeFilter == null) {
        break missingId;
      }

      id = R.id.ll_area_filter_container;
      LinearLayout llAreaFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAreaFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_house_type_filter_container;
      LinearLayout llHouseTypeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeFilterContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built as soon as the title view is found, ahead of the three text-view lookups that
      // follow.
      LayoutFragmentTitleBinding binding_title = LayoutFragmentTitleBinding.bind(title);

      id = R.id.tv_area_filter;
      TMUIPingFangTextView tvAreaFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFilter == null) {
        break missingId;
      }

      id = R.id.tv_area_filter_title;
      TMUIPingFangTextView tvAreaFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_type_filter_title;
      TMUIPingFangTextView tvHouseTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeFilterTitle == null) {
        break missingId;
      }

      return new FragmentAiSimilarHouseTypeBinding((ConstraintLayout) rootView, container,
          hsvAreaFilter, hsvHouseTypeFilter, llAreaFilterContainer, llHouseTypeFilterContainer,
          binding_title, tvAreaFilter, tvAreaFilterTitle, tvHouseTypeFilterTitle);
    }
    // Only reached through a break, so id holds the first missing view's id. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
