/*
 * Wraps the inflated banner-item layout in an object whose final fields point at its views, so
 * callers look each view up only once. Both inflate overloads lead to bind, which resolves the
 * views in a fixed order and then either returns a complete instance or throws. Because the only
 * constructor is private and is called only from bind after every check, an instance never holds a
 * null view.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.TInfiniteCirclePageIndicator;

public final class DorroVoItemPreviewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. It is filled by casting the root, because the child
   * lookups in bind never match the root itself.
   */
  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final TInfiniteCirclePageIndicator indicatorBanner;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final AppCompatImageView videoIvPlayBtn;

  private DorroVoItemPreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idHeadContent,
      @NonNull TInfiniteCirclePageIndicator indicatorBanner, @NonNull RecyclerView rvBanner,
      @NonNull TextView tvPageNum, @NonNull AppCompatImageView videoIvPlayBtn) {
    this.rootView = rootView;
    this.idHeadContent = idHeadContent;
    this.indicatorBanner = indicatorBanner;
    this.rvBanner = rvBanner;
    this.tvPageNum = tvPageNum;
    this.videoIvPlayBtn = videoIvPlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorroVoItemPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorroVoItemPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and is handled just below, so the parent only
    // supplies layout parameters. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ugc_detail_item_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorroVoItemPreviewBannerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the exception below names the
    // first missing view in check order.
    int id;
    missingId: {
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.indicator_banner;
      TInfiniteCirclePageIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.video_iv_play_btn;
      AppCompatImageView videoIvPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoIvPlayBtn == null) {
        break missingId;
      }

      return new DorroVoItemPreviewBannerBinding((ConstraintLayout) rootView, idHeadContent,
          indicatorBanner, rvBanner, tvPageNum, videoIvPlayBtn);
    }
    // getResourceName returns the full resource name, for example one ending in :id/rv_banner when
    // rv_banner was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
