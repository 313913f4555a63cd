/*
 * Binds the item_nearby_tab_search layout, whose RoundConstraintLayout root doubles as the
 * clItemNearbyTabSearch container, so both fields hold the same view. bind takes that container by
 * casting the root and needs just one lookup, for the content text view. A missing text view makes
 * bind throw a NullPointerException with its id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemNearbyTabSearchBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Set from the same reference as rootView, so changes through either affect one view.
   */
  @NonNull
  public final RoundConstraintLayout clItemNearbyTabSearch;

  @NonNull
  public final TMUIPingFangRegularTextView tvContentItemNearbyTabSearch;

  private ItemNearbyTabSearchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clItemNearbyTabSearch,
      @NonNull TMUIPingFangRegularTextView tvContentItemNearbyTabSearch) {
    this.rootView = rootView;
    this.clItemNearbyTabSearch = clItemNearbyTabSearch;
    this.tvContentItemNearbyTabSearch = tvContentItemNearbyTabSearch;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only shapes layout parameters. addView attaches when asked,
    // requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_tab_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyTabSearchBinding bind(@NonNull View rootView) {
    // The root view itself is the clItemNearbyTabSearch container.
    RoundConstraintLayout clItemNearbyTabSearch = (RoundConstraintLayout) rootView;

    // The cast above already ran, so a root of another type throws ClassCastException before this
    // single lookup.
    int id;
    missingId: {
      id = R.id.tv_content_item_nearby_tab_search;
      TMUIPingFangRegularTextView tvContentItemNearbyTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemNearbyTabSearch == null) {
        break missingId;
      }

      return new ItemNearbyTabSearchBinding((RoundConstraintLayout) rootView,
          clItemNearbyTabSearch, tvContentItemNearbyTabSearch);
    }
    // Reached only if the text view is absent; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
