/*
 * Binds the item_nearby_search layout. inflate creates a ConstraintLayout tree, and bind locates
 * its address and title text views by id. A binding is returned only when both are found;
 * otherwise a NullPointerException names the first id that failed.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;

public final class ItemNearbySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIPingFangRegularTextView tvAddressItemNearbySearch;

  @NonNull
  public final TMUIPingFangRegularTextView tvTitleItemNearbySearch;

  private ItemNearbySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIPingFangRegularTextView tvAddressItemNearbySearch,
      @NonNull TMUIPingFangRegularTextView tvTitleItemNearbySearch) {
    this.rootView = rootView;
    this.tvAddressItemNearbySearch = tvAddressItemNearbySearch;
    this.tvTitleItemNearbySearch = tvTitleItemNearbySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only provides layout parameters. addView then
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Address is checked before title. If only the title is absent, id holds
    // R.id.tv_title_item_nearby_search at the break and the message names it.
    missingId: {
      id = R.id.tv_address_item_nearby_search;
      TMUIPingFangRegularTextView tvAddressItemNearbySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressItemNearbySearch == null) {
        break missingId;
      }

      id = R.id.tv_title_item_nearby_search;
      TMUIPingFangRegularTextView tvTitleItemNearbySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemNearbySearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemNearbySearchBinding((ConstraintLayout) rootView, tvAddressItemNearbySearch,
          tvTitleItemNearbySearch);
    }
    // getResourceName converts the failing numeric id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
