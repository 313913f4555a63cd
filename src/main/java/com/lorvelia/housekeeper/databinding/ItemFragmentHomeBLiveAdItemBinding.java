/*
 * Wraps the item_fragment_home_b_live_ad_item layout, a RoundConstraintLayout holding one cover
 * ImageView. inflate builds the tree and hands its root to bind, which looks the cover up by id
 * and either returns the binding or throws naming the id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class ItemFragmentHomeBLiveAdItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView itemFragmentHomeBLiveAdItemIvCover;

  private ItemFragmentHomeBLiveAdItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView itemFragmentHomeBLiveAdItemIvCover) {
    this.rootView = rootView;
    this.itemFragmentHomeBLiveAdItemIvCover = itemFragmentHomeBLiveAdItemIvCover;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeBLiveAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHomeBLiveAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_home_b_live_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHomeBLiveAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_fragment_home_b_live_ad_item_iv_cover;
      ImageView itemFragmentHomeBLiveAdItemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeBLiveAdItemIvCover == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a RoundConstraintLayout, for
      // example a view from another layout that happens to contain this id.
      return new ItemFragmentHomeBLiveAdItemBinding((RoundConstraintLayout) rootView,
          itemFragmentHomeBLiveAdItemIvCover);
    }
    // getResourceName turns the numeric id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
