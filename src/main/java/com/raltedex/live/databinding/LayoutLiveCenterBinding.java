/*
 * Binds the layout_live_center layout, which has a ConstraintLayout root, to twenty typed final
 * fields. These cover a Barrier, a NestedScrollView, a list view, a start button, an image, a
 * name, two image-and-text flag groups, three pairs of tv_num_ and tv_tip_ text views, and a
 * title. The inflate overloads create the tree and hand the root to bind, which looks up each
 * child by id and constructs the binding only after all twenty are found. Removing any of these
 * ids from the layout makes bind throw NullPointerException. Changing a view to an unrelated class
 * makes its typed assignment throw ClassCastException.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.views.FRecyclerView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.round.TMUIRoundLinearLayout;
import com.mirovo.tmui.widget.textview.TMUICircleImageView;

public final class LayoutLiveCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TMUIRoundButton btStartLive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlagLive;

  @NonNull
  public final ImageView ivFlagShop;

  @NonNull
  public final TMUICircleImageView ivHead;

  @NonNull
  public final TMUIRoundLinearLayout layoutFlagLive;

  @NonNull
  public final TMUIRoundLinearLayout layoutFlagShop;

  @NonNull
  public final FRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvFlagLive;

  @NonNull
  public final TextView tvFlagShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumFan;

  @NonNull
  public final TextView tvNumFollow;

  @NonNull
  public final TextView tvNumPlayback;

  @NonNull
  public final TextView tvTipFan;

  @NonNull
  public final TextView tvTipFollow;

  @NonNull
  public final TextView tvTipPlayback;

  @NonNull
  public final TextView tvTitle;

  private LayoutLiveCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TMUIRoundButton btStartLive, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlagLive, @NonNull ImageView ivFlagShop,
      @NonNull TMUICircleImageView ivHead, @NonNull TMUIRoundLinearLayout layoutFlagLive,
      @NonNull TMUIRoundLinearLayout layoutFlagShop, @NonNull FRecyclerView recyclerView,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvFlagLive,
      @NonNull TextView tvFlagShop, @NonNull TextView tvName, @NonNull TextView tvNumFan,
      @NonNull TextView tvNumFollow, @NonNull TextView tvNumPlayback, @NonNull TextView tvTipFan,
      @NonNull TextView tvTipFollow, @NonNull TextView tvTipPlayback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // The constructor only stores references and all checking happens in bind, which is why the
    // constructor is private.
    this.barrier = barrier;
    this.btStartLive = btStartLive;
    this.ivBack = ivBack;
    this.ivFlagLive = ivFlagLive;
    this.ivFlagShop = ivFlagShop;
    this.ivHead = ivHead;
    this.layoutFlagLive = layoutFlagLive;
    this.layoutFlagShop = layoutFlagShop;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.tvFlagLive = tvFlagLive;
    this.tvFlagShop = tvFlagShop;
    this.tvName = tvName;
    this.tvNumFan = tvNumFan;
    this.tvNumFollow = tvNumFollow;
    this.tvNumPlayback = tvNumPlayback;
    this.tvTipFan = tvTipFan;
    this.tvTipFollow = tvTipFollow;
    this.tvTipPlayback = tvTipPlayback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type for the root. The decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.layout_live_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    int id;
    String missingId;
    missingId: {
      // This is the first lookup, so when barrier is absent the message names barrier even if
      // other views are absent too.
      id = R.id.barrier;
      missingId = "barrier";
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bt_start_live;
      missingId = "btStartLive";
      TMUIRoundButton btStartLive = rootView.findViewById(id);
      if (btStartLive == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flag_live;
      missingId = "ivFlagLive";
      ImageView ivFlagLive = rootView.findViewById(id);
      if (ivFlagLive == null) {
        break missingId;
      }

      id = R.id.iv_flag_shop;
      missingId = "ivFlagShop";
      ImageView ivFlagShop = rootView.findViewById(id);
      if (ivFlagShop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      TMUICircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_flag_live;
      missingId = "layoutFlagLive";
      TMUIRoundLinearLayout layoutFlagLive = rootView.findViewById(id);
      if (layoutFlagLive == null) {
        break missingId;
      }

      id = R.id.layout_flag_shop;
      missingId = "layoutFlagShop";
      TMUIRoundLinearLayout layoutFlagShop = rootView.findViewById(id);
      if (layoutFlagShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      FRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      missingId = "scrollview";
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_flag_live;
      missingId = "tvFlagLive";
      TextView tvFlagLive = rootView.findViewById(id);
      if (tvFlagLive == null) {
        break missingId;
      }

      id = R.id.tv_flag_shop;
      missingId = "tvFlagShop";
      TextView tvFlagShop = rootView.findViewById(id);
      if (tvFlagShop == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, and tv_name is also looked up in other
      // bindings here. Starting the search at rootView keeps it inside this layout's tree.
      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_fan;
      missingId = "tvNumFan";
      TextView tvNumFan = rootView.findViewById(id);
      if (tvNumFan == null) {
        break missingId;
      }

      id = R.id.tv_num_follow;
      missingId = "tvNumFollow";
      TextView tvNumFollow = rootView.findViewById(id);
      if (tvNumFollow == null) {
        break missingId;
      }

      id = R.id.tv_num_playback;
      missingId = "tvNumPlayback";
      TextView tvNumPlayback = rootView.findViewById(id);
      if (tvNumPlayback == null) {
        break missingId;
      }

      id = R.id.tv_tip_fan;
      missingId = "tvTipFan";
      TextView tvTipFan = rootView.findViewById(id);
      if (tvTipFan == null) {
        break missingId;
      }

      id = R.id.tv_tip_follow;
      missingId = "tvTipFollow";
      TextView tvTipFollow = rootView.findViewById(id);
      if (tvTipFollow == null) {
        break missingId;
      }

      id = R.id.tv_tip_playback;
      missingId = "tvTipPlayback";
      TextView tvTipPlayback = rootView.findViewById(id);
      if (tvTipPlayback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is the alphabetical field order
      // also used for the lookups. Swapping two arguments of the same type, such as tvNumFan and
      // tvNumFollow, would still compile but bind the wrong views.
      return new LayoutLiveCenterBinding((ConstraintLayout) rootView, barrier, btStartLive, ivBack,
          ivFlagLive, ivFlagShop, ivHead, layoutFlagLive, layoutFlagShop, recyclerView, scrollview,
          tvFlagLive, tvFlagShop, tvName, tvNumFan, tvNumFollow, tvNumPlayback, tvTipFan,
          tvTipFollow, tvTipPlayback, tvTitle);
    }
    // Reached only by a break. The message carries the field name, not the resource name: a
    // missing tv_num_playback is reported as tvNumPlayback.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
