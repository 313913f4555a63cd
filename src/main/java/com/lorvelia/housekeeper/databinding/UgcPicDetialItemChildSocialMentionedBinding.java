/*
 * Gives typed access to a card with an ask button, an avatar, a name, a secondary name line and a
 * service-count text, from the ugc_pic_detial_item_child_social_mentioned layout. Both inflate
 * methods build the tree and pass it to bind; callers may also bind an existing tree. bind finds
 * five children by id in order, uses the root itself as constraintRoot, and throws on the first id
 * it cannot find, so every field is set once an instance exists.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class UgcPicDetialItemChildSocialMentionedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundButton btnAsk;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final THeadView ivBrandAvatar;

  @NonNull
  public final TMUIPingFangMediumTextView tvBrandName;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandNameSub;

  @NonNull
  public final TMUIPingFangRegularTextView tvServiceNum;

  private UgcPicDetialItemChildSocialMentionedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundButton btnAsk, @NonNull ConstraintLayout constraintRoot,
      @NonNull THeadView ivBrandAvatar, @NonNull TMUIPingFangMediumTextView tvBrandName,
      @NonNull TMUIPingFangRegularTextView tvBrandNameSub,
      @NonNull TMUIPingFangRegularTextView tvServiceNum) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.constraintRoot = constraintRoot;
    this.ivBrandAvatar = ivBrandAvatar;
    this.tvBrandName = tvBrandName;
    this.tvBrandNameSub = tvBrandNameSub;
    this.tvServiceNum = tvServiceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicDetialItemChildSocialMentionedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicDetialItemChildSocialMentionedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params; the addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.ugc_pic_detial_item_child_social_mentioned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicDetialItemChildSocialMentionedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the absent view; with btn_ask, the
    // avatar and tv_brand_name found but tv_brand_name_sub missing, the exception names
    // R.id.tv_brand_name_sub.
    missingId: {
      id = R.id.btn_ask;
      TMUIRoundButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      // Placed between lookups: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the avatar is searched, and id still holds R.id.btn_ask since nothing is
      // looked up.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_brand_avatar;
      THeadView ivBrandAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandAvatar == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TMUIPingFangMediumTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_sub;
      TMUIPingFangRegularTextView tvBrandNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameSub == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TMUIPingFangRegularTextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      return new UgcPicDetialItemChildSocialMentionedBinding((ConstraintLayout) rootView, btnAsk,
          constraintRoot, ivBrandAvatar, tvBrandName, tvBrandNameSub, tvServiceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
