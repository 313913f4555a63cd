/*
 * Binds the follow-list item layout: a CommonFollow control, an identity icon, an avatar, a "more"
 * button, a name button and the ConstraintLayout root. It looks up the same view ids as the fans
 * item binding plus tv_more_ucenter_fans, but expects a CommonFollow at the follow-button id.
 * inflate creates the view tree and calls bind. bind resolves five children by id, reuses the root
 * for tvListItem, and either builds the binding or throws with the name of the first id not found.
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
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.interaction.follow.CommonFollow;

/**
 * UcenterFollowList页面的Item的UI实现
 */
public final class UcenterFollowListItemBinding implements ViewBinding {
  /**
   * Same ConstraintLayout object that bind also stores in tvListItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关注按钮
   */
  @NonNull
  public final CommonFollow btnFollowOrNotUcenterFans;

  /**
   * 用户身份Icon
   */
  @NonNull
  public final ImageView identityIconUcenterFans;

  /**
   * 头像
   */
  @NonNull
  public final RoundedImageView rvHeadViewUcenterFans;

  /**
   * UcenterFollowListItem布局的根布局
   */
  @NonNull
  public final ConstraintLayout tvListItem;

  /**
   * More布局
   */
  @NonNull
  public final TMUIRoundButton tvMoreUcenterFans;

  /**
   * 用户昵称
   */
  @NonNull
  public final TMUIRoundButton tvNameUcenterFans;

  private UcenterFollowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFollow btnFollowOrNotUcenterFans,
      @NonNull ImageView identityIconUcenterFans, @NonNull RoundedImageView rvHeadViewUcenterFans,
      @NonNull ConstraintLayout tvListItem, @NonNull TMUIRoundButton tvMoreUcenterFans,
      @NonNull TMUIRoundButton tvNameUcenterFans) {
    this.rootView = rootView;
    this.btnFollowOrNotUcenterFans = btnFollowOrNotUcenterFans;
    this.identityIconUcenterFans = identityIconUcenterFans;
    this.rvHeadViewUcenterFans = rvHeadViewUcenterFans;
    this.tvListItem = tvListItem;
    this.tvMoreUcenterFans = tvMoreUcenterFans;
    this.tvNameUcenterFans = tvNameUcenterFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params and keeps the
    // return value as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.ucenter_follow_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null here, since attachToParent true leads straight to this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFollowListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and reaches the exception code, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btn_follow_or_not_ucenter_fans;
      // The view at this id must be a CommonFollow; a view of another type there makes this
      // assignment throw ClassCastException rather than yield null.
      CommonFollow btnFollowOrNotUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowOrNotUcenterFans == null) {
        break missingId;
      }

      id = R.id.identity_icon_ucenter_fans;
      ImageView identityIconUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (identityIconUcenterFans == null) {
        break missingId;
      }

      id = R.id.rv_head_view_ucenter_fans;
      RoundedImageView rvHeadViewUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadViewUcenterFans == null) {
        break missingId;
      }

      // The root is reused as this field with no lookup; a non-ConstraintLayout root fails this
      // cast.
      ConstraintLayout tvListItem = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing, the one reported is the
      // first of them here.
      id = R.id.tv_more_ucenter_fans;
      TMUIRoundButton tvMoreUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreUcenterFans == null) {
        break missingId;
      }

      id = R.id.tv_name_ucenter_fans;
      TMUIRoundButton tvNameUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUcenterFans == null) {
        break missingId;
      }

      return new UcenterFollowListItemBinding((ConstraintLayout) rootView,
          btnFollowOrNotUcenterFans, identityIconUcenterFans, rvHeadViewUcenterFans, tvListItem,
          tvMoreUcenterFans, tvNameUcenterFans);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
