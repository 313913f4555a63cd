/*
 * Binds the layout_ucenter_multi_entrance_banner_item layout, whose only view is its
 * TUcenterBannerView root. bind does no child lookups: it casts the root and stores the same
 * object in both the root field and the named field, so getRoot and
 * layoutUcenterMultiEntranceItemBannerView refer to one view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.TUcenterBannerView;

public final class LayoutUcenterMultiEntranceBannerItemBinding implements ViewBinding {
  @NonNull
  private final TUcenterBannerView rootView;

  /**
   * Identical to rootView; exposed under the root's id-based name.
   */
  @NonNull
  public final TUcenterBannerView layoutUcenterMultiEntranceItemBannerView;

  private LayoutUcenterMultiEntranceBannerItemBinding(@NonNull TUcenterBannerView rootView,
      @NonNull TUcenterBannerView layoutUcenterMultiEntranceItemBannerView) {
    this.rootView = rootView;
    this.layoutUcenterMultiEntranceItemBannerView = layoutUcenterMultiEntranceItemBannerView;
  }

  @Override
  @NonNull
  public TUcenterBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMultiEntranceBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the banner view itself rather than parent.
    View root = inflater.inflate(R.layout.layout_ucenter_multi_entrance_banner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMultiEntranceBannerItemBinding bind(@NonNull View rootView) {
    // This check is the only guard against null. Casting null does not throw, so without it a null
    // would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TUcenterBannerView.
    TUcenterBannerView layoutUcenterMultiEntranceItemBannerView = (TUcenterBannerView) rootView;

    return new LayoutUcenterMultiEntranceBannerItemBinding((TUcenterBannerView) rootView,
        layoutUcenterMultiEntranceItemBannerView);
  }
}
