/*
 * Binds the recommend banner layout, whose root is a RoundConstraintLayout, to a holder with one
 * child view, a TRecommendBannerView. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * the child and builds the holder, or throws if the child is absent.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.view.TRecommendBannerView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFlowRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TRecommendBannerView bannerContent;

  private LayoutFlowRecommendBannerBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TRecommendBannerView bannerContent) {
    this.rootView = rootView;
    this.bannerContent = bannerContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlowRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here, so the returned view is the layout's own root and not the
    // parent, which is what bind needs; the parent only supplies layout parameters, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_flow_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlowRecommendBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.banner_content;
      TRecommendBannerView bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundConstraintLayout; a root of another type fails
      // here with ClassCastException.
      return new LayoutFlowRecommendBannerBinding((RoundConstraintLayout) rootView, bannerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
