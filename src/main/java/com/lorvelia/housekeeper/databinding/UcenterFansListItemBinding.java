/*
 * Holds typed references to the views of one fans-list item: a follow button, an identity icon, an
 * avatar, a name button and the ConstraintLayout root. The inflate overloads build the view tree
 * from R.layout.ucenter_fans_list_item and pass it to bind. bind looks up each required child by
 * id, then either returns a filled binding or throws, naming the first id it could not find. All
 * fields are final and set only by the private constructor, so a binding exists only once all its
 * views were found.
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

/**
 * UcenterFansList页面的Item的UI实现
 */
public final class UcenterFansListItemBinding implements ViewBinding {
  /**
   * This is the object getRoot returns; bind stores the same object in tvListItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关注按钮
   */
  @NonNull
  public final TMUIRoundButton btnFollowOrNotUcenterFans;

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
   * UcenterFansListItem布局的根布局
   */
  @NonNull
  public final ConstraintLayout tvListItem;

  /**
   * 用户昵称
   */
  @NonNull
  public final TMUIRoundButton tvNameUcenterFans;

  private UcenterFansListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnFollowOrNotUcenterFans,
      @NonNull ImageView identityIconUcenterFans, @NonNull RoundedImageView rvHeadViewUcenterFans,
      @NonNull ConstraintLayout tvListItem, @NonNull TMUIRoundButton tvNameUcenterFans) {
    this.rootView = rootView;
    this.btnFollowOrNotUcenterFans = btnFollowOrNotUcenterFans;
    this.identityIconUcenterFans = identityIconUcenterFans;
    this.rvHeadViewUcenterFans = rvHeadViewUcenterFans;
    this.tvListItem = tvListItem;
    this.tvNameUcenterFans = tvNameUcenterFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root-level layout attributes that need a parent
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.ucenter_fans_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFansListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // view that came back null, for the message below.
    missingId: {
      id = R.id.btn_follow_or_not_ucenter_fans;
      TMUIRoundButton btnFollowOrNotUcenterFans = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself serves as this view, so it needs no lookup or null check; a root of
      // another type makes the cast throw ClassCastException.
      ConstraintLayout tvListItem = (ConstraintLayout) rootView;

      id = R.id.tv_name_ucenter_fans;
      TMUIRoundButton tvNameUcenterFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUcenterFans == null) {
        break missingId;
      }

      return new UcenterFansListItemBinding((ConstraintLayout) rootView,
          btnFollowOrNotUcenterFans, identityIconUcenterFans, rvHeadViewUcenterFans, tvListItem,
          tvNameUcenterFans);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, removing the follow button from the layout reports its
    // btn_follow_or_not_ucenter_fans name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
