/*
 * Binds the item_fragment_home_b_live_tab_view layout, an icon and a text view, by inflating it
 * straight into a container the caller supplies. Here the root is that container itself: inflate
 * adds the layout's views to parent and then bind searches parent. getRoot therefore returns the
 * caller's view rather than a newly created one.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemFragmentHomeBLiveTabViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemFragmentHomeLiveTabViewIv;

  @NonNull
  public final TCustomPingFangMediumTextView itemFragmentHomeLiveTabViewTv;

  private ItemFragmentHomeBLiveTabViewBinding(@NonNull View rootView,
      @NonNull ImageView itemFragmentHomeLiveTabViewIv,
      @NonNull TCustomPingFangMediumTextView itemFragmentHomeLiveTabViewTv) {
    this.rootView = rootView;
    this.itemFragmentHomeLiveTabViewIv = itemFragmentHomeLiveTabViewIv;
    this.itemFragmentHomeLiveTabViewTv = itemFragmentHomeLiveTabViewTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHomeBLiveTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test fails fast with a clear message
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given parent, so the layout's views become children
    // of parent and the returned view is not needed.
    inflater.inflate(R.layout.item_fragment_home_b_live_tab_view, parent);
    // Calling this twice on one parent adds a second copy of the views, but lookups return the
    // earliest match, so the new binding points at the first copy.
    return bind(parent);
  }

  @NonNull
  public static ItemFragmentHomeBLiveTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_fragment_home_live_tab_view_iv;
      ImageView itemFragmentHomeLiveTabViewIv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeLiveTabViewIv == null) {
        break missingId;
      }

      id = R.id.item_fragment_home_live_tab_view_tv;
      TCustomPingFangMediumTextView itemFragmentHomeLiveTabViewTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFragmentHomeLiveTabViewTv == null) {
        break missingId;
      }

      return new ItemFragmentHomeBLiveTabViewBinding(rootView, itemFragmentHomeLiveTabViewIv,
          itemFragmentHomeLiveTabViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
