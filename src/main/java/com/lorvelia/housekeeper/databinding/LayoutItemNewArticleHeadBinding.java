/*
 * Binds the article head layout: a LinearLayout root containing a follow control, an image, a
 * head-view avatar, two nested LinearLayouts and three text views. inflate resolves to bind, which
 * walks the eight ids in field order. bind returns a holder only when every one is found and
 * otherwise throws an exception naming the first absent id. Fields are final and set once in the
 * private constructor, so a binding always refers to the views of the one tree it was built from.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class LayoutItemNewArticleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under btn_follow is assigned as a CommonFollow, so a view of another class
   * under that id fails in bind with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CommonFollow btnFollow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout taglayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TMUIPingFangMediumTextView tvDetailTitle;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  private LayoutItemNewArticleHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFollow btnFollow, @NonNull ImageView img, @NonNull THeadView ivAvatar,
      @NonNull LinearLayout llUser, @NonNull LinearLayout taglayout, @NonNull TextView title,
      @NonNull TMUIPingFangMediumTextView tvDetailTitle,
      @NonNull TCustomPingFangRegularTextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.img = img;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.taglayout = taglayout;
    this.title = title;
    this.tvDetailTitle = tvDetailTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root without the inflater attaching it;
    // when attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_new_article_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewArticleHeadBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // For example, with the ll_user view absent, the first three lookups succeed, id becomes
    // R.id.ll_user, the break skips taglayout, title, tvDetailTitle and tvName, and the thrown
    // message names ll_user.
    missingId: {
      id = R.id.btn_follow;
      CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.taglayout;
      LinearLayout taglayout = ViewBindings.findChildViewById(rootView, id);
      if (taglayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TMUIPingFangMediumTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type surfaces here
      // as a ClassCastException, and only when every child is present.
      return new LayoutItemNewArticleHeadBinding((LinearLayout) rootView, btnFollow, img, ivAvatar,
          llUser, taglayout, title, tvDetailTitle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
