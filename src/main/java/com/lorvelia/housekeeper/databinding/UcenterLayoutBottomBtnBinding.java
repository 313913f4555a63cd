/*
 * Binds the ucenter_layout_bottom_btn layout, whose RelativeLayout root holds one required
 * TMUIRoundButton. The root is itself exposed as rlUcenterCoinCenterGoToMallBottom, so the only
 * lookup in bind that can fail is the button's. That failure throws NullPointerException carrying
 * the id's resource name, and both inflate methods pass their result through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;

public final class UcenterLayoutBottomBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btnUcenterCoinCenterGoToMallBottom;

  /**
   * Holds the same RelativeLayout as rootView and getRoot(); a change made through either
   * reference shows in both.
   */
  @NonNull
  public final RelativeLayout rlUcenterCoinCenterGoToMallBottom;

  private UcenterLayoutBottomBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btnUcenterCoinCenterGoToMallBottom,
      @NonNull RelativeLayout rlUcenterCoinCenterGoToMallBottom) {
    this.rootView = rootView;
    this.btnUcenterCoinCenterGoToMallBottom = btnUcenterCoinCenterGoToMallBottom;
    this.rlUcenterCoinCenterGoToMallBottom = rlUcenterCoinCenterGoToMallBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterLayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterLayoutBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params matching that
    // parent; the explicit addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ucenter_layout_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterLayoutBottomBtnBinding bind(@NonNull View rootView) {
    // On the first missing child view, jumps out with its id to report it.
    int id;
    missingId: {
      // The lookup returns null rather than throwing when the id is absent, and the check below
      // turns that into the reported error.
      TMUIRoundButton btnUcenterCoinCenterGoToMallBottom = ViewBindings.findChildViewById(rootView, R.id.btn_ucenter_coin_center_go_to_mall_bottom);
      if (btnUcenterCoinCenterGoToMallBottom == null) {
        id = R.id.btn_ucenter_coin_center_go_to_mall_bottom;
        break missingId;
      }

      // No null check is needed since this is the argument itself; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlUcenterCoinCenterGoToMallBottom = (RelativeLayout) rootView;

      return new UcenterLayoutBottomBtnBinding((RelativeLayout) rootView,
          btnUcenterCoinCenterGoToMallBottom, rlUcenterCoinCenterGoToMallBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
