/*
 * Binds the picture detail layout, a FrameLayout root holding a view pager, a back image, a
 * collect row with its text, and two share images, to typed final fields. inflate creates the tree
 * from the layout resource and calls bind. bind finds the six child views by id in a fixed order,
 * throws on the first missing one, and otherwise builds the binding through the private
 * constructor.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

public final class ActivityDetailbPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImmersionBack;

  @NonNull
  public final RelativeLayout rlImmersionCollect;

  @NonNull
  public final AppCompatImageView shareFriendsIv;

  @NonNull
  public final AppCompatImageView shareWechatIv;

  @NonNull
  public final TextView tvImmersionCollect;

  /**
   * Pager of type TViewPagerFixed; like each field it is set once and is non-null after bind.
   */
  @NonNull
  public final TViewPagerFixed viewpager;

  /**
   * Only bind calls this, once all six views have been found.
   */
  private ActivityDetailbPictureBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImmersionBack, @NonNull RelativeLayout rlImmersionCollect,
      @NonNull AppCompatImageView shareFriendsIv, @NonNull AppCompatImageView shareWechatIv,
      @NonNull TextView tvImmersionCollect, @NonNull TViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.ivImmersionBack = ivImmersionBack;
    this.rlImmersionCollect = rlImmersionCollect;
    this.shareFriendsIv = shareFriendsIv;
    this.shareWechatIv = shareWechatIv;
    this.tvImmersionCollect = tvImmersionCollect;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailbPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailbPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_detailb_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailbPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null breaks here to the exception path, so later
    // views are not searched once one is missing.
    missingId: {
      id = R.id.iv_immersion_back;
      AppCompatImageView ivImmersionBack = ViewBindings.findChildViewById(rootView, R.id.iv_immersion_back);
      if (ivImmersionBack == null) {
        break missingId;
      }

      id = R.id.rl_immersion_collect;
      RelativeLayout rlImmersionCollect = ViewBindings.findChildViewById(rootView, R.id.rl_immersion_collect);
      if (rlImmersionCollect == null) {
        break missingId;
      }

      id = R.id.share_friends_iv;
      AppCompatImageView shareFriendsIv = ViewBindings.findChildViewById(rootView, R.id.share_friends_iv);
      if (shareFriendsIv == null) {
        break missingId;
      }

      id = R.id.share_wechat_iv;
      AppCompatImageView shareWechatIv = ViewBindings.findChildViewById(rootView, R.id.share_wechat_iv);
      if (shareWechatIv == null) {
        break missingId;
      }

      id = R.id.tv_immersion_collect;
      TextView tvImmersionCollect = ViewBindings.findChildViewById(rootView, R.id.tv_immersion_collect);
      if (tvImmersionCollect == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A null result means no view below rootView carries this id; the root view itself is not
      // checked.
      TViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ActivityDetailbPictureBinding((FrameLayout) rootView, ivImmersionBack,
          rlImmersionCollect, shareFriendsIv, shareWechatIv, tvImmersionCollect, viewpager);
    }
    // Example: with iv_immersion_back through tv_immersion_collect found and viewpager missing, id
    // is R.id.viewpager and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
