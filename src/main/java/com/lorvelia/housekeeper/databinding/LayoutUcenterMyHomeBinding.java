/*
 * Gives typed access to the layout_ucenter_my_home view tree: a RelativeLayout root with a
 * TWrapContentGridView, a content ConstraintLayout, a divider ImageView, one
 * TCustomPingFangMediumTextView and four TCustomPingFangRegularTextViews. inflate creates the tree
 * without attaching, adds it to the parent only on request and passes it to bind. bind resolves
 * eight children by id in a fixed order and throws on the first one it cannot find, so a
 * constructed instance always has all eight fields set.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.newucenter.own.TWrapContentGridView;

public final class LayoutUcenterMyHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TWrapContentGridView layoutUcenterMyHomeBottomGridview;

  @NonNull
  public final ConstraintLayout layoutUcenterMyHomeContentView;

  @NonNull
  public final ImageView layoutUcenterMyHomeDivider;

  @NonNull
  public final TCustomPingFangMediumTextView layoutUcenterMyHomeTvAddress;

  @NonNull
  public final TCustomPingFangRegularTextView layoutUcenterMyHomeTvEnterHome;

  @NonNull
  public final TCustomPingFangRegularTextView layoutUcenterMyHomeTvHouseBrief;

  @NonNull
  public final TCustomPingFangRegularTextView tvFindProject;

  @NonNull
  public final TCustomPingFangRegularTextView tvFindProjectTip;

  private LayoutUcenterMyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TWrapContentGridView layoutUcenterMyHomeBottomGridview,
      @NonNull ConstraintLayout layoutUcenterMyHomeContentView,
      @NonNull ImageView layoutUcenterMyHomeDivider,
      @NonNull TCustomPingFangMediumTextView layoutUcenterMyHomeTvAddress,
      @NonNull TCustomPingFangRegularTextView layoutUcenterMyHomeTvEnterHome,
      @NonNull TCustomPingFangRegularTextView layoutUcenterMyHomeTvHouseBrief,
      @NonNull TCustomPingFangRegularTextView tvFindProject,
      @NonNull TCustomPingFangRegularTextView tvFindProjectTip) {
    this.rootView = rootView;
    this.layoutUcenterMyHomeBottomGridview = layoutUcenterMyHomeBottomGridview;
    this.layoutUcenterMyHomeContentView = layoutUcenterMyHomeContentView;
    this.layoutUcenterMyHomeDivider = layoutUcenterMyHomeDivider;
    this.layoutUcenterMyHomeTvAddress = layoutUcenterMyHomeTvAddress;
    this.layoutUcenterMyHomeTvEnterHome = layoutUcenterMyHomeTvEnterHome;
    this.layoutUcenterMyHomeTvHouseBrief = layoutUcenterMyHomeTvHouseBrief;
    this.tvFindProject = tvFindProject;
    this.tvFindProjectTip = tvFindProjectTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcenterMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcenterMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true the view is added by hand, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_ucenter_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcenterMyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookup order decides the reported id: the grid view is checked first and tv_find_project_tip
    // last, so with the divider and the address view both absent, id holds
    // layout_ucenter_my_home_divider when the block is left.
    missingId: {
      id = R.id.layout_ucenter_my_home_bottom_gridview;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of reaching the null
      // check.
      TWrapContentGridView layoutUcenterMyHomeBottomGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeBottomGridview == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_content_view;
      ConstraintLayout layoutUcenterMyHomeContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeContentView == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_divider;
      ImageView layoutUcenterMyHomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeDivider == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_tv_address;
      TCustomPingFangMediumTextView layoutUcenterMyHomeTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_tv_enter_home;
      TCustomPingFangRegularTextView layoutUcenterMyHomeTvEnterHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeTvEnterHome == null) {
        break missingId;
      }

      id = R.id.layout_ucenter_my_home_tv_house_brief;
      TCustomPingFangRegularTextView layoutUcenterMyHomeTvHouseBrief = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcenterMyHomeTvHouseBrief == null) {
        break missingId;
      }

      id = R.id.tv_find_project;
      TCustomPingFangRegularTextView tvFindProject = ViewBindings.findChildViewById(rootView, id);
      if (tvFindProject == null) {
        break missingId;
      }

      id = R.id.tv_find_project_tip;
      TCustomPingFangRegularTextView tvFindProjectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFindProjectTip == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null; the cast requires rootView to
      // be a RelativeLayout, otherwise ClassCastException.
      return new LayoutUcenterMyHomeBinding((RelativeLayout) rootView,
          layoutUcenterMyHomeBottomGridview, layoutUcenterMyHomeContentView,
          layoutUcenterMyHomeDivider, layoutUcenterMyHomeTvAddress, layoutUcenterMyHomeTvEnterHome,
          layoutUcenterMyHomeTvHouseBrief, tvFindProject, tvFindProjectTip);
    }
    // id still holds the failed lookup, so getResourceName yields its full name, one ending in
    // id/layout_ucenter_my_home_divider for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
