/*
 * Binds layout view_live_send_gift_tab, with a RelativeLayout root and eleven required children.
 * The children are four LinearLayouts, four TextViews, a RoomContinueClickView, a PagerIndicator
 * and an FViewPager. inflate produces the hierarchy and passes it to bind. bind looks up each
 * child in declaration order and stops at the first absent one, throwing NullPointerException with
 * that field name. The constructor runs only after all eleven lookups succeed, so every public
 * field is non-null on a returned binding.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.module.roomui.appview.RoomContinueClickView;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FViewPager;

public final class ViewLiveSendGiftTabBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llBurst, llCharge, llLucky and llSendGiftAll are each filled from their own id in bind.
   */
  @NonNull
  public final LinearLayout llBurst;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final LinearLayout llSendGiftAll;

  /**
   * tvBurst, tvDiamonds, tvLucky and tvSend are each found by the matching tv_ id in bind.
   */
  @NonNull
  public final TextView tvBurst;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvSend;

  /**
   * Looked up by view_continue_send; bind fails if this is absent, even when every TextView and
   * LinearLayout was found.
   */
  @NonNull
  public final RoomContinueClickView viewContinueSend;

  @NonNull
  public final PagerIndicator viewIndicator;

  @NonNull
  public final FViewPager vpgContent;

  /**
   * Private, so a binding can only come from bind, which supplies all eleven views in the order
   * declared here.
   */
  private ViewLiveSendGiftTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBurst, @NonNull LinearLayout llCharge, @NonNull LinearLayout llLucky,
      @NonNull LinearLayout llSendGiftAll, @NonNull TextView tvBurst, @NonNull TextView tvDiamonds,
      @NonNull TextView tvLucky, @NonNull TextView tvSend,
      @NonNull RoomContinueClickView viewContinueSend, @NonNull PagerIndicator viewIndicator,
      @NonNull FViewPager vpgContent) {
    this.rootView = rootView;
    this.llBurst = llBurst;
    this.llCharge = llCharge;
    this.llLucky = llLucky;
    this.llSendGiftAll = llSendGiftAll;
    this.tvBurst = tvBurst;
    this.tvDiamonds = tvDiamonds;
    this.tvLucky = tvLucky;
    this.tvSend = tvSend;
    this.viewContinueSend = viewContinueSend;
    this.viewIndicator = viewIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSendGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSendGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the root unattached; the parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_live_send_gift_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSendGiftTabBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // The lookup order decides the error when several views are absent: if both ll_charge and
    // tv_send are missing, the message names llCharge, because it is checked fourth from last
    // before tvSend.
    missingId: {
      missingId = "llBurst";
      LinearLayout llBurst = rootView.findViewById(R.id.ll_burst);
      if (llBurst == null) {
        break missingId;
      }

      missingId = "llCharge";
      LinearLayout llCharge = rootView.findViewById(R.id.ll_charge);
      if (llCharge == null) {
        break missingId;
      }

      missingId = "llLucky";
      LinearLayout llLucky = rootView.findViewById(R.id.ll_lucky);
      if (llLucky == null) {
        break missingId;
      }

      missingId = "llSendGiftAll";
      LinearLayout llSendGiftAll = rootView.findViewById(R.id.ll_send_gift_all);
      if (llSendGiftAll == null) {
        break missingId;
      }

      missingId = "tvBurst";
      TextView tvBurst = rootView.findViewById(R.id.tv_burst);
      if (tvBurst == null) {
        break missingId;
      }

      missingId = "tvDiamonds";
      TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
      if (tvDiamonds == null) {
        break missingId;
      }

      missingId = "tvLucky";
      TextView tvLucky = rootView.findViewById(R.id.tv_lucky);
      if (tvLucky == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingId = "viewContinueSend";
      RoomContinueClickView viewContinueSend = rootView.findViewById(R.id.view_continue_send);
      if (viewContinueSend == null) {
        break missingId;
      }

      missingId = "viewIndicator";
      PagerIndicator viewIndicator = rootView.findViewById(R.id.view_indicator);
      if (viewIndicator == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after every lookup succeeds.
      return new ViewLiveSendGiftTabBinding((RelativeLayout) rootView, llBurst, llCharge, llLucky,
          llSendGiftAll, tvBurst, tvDiamonds, tvLucky, tvSend, viewContinueSend, viewIndicator,
          vpgContent);
    }
    // Reached only by break, with missingId holding the camel-case field name rather than the id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
