/*
 * Binds the hm_item_similar_layout_case layout: a ConstraintLayout root holding a title TextView
 * and two RecyclerViews, one for tabs and one for content. inflate creates the view and hands it
 * to bind. bind resolves the three children in order and either returns the populated binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

@SuppressWarnings("all")
public final class HmItemSimilarLayoutCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemContentRecyclerView;

  @NonNull
  public final RecyclerView itemTabRecyclerView;

  @NonNull
  public final TextView itemTitle;

  private HmItemSimilarLayoutCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemContentRecyclerView, @NonNull RecyclerView itemTabRecyclerView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContentRecyclerView = itemContentRecyclerView;
    this.itemTabRecyclerView = itemTabRecyclerView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HmItemSimilarLayoutCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is added to parent afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.hm_item_similar_layout_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HmItemSimilarLayoutCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the ID just tried, so
    // the code after the block can report which view is missing.
    missingId: {
      id = R.id.item_content_recycler_view;
      RecyclerView itemContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_tab_recycler_view;
      RecyclerView itemTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new HmItemSimilarLayoutCaseBinding((ConstraintLayout) rootView,
          itemContentRecyclerView, itemTabRecyclerView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
