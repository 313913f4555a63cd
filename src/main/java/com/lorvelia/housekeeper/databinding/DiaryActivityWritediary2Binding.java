/*
 * Wraps the diary_activity_writediary2 layout, a LinearLayout root whose only bound child is a
 * RecyclerView. bind needs that single lookup to succeed before it builds the instance; otherwise
 * it throws naming recyclerView.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class DiaryActivityWritediary2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DiaryActivityWritediary2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryActivityWritediary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryActivityWritediary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.diary_activity_writediary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryActivityWritediary2Binding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, reported in the exception.
    String missingName;
    // The labelled block has the same shape as the multi-view bindings even with one lookup: a
    // null result breaks past the return to the throw.
    missingId: {
      missingName = "recyclerView";
      // This id is camel-case in the resources, R.id.recyclerView, matching the field name
      // exactly.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new DiaryActivityWritediary2Binding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
