/*
 * Ties the views of the ucenter_fragment_homepage layout, whose root is a CoordinatorLayout, to
 * eighteen typed public fields so callers need no lookups of their own. Both inflate overloads end
 * in bind, and bind can also be called on a view inflated elsewhere. bind searches the tree for
 * each required id in a fixed order and passes the found views to the private constructor. If any
 * id is absent, no object is created and a NullPointerException names the first missing field. An
 * instance holds only these final references, and nothing changes them after construction.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterFragmentHomepageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayoutUcenter;

  @NonNull
  public final ButtonBarLayout buttonBarLayoutUcenter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarUcenter;

  @NonNull
  public final TCustomPingFangMediumTextView editBt;

  @NonNull
  public final TCustomPingFangMediumTextView followBt;

  @NonNull
  public final Group groupShouldDisappear;

  @NonNull
  public final ImageView ivIdentityIcon;

  @NonNull
  public final ImageView ivUcenterHomepageAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MagicIndicator tbUcenter;

  @NonNull
  public final Toolbar toolbarUcenter;

  @NonNull
  public final TCustomPingFangMediumTextView tvFollowNum;

  @NonNull
  public final TCustomPingFangRegularTextView tvIdentityDesc;

  @NonNull
  public final TCustomPingFangMediumTextView tvMyFansNum;

  @NonNull
  public final TCustomPingFangMediumTextView tvUcenterHomepageName;

  @NonNull
  public final TCustomTypefaceTextView tvUcenterToolbarName;

  @NonNull
  public final TCustomPingFangMediumTextView unfollowBt;

  @NonNull
  public final ViewPager vpUcenter;

  /**
   * Private, so bind is the only way to get an instance, which is what guarantees every public
   * field is non-null. Arguments arrive in field order and are stored without checks.
   */
  private UcenterFragmentHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayoutUcenter, @NonNull ButtonBarLayout buttonBarLayoutUcenter,
      @NonNull CollapsingToolbarLayout collapsingToolbarUcenter,
      @NonNull TCustomPingFangMediumTextView editBt,
      @NonNull TCustomPingFangMediumTextView followBt, @NonNull Group groupShouldDisappear,
      @NonNull ImageView ivIdentityIcon, @NonNull ImageView ivUcenterHomepageAvatar,
      @NonNull ProgressBar progressBar, @NonNull MagicIndicator tbUcenter,
      @NonNull Toolbar toolbarUcenter, @NonNull TCustomPingFangMediumTextView tvFollowNum,
      @NonNull TCustomPingFangRegularTextView tvIdentityDesc,
      @NonNull TCustomPingFangMediumTextView tvMyFansNum,
      @NonNull TCustomPingFangMediumTextView tvUcenterHomepageName,
      @NonNull TCustomTypefaceTextView tvUcenterToolbarName,
      @NonNull TCustomPingFangMediumTextView unfollowBt, @NonNull ViewPager vpUcenter) {
    this.rootView = rootView;
    this.appbarLayoutUcenter = appbarLayoutUcenter;
    this.buttonBarLayoutUcenter = buttonBarLayoutUcenter;
    this.collapsingToolbarUcenter = collapsingToolbarUcenter;
    this.editBt = editBt;
    this.followBt = followBt;
    this.groupShouldDisappear = groupShouldDisappear;
    this.ivIdentityIcon = ivIdentityIcon;
    this.ivUcenterHomepageAvatar = ivUcenterHomepageAvatar;
    this.progressBar = progressBar;
    this.tbUcenter = tbUcenter;
    this.toolbarUcenter = toolbarUcenter;
    this.tvFollowNum = tvFollowNum;
    this.tvIdentityDesc = tvIdentityDesc;
    this.tvMyFansNum = tvMyFansNum;
    this.tvUcenterHomepageName = tvUcenterHomepageName;
    this.tvUcenterToolbarName = tvUcenterToolbarName;
    this.unfollowBt = unfollowBt;
    this.vpUcenter = vpUcenter;
  }

  /**
   * Returns the same view that was given to bind or produced by inflate, so showing it shows
   * exactly the tree the fields point into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root gets no layout params from a parent, so
   * the caller must set them or add it to a container that supplies defaults.
   */
  @NonNull
  public static UcenterFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException before any binding happens.
   */
  @NonNull
  public static UcenterFragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while leaving it detached. The value returned is then the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.ucenter_fragment_homepage, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind
    // needs. Inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids, and findViewById also matches the root
   * itself. Lookups run top to bottom and only the first missing id is reported. If both edit_bt
   * and vp_ucenter are absent, the message ends with "editBt" and vp_ucenter is never searched.
   */
  @NonNull
  public static UcenterFragmentHomepageBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Leaving this labeled block with break skips the return and falls through to the throw, so
    // the block is one failure exit shared by all eighteen checks.
    missingId: {
      missingId = "appbarLayoutUcenter";
      AppBarLayout appbarLayoutUcenter = rootView.findViewById(R.id.appbar_layout_ucenter);
      if (appbarLayoutUcenter == null) {
        break missingId;
      }

      missingId = "buttonBarLayoutUcenter";
      ButtonBarLayout buttonBarLayoutUcenter = rootView.findViewById(R.id.button_bar_layout_ucenter);
      if (buttonBarLayoutUcenter == null) {
        break missingId;
      }

      missingId = "collapsingToolbarUcenter";
      CollapsingToolbarLayout collapsingToolbarUcenter = rootView.findViewById(R.id.collapsing_toolbar_ucenter);
      if (collapsingToolbarUcenter == null) {
        break missingId;
      }

      missingId = "editBt";
      TCustomPingFangMediumTextView editBt = rootView.findViewById(R.id.edit_bt);
      if (editBt == null) {
        break missingId;
      }

      missingId = "followBt";
      TCustomPingFangMediumTextView followBt = rootView.findViewById(R.id.follow_bt);
      if (followBt == null) {
        break missingId;
      }

      missingId = "groupShouldDisappear";
      Group groupShouldDisappear = rootView.findViewById(R.id.group_should_disappear);
      if (groupShouldDisappear == null) {
        break missingId;
      }

      missingId = "ivIdentityIcon";
      ImageView ivIdentityIcon = rootView.findViewById(R.id.iv_identity_icon);
      if (ivIdentityIcon == null) {
        break missingId;
      }

      missingId = "ivUcenterHomepageAvatar";
      ImageView ivUcenterHomepageAvatar = rootView.findViewById(R.id.iv_ucenter_homepage_avatar);
      if (ivUcenterHomepageAvatar == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tbUcenter";
      MagicIndicator tbUcenter = rootView.findViewById(R.id.tb_ucenter);
      if (tbUcenter == null) {
        break missingId;
      }

      missingId = "toolbarUcenter";
      Toolbar toolbarUcenter = rootView.findViewById(R.id.toolbar_ucenter);
      if (toolbarUcenter == null) {
        break missingId;
      }

      missingId = "tvFollowNum";
      TCustomPingFangMediumTextView tvFollowNum = rootView.findViewById(R.id.tv_follow_num);
      if (tvFollowNum == null) {
        break missingId;
      }

      missingId = "tvIdentityDesc";
      TCustomPingFangRegularTextView tvIdentityDesc = rootView.findViewById(R.id.tv_identity_desc);
      if (tvIdentityDesc == null) {
        break missingId;
      }

      missingId = "tvMyFansNum";
      TCustomPingFangMediumTextView tvMyFansNum = rootView.findViewById(R.id.tv_my_fans_num);
      if (tvMyFansNum == null) {
        break missingId;
      }

      missingId = "tvUcenterHomepageName";
      TCustomPingFangMediumTextView tvUcenterHomepageName = rootView.findViewById(R.id.tv_ucenter_homepage_name);
      if (tvUcenterHomepageName == null) {
        break missingId;
      }

      missingId = "tvUcenterToolbarName";
      TCustomTypefaceTextView tvUcenterToolbarName = rootView.findViewById(R.id.tv_ucenter_toolbar_name);
      if (tvUcenterToolbarName == null) {
        break missingId;
      }

      missingId = "unfollowBt";
      TCustomPingFangMediumTextView unfollowBt = rootView.findViewById(R.id.unfollow_bt);
      if (unfollowBt == null) {
        break missingId;
      }

      missingId = "vpUcenter";
      ViewPager vpUcenter = rootView.findViewById(R.id.vp_ucenter);
      if (vpUcenter == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast still throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new UcenterFragmentHomepageBinding((CoordinatorLayout) rootView, appbarLayoutUcenter,
          buttonBarLayoutUcenter, collapsingToolbarUcenter, editBt, followBt, groupShouldDisappear,
          ivIdentityIcon, ivUcenterHomepageAvatar, progressBar, tbUcenter, toolbarUcenter,
          tvFollowNum, tvIdentityDesc, tvMyFansNum, tvUcenterHomepageName, tvUcenterToolbarName,
          unfollowBt, vpUcenter);
    }
    // missingId is always assigned before any break, so the message always carries a name. That
    // name is the Java field, for example "tbUcenter", not the resource id tb_ucenter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
