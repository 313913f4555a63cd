/*
 * Gives typed access to the two RecyclerViews of the decoration_search_fragment_layout layout,
 * whose root is a RelativeLayout. Inflation and binding follow one path: inflate builds the view
 * tree and hands its root to bind. bind finds decorationSearchRecordRecyclerView and then
 * searchRecyclerView by id, and builds the instance only when both exist.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DecorationSearchFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView decorationSearchRecordRecyclerView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private DecorationSearchFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView decorationSearchRecordRecyclerView,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.decorationSearchRecordRecyclerView = decorationSearchRecordRecyclerView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationSearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params,
    // because there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationSearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.decoration_search_fragment_layout, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null; addView places the root as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationSearchFragmentLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    // Lookups run in field order, so if both lists are absent the message names only
    // decorationSearchRecordRecyclerView.
    missingId: {
      missingName = "decorationSearchRecordRecyclerView";
      RecyclerView decorationSearchRecordRecyclerView =
          rootView.findViewById(R.id.decoration_search_record_recycler_view);
      if (decorationSearchRecordRecyclerView == null) {
        break missingId;
      }

      missingName = "searchRecyclerView";
      RecyclerView searchRecyclerView = rootView.findViewById(R.id.search_recycler_view);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's root
      // element has another type.
      return new DecorationSearchFragmentLayoutBinding((RelativeLayout) rootView,
          decorationSearchRecordRecyclerView, searchRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
