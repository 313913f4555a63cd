/*
 * Binds the layout_first_ad_item layout. Both inflate methods create its view tree and pass it to
 * bind. bind looks up the single required child and returns a binding; if the child is absent, it
 * throws a NullPointerException that names that ID. The root must be a RoundConstraintLayout, and
 * getRoot returns it with that narrower type.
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
import com.lorvelia.housekeeper.base.base.flowcard.view.TAdsBannerView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class LayoutFirstAdItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TAdsBannerView recommendBannerView;

  private LayoutFirstAdItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TAdsBannerView recommendBannerView) {
    this.rootView = rootView;
    this.recommendBannerView = recommendBannerView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching the view. Attaching happens next if asked, and a null parent then fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_first_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstAdItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.recommend_banner_view;
      TAdsBannerView recommendBannerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendBannerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundConstraintLayout, even when
      // the banner child was found.
      return new LayoutFirstAdItemBinding((RoundConstraintLayout) rootView, recommendBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
