/*
 * Binds the four views of a live-notice list item under a FrameLayout root: a cover image and
 * three text views for the notice tip, time and title. Both inflate methods lead into bind. bind
 * looks the children up in a fixed order and either returns a binding with all four set or throws,
 * so every public field is non-null once an instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class ItemHomeLiveNoticeRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemHomeLiveNoticeRecyclerViewItemCoverIconIv;

  @NonNull
  public final TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemNoticeTipTv;

  @NonNull
  public final TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTimeTv;

  @NonNull
  public final TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTitleTv;

  private ItemHomeLiveNoticeRecyclerViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemHomeLiveNoticeRecyclerViewItemCoverIconIv,
      @NonNull TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemNoticeTipTv,
      @NonNull TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTimeTv,
      @NonNull TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTitleTv) {
    this.rootView = rootView;
    this.itemHomeLiveNoticeRecyclerViewItemCoverIconIv = itemHomeLiveNoticeRecyclerViewItemCoverIconIv;
    this.itemHomeLiveNoticeRecyclerViewItemNoticeTipTv = itemHomeLiveNoticeRecyclerViewItemNoticeTipTv;
    this.itemHomeLiveNoticeRecyclerViewItemTimeTv = itemHomeLiveNoticeRecyclerViewItemTimeTv;
    this.itemHomeLiveNoticeRecyclerViewItemTitleTv = itemHomeLiveNoticeRecyclerViewItemTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container. Because
    // attachToParent is false, the null parent is never used by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_notice_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveNoticeRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single failure exit. Each lookup first stores its ID in id, so
    // a break leaves id holding the ID of the view that was not found.
    missingId: {
      id = R.id.item_home_live_notice_recycler_view_item_cover_icon_iv;
      ImageView itemHomeLiveNoticeRecyclerViewItemCoverIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLiveNoticeRecyclerViewItemCoverIconIv == null) {
        break missingId;
      }

      // Lookups run in the order cover, notice tip, time, title and stop at the first miss. For
      // example, with the cover and notice tip present but the time view absent, the block breaks
      // at the third check. The exception then names the time view's ID, even if the title is also
      // absent.
      id = R.id.item_home_live_notice_recycler_view_item_notice_tip_tv;
      TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemNoticeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLiveNoticeRecyclerViewItemNoticeTipTv == null) {
        break missingId;
      }

      id = R.id.item_home_live_notice_recycler_view_item_time_tv;
      TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLiveNoticeRecyclerViewItemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_home_live_notice_recycler_view_item_title_tv;
      TCustomPingFangRegularTextView itemHomeLiveNoticeRecyclerViewItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLiveNoticeRecyclerViewItemTitleTv == null) {
        break missingId;
      }

      return new ItemHomeLiveNoticeRecyclerViewItemBinding((FrameLayout) rootView,
          itemHomeLiveNoticeRecyclerViewItemCoverIconIv,
          itemHomeLiveNoticeRecyclerViewItemNoticeTipTv, itemHomeLiveNoticeRecyclerViewItemTimeTv,
          itemHomeLiveNoticeRecyclerViewItemTitleTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message shows
    // a readable layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
