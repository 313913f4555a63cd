/*
 * Gives typed access to the merchant_dialog_goods_pushed layout: under a LinearLayout root it
 * holds a plain view, an image, an inner LinearLayout, a ConstraintLayout Group, a RelativeLayout
 * and a LottieAnimationView. inflate creates the tree and passes the root to bind. bind looks up
 * the six children by ID in field order and builds the binding only when all of them exist.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;

public final class MerchantDialogGoodsPushedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class placed at bg_loading satisfies the lookup.
   */
  @NonNull
  public final View bgLoading;

  /**
   * Found by R.id.ll_close but typed ImageView here, while MerchantDialogGoodsBinding reads the
   * same ID as a LinearLayout. Each lookup only searches its own root, so the types need to match
   * only their own layout.
   */
  @NonNull
  public final ImageView llClose;

  @NonNull
  public final LinearLayout llDialogParent;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LottieAnimationView viewLoading;

  private MerchantDialogGoodsPushedBinding(@NonNull LinearLayout rootView, @NonNull View bgLoading,
      @NonNull ImageView llClose, @NonNull LinearLayout llDialogParent, @NonNull Group loading,
      @NonNull RelativeLayout rlTitle, @NonNull LottieAnimationView viewLoading) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.llClose = llClose;
    this.llDialogParent = llDialogParent;
    this.loading = loading;
    this.rlTitle = rlTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchant_dialog_goods_pushed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDialogGoodsPushedBinding bind(@NonNull View rootView) {
    // Remembers the name of the first missing view for the error message.
    String missingName;
    // With bg_loading and ll_close present but ll_dialog_parent absent, the third lookup breaks
    // with missingName llDialogParent, and loading, rl_title and view_loading are not searched.
    missingId: {
      missingName = "bgLoading";
      View bgLoading = rootView.findViewById(R.id.bg_loading);
      if (bgLoading == null) {
        break missingId;
      }

      missingName = "llClose";
      ImageView llClose = rootView.findViewById(R.id.ll_close);
      if (llClose == null) {
        break missingId;
      }

      missingName = "llDialogParent";
      LinearLayout llDialogParent = rootView.findViewById(R.id.ll_dialog_parent);
      if (llDialogParent == null) {
        break missingId;
      }

      missingName = "loading";
      Group loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingName = "viewLoading";
      LottieAnimationView viewLoading = rootView.findViewById(R.id.view_loading);
      if (viewLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MerchantDialogGoodsPushedBinding((LinearLayout) rootView, bgLoading, llClose,
          llDialogParent, loading, rlTitle, viewLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
