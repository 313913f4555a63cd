/*
 * Wraps the adapter_viewpager_overlay layout so callers reach its round button, card image,
 * rounded container and bottom title as typed fields instead of repeated id lookups. Both inflate
 * overloads create the view tree and pass it to bind, which resolves each child by id. The private
 * constructor only stores what bind found, so every field refers to a view in the same tree as
 * getRoot().
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class AdapterViewpagerOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnRecommendFlag;

  /**
   * Refers to the same object as the root: bind casts rootView itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout constraintViewpagerRoot;

  @NonNull
  public final ImageView ivCardVp;

  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final TCustomPingFangRegularTextView tvTitleBottom;

  private AdapterViewpagerOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnRecommendFlag,
      @NonNull ConstraintLayout constraintViewpagerRoot, @NonNull ImageView ivCardVp,
      @NonNull RoundConstraintLayout roundLayout,
      @NonNull TCustomPingFangRegularTextView tvTitleBottom) {
    this.rootView = rootView;
    this.btnRecommendFlag = btnRecommendFlag;
    this.constraintViewpagerRoot = constraintViewpagerRoot;
    this.ivCardVp = ivCardVp;
    this.roundLayout = roundLayout;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewpagerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewpagerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, while parent still
    // supplies layout params; attaching is done separately below. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_viewpager_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewpagerOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, btn_recommend_flag, iv_card_vp, round_layout, tv_title_bottom.
    // If iv_card_vp and tv_title_bottom were both absent, only iv_card_vp would be reported.
    missingId: {
      id = R.id.btn_recommend_flag;
      TMUIRoundButton btnRecommendFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendFlag == null) {
        break missingId;
      }

      // No lookup is needed here, but the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout constraintViewpagerRoot = (ConstraintLayout) rootView;
      id = R.id.iv_card_vp;
      ImageView ivCardVp = ViewBindings.findChildViewById(rootView, id);
      if (ivCardVp == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RoundConstraintLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      TCustomPingFangRegularTextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      return new AdapterViewpagerOverlayBinding((ConstraintLayout) rootView, btnRecommendFlag,
          constraintViewpagerRoot, ivCardVp, roundLayout, tvTitleBottom);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // names the view, for example one ending in id/round_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
