/*
 * Binds the fragment_ai_select_city layout: a ConstraintLayout root holding a RecyclerView, a
 * nested title binding and two TMUIPingFangTextView children, tv_current_city and
 * tv_current_city_title. inflate creates the layout and bind checks the four ids in order. bind
 * builds the title sub-binding as soon as its view is found and throws on the first id with no
 * match. A returned instance therefore has all four fields set.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangTextView;
import com.lorvelia.housekeeper.assign.R;

public final class FragmentAiSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final LayoutFragmentTitleBinding title;

  @NonNull
  public final TMUIPingFangTextView tvCurrentCity;

  @NonNull
  public final TMUIPingFangTextView tvCurrentCityTitle;

  private FragmentAiSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCityList, @NonNull LayoutFragmentTitleBinding title,
      @NonNull TMUIPingFangTextView tvCurrentCity,
      @NonNull TMUIPingFangTextView tvCurrentCityTitle) {
    this.rootView = rootView;
    this.rvCityList = rvCityList;
    this.title = title;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityTitle = tvCurrentCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the new root rather than parent. That
    // root is what bind must receive, because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_ai_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created before tv_current_city is searched. If a later lookup
      // throws, this work is done and then discarded.
      LayoutFragmentTitleBinding binding_title = LayoutFragmentTitleBinding.bind(title);

      id = R.id.tv_current_city;
      TMUIPingFangTextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_title;
      TMUIPingFangTextView tvCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast relies on the layout root being a
      // ConstraintLayout.
      return new FragmentAiSelectCityBinding((ConstraintLayout) rootView, rvCityList, binding_title,
          tvCurrentCity, tvCurrentCityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
