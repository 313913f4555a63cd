/*
 * Binds the item_live_red_envelope layout to a circular head image, a nested LinearLayout named
 * llBest, and a diamonds text. The root is also a LinearLayout. inflate produces the tree and bind
 * resolves the three children, constructing the binding only when all are found.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final TextView tvDiamonds;

  private ItemLiveRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llBest,
      @NonNull TextView tvDiamonds) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBest = llBest;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back from the inflater. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The search order is head, llBest, then diamonds; the first null lookup ends the block. With
    // ll_best absent, the exception names "llBest" and tv_diamonds is not searched.
    missingId: {
      id = R.id.iv_head;
      missingName = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_best;
      missingName = "llBest";
      LinearLayout llBest = rootView.findViewById(id);
      if (llBest == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      missingName = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(id);
      if (tvDiamonds == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; llBest being one too does not matter
      // here.
      return new ItemLiveRedEnvelopeBinding((LinearLayout) rootView, ivHead, llBest, tvDiamonds);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
