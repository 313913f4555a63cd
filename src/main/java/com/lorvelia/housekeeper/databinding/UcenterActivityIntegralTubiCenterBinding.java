/*
 * Binds the coin center screen layout, whose root is a CoordinatorLayout, to typed references for
 * its app bar, info header, back icons, top background, scroll view, two action bar rows, content
 * list, coin count and label texts, explain texts, title, divider line, an included network error
 * view and a message flipper. inflate creates the tree and passes it to bind. bind checks
 * seventeen ids in a fixed order and turns the network error view into its own nested binding
 * before building the instance. If any required view is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TFixWidthImageView;
import com.lorvelia.housekeeper.base.databinding.NetErrorViewBinding;

public final class UcenterActivityIntegralTubiCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarUcenterCoinCenter;

  @NonNull
  public final ConstraintLayout clUcenterCoinCenterInfoHeader;

  @NonNull
  public final ImageView ivUcenterTubiCenterBack;

  @NonNull
  public final ImageView ivUcenterTubiCenterBackWhite;

  /**
   * Typed as the custom TFixWidthImageView rather than ImageView, so the lookup in bind casts to
   * that class and fails if the layout uses a plain ImageView under this id.
   */
  @NonNull
  public final TFixWidthImageView ivUcenterTubiCenterTopBg;

  @NonNull
  public final NestedScrollView nsvTubiCenter;

  @NonNull
  public final RelativeLayout rlUcenterTubiCenterActionbarBlack;

  @NonNull
  public final RelativeLayout rlUcenterTubiCenterActionbarWhite;

  @NonNull
  public final RecyclerView rvUcenterCoinCenterContent;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterCoinCenterTubiNum;

  @NonNull
  public final TextView tvUcenterCoinCenterTubiText;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterTubiCenterRabbitExplain;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterTubiCenterTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvUcenterTubiCenterTubiExplainWhite;

  @NonNull
  public final View viewUcenterTubiCenterActionbarLine;

  /**
   * Holds the binding built from the included view, not the view itself, so views inside the error
   * layout are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final NetErrorViewBinding viewUcenterTubiCenterNetError;

  @NonNull
  public final ViewFlipper vpUcenterCoinCenterMallMessage;

  /**
   * Private, so construction goes through bind; the parameters follow the same order as bind's
   * lookups, with the network error slot taking the nested binding instead of a View.
   */
  private UcenterActivityIntegralTubiCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarUcenterCoinCenter,
      @NonNull ConstraintLayout clUcenterCoinCenterInfoHeader,
      @NonNull ImageView ivUcenterTubiCenterBack,
      @NonNull ImageView ivUcenterTubiCenterBackWhite,
      @NonNull TFixWidthImageView ivUcenterTubiCenterTopBg, @NonNull NestedScrollView nsvTubiCenter,
      @NonNull RelativeLayout rlUcenterTubiCenterActionbarBlack,
      @NonNull RelativeLayout rlUcenterTubiCenterActionbarWhite,
      @NonNull RecyclerView rvUcenterCoinCenterContent,
      @NonNull TCustomPingFangRegularTextView tvUcenterCoinCenterTubiNum,
      @NonNull TextView tvUcenterCoinCenterTubiText,
      @NonNull TCustomPingFangRegularTextView tvUcenterTubiCenterRabbitExplain,
      @NonNull TCustomPingFangMediumTextView tvUcenterTubiCenterTitle,
      @NonNull TCustomPingFangRegularTextView tvUcenterTubiCenterTubiExplainWhite,
      @NonNull View viewUcenterTubiCenterActionbarLine,
      @NonNull NetErrorViewBinding viewUcenterTubiCenterNetError,
      @NonNull ViewFlipper vpUcenterCoinCenterMallMessage) {
    this.rootView = rootView;
    this.appbarUcenterCoinCenter = appbarUcenterCoinCenter;
    this.clUcenterCoinCenterInfoHeader = clUcenterCoinCenterInfoHeader;
    this.ivUcenterTubiCenterBack = ivUcenterTubiCenterBack;
    this.ivUcenterTubiCenterBackWhite = ivUcenterTubiCenterBackWhite;
    this.ivUcenterTubiCenterTopBg = ivUcenterTubiCenterTopBg;
    this.nsvTubiCenter = nsvTubiCenter;
    this.rlUcenterTubiCenterActionbarBlack = rlUcenterTubiCenterActionbarBlack;
    this.rlUcenterTubiCenterActionbarWhite = rlUcenterTubiCenterActionbarWhite;
    this.rvUcenterCoinCenterContent = rvUcenterCoinCenterContent;
    this.tvUcenterCoinCenterTubiNum = tvUcenterCoinCenterTubiNum;
    this.tvUcenterCoinCenterTubiText = tvUcenterCoinCenterTubiText;
    this.tvUcenterTubiCenterRabbitExplain = tvUcenterTubiCenterRabbitExplain;
    this.tvUcenterTubiCenterTitle = tvUcenterTubiCenterTitle;
    this.tvUcenterTubiCenterTubiExplainWhite = tvUcenterTubiCenterTubiExplainWhite;
    this.viewUcenterTubiCenterActionbarLine = viewUcenterTubiCenterActionbarLine;
    this.viewUcenterTubiCenterNetError = viewUcenterTubiCenterNetError;
    this.vpUcenterCoinCenterMallMessage = vpUcenterCoinCenterMallMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterActivityIntegralTubiCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterActivityIntegralTubiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and attaching is deferred to the
    // explicit addView below, so the same path serves both attach choices.
    View root = inflater.inflate(R.layout.ucenter_activity_integral_tubi_center, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the view already added to parent; passing
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterActivityIntegralTubiCenterBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block, skipping the return, with id still naming the
    // lookup that failed. For example, if everything up to the scroll view is found but
    // nsv_tubi_center is missing, the exception names that id and the action bar rows, list and
    // texts are never searched.
    missingId: {
      id = R.id.appbar_ucenter_coin_center;
      // Because findChildViewById is generic, the declared type acts as the cast, and a mismatched
      // view class with a matching id throws ClassCastException instead of being reported as
      // missing.
      AppBarLayout appbarUcenterCoinCenter = ViewBindings.findChildViewById(rootView, id);
      if (appbarUcenterCoinCenter == null) {
        break missingId;
      }

      id = R.id.cl_ucenter_coin_center_info_header;
      ConstraintLayout clUcenterCoinCenterInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (clUcenterCoinCenterInfoHeader == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_tubi_center_back;
      ImageView ivUcenterTubiCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTubiCenterBack == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_tubi_center_back_white;
      ImageView ivUcenterTubiCenterBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTubiCenterBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_ucenter_tubi_center_top_bg;
      TFixWidthImageView ivUcenterTubiCenterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUcenterTubiCenterTopBg == null) {
        break missingId;
      }

      id = R.id.nsv_tubi_center;
      NestedScrollView nsvTubiCenter = ViewBindings.findChildViewById(rootView, id);
      if (nsvTubiCenter == null) {
        break missingId;
      }

      id = R.id.rl_ucenter_tubi_center_actionbar_black;
      RelativeLayout rlUcenterTubiCenterActionbarBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlUcenterTubiCenterActionbarBlack == null) {
        break missingId;
      }

      id = R.id.rl_ucenter_tubi_center_actionbar_white;
      RelativeLayout rlUcenterTubiCenterActionbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (rlUcenterTubiCenterActionbarWhite == null) {
        break missingId;
      }

      id = R.id.rv_ucenter_coin_center_content;
      RecyclerView rvUcenterCoinCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (rvUcenterCoinCenterContent == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_coin_center_tubi_num;
      TCustomPingFangRegularTextView tvUcenterCoinCenterTubiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterCoinCenterTubiNum == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_coin_center_tubi_text;
      // This label is typed as a plain TextView while its neighbours use the custom text view
      // types; the lookup accepts any view that can be cast to TextView.
      TextView tvUcenterCoinCenterTubiText = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterCoinCenterTubiText == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_tubi_center_rabbit_explain;
      TCustomPingFangRegularTextView tvUcenterTubiCenterRabbitExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTubiCenterRabbitExplain == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_tubi_center_title;
      TCustomPingFangMediumTextView tvUcenterTubiCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTubiCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_ucenter_tubi_center_tubi_explain_white;
      TCustomPingFangRegularTextView tvUcenterTubiCenterTubiExplainWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvUcenterTubiCenterTubiExplainWhite == null) {
        break missingId;
      }

      id = R.id.view_ucenter_tubi_center_actionbar_line;
      View viewUcenterTubiCenterActionbarLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterTubiCenterActionbarLine == null) {
        break missingId;
      }

      id = R.id.view_ucenter_tubi_center_net_error;
      // The included error layout is first found as a plain View so that, if it is absent, the
      // message names this id like any other missing child.
      View viewUcenterTubiCenterNetError = ViewBindings.findChildViewById(rootView, id);
      if (viewUcenterTubiCenterNetError == null) {
        break missingId;
      }
      // Converts the included root into its own binding, which resolves the views inside it. Any
      // exception from this call passes up unchanged, because this method handles none.
      NetErrorViewBinding binding_viewUcenterTubiCenterNetError = NetErrorViewBinding.bind(viewUcenterTubiCenterNetError);

      // id is set again after the nested bind, so a missing flipper is reported under its own id
      // rather than the error view's.
      id = R.id.vp_ucenter_coin_center_mall_message;
      ViewFlipper vpUcenterCoinCenterMallMessage = ViewBindings.findChildViewById(rootView, id);
      if (vpUcenterCoinCenterMallMessage == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups pass, so a root of another
      // type throws ClassCastException even with every child present.
      return new UcenterActivityIntegralTubiCenterBinding((CoordinatorLayout) rootView,
          appbarUcenterCoinCenter, clUcenterCoinCenterInfoHeader, ivUcenterTubiCenterBack,
          ivUcenterTubiCenterBackWhite, ivUcenterTubiCenterTopBg, nsvTubiCenter,
          rlUcenterTubiCenterActionbarBlack, rlUcenterTubiCenterActionbarWhite,
          rvUcenterCoinCenterContent, tvUcenterCoinCenterTubiNum, tvUcenterCoinCenterTubiText,
          tvUcenterTubiCenterRabbitExplain, tvUcenterTubiCenterTitle, tvUcenterTubiCenterTubiExplainWhite,
          viewUcenterTubiCenterActionbarLine, binding_viewUcenterTubiCenterNetError,
          vpUcenterCoinCenterMallMessage);
    }
    // Reached only through a break, so id always holds the first lookup that came back null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
