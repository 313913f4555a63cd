/*
 * Binds the house_case_detail_item_ad layout, a ConstraintLayout root that includes one child
 * layout with id rl_ad. bind takes the root itself as adLayout, finds rl_ad among its descendants
 * and binds that child with WelnoVikStreamAdItemBinding, so the ad row's own views are reached
 * through rlAd.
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

import com.lorvelia.housekeeper.R;

public final class WelnoVikDetailItemAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so adLayout and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * Built by WelnoVikStreamAdItemBinding.bind on the included view, so a child missing inside the
   * ad row throws from that nested bind, not from here.
   */
  @NonNull
  public final WelnoVikStreamAdItemBinding rlAd;

  private WelnoVikDetailItemAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull WelnoVikStreamAdItemBinding rlAd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_case_detail_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set from the root before any lookup, because the child search never matches the root. A
      // root that is not a ConstraintLayout throws ClassCastException before rl_ad is looked for.
      ConstraintLayout adLayout = (ConstraintLayout) rootView;

      id = R.id.rl_ad;
      View rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }
      // Runs only after rl_ad was found, so the nested bind always receives a non-null view.
      WelnoVikStreamAdItemBinding binding_rlAd = WelnoVikStreamAdItemBinding.bind(rlAd);

      return new WelnoVikDetailItemAdBinding((ConstraintLayout) rootView, adLayout, binding_rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
