/*
 * Binds a tab bar for a decoration-strategy detail screen: a RelativeLayout root with a custom
 * title text view, a back image and a share image. The inflate overloads create the bar and pass
 * it to bind. Bind casts the root, then resolves the three children in order and throws an
 * exception naming the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ItemActivityDecorationStrategyDetailTabBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityDecorationDetailTabBarRl;

  /**
   * The title view must be the custom text view type, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle;

  /**
   * The back and share controls are held as plain ImageViews; any click handling is attached by
   * callers.
   */
  @NonNull
  public final ImageView itemActivityDecorationStrategyDetailTabBarBack;

  @NonNull
  public final ImageView itemActivityDecorationStrategyDetailTabBarShare;

  /**
   * Private, so each instance comes from bind after all three lookups succeeded, and every field
   * is non-null.
   */
  private ItemActivityDecorationStrategyDetailTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDecorationDetailTabBarRl,
      @NonNull TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle,
      @NonNull ImageView itemActivityDecorationStrategyDetailTabBarBack,
      @NonNull ImageView itemActivityDecorationStrategyDetailTabBarShare) {
    this.rootView = rootView;
    this.activityDecorationDetailTabBarRl = activityDecorationDetailTabBarRl;
    this.activityDecorationDetailTabBarTitle = activityDecorationDetailTabBarTitle;
    this.itemActivityDecorationStrategyDetailTabBarBack = itemActivityDecorationStrategyDetailTabBarBack;
    this.itemActivityDecorationStrategyDetailTabBarShare = itemActivityDecorationStrategyDetailTabBarShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDecorationStrategyDetailTabBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the bar's root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDecorationStrategyDetailTabBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens below. If
    // attachToParent is true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_activity_decoration_strategy_detail_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDecorationStrategyDetailTabBarBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if every child exists.
    RelativeLayout activityDecorationDetailTabBarRl = (RelativeLayout) rootView;

    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The order is title, back, share. If the title and share views are both missing, the message
    // names the title's resource.
    missingId: {
      id = R.id.activity_decoration_detail_tab_bar_title;
      // Throws ClassCastException if the view under this id is not the custom title text view
      // type.
      TCustomPingFangMediumTextView activityDecorationDetailTabBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDecorationDetailTabBarTitle == null) {
        break missingId;
      }

      id = R.id.item_activity_decoration_strategy_detail_tab_bar_back;
      ImageView itemActivityDecorationStrategyDetailTabBarBack = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityDecorationStrategyDetailTabBarBack == null) {
        break missingId;
      }

      id = R.id.item_activity_decoration_strategy_detail_tab_bar_share;
      ImageView itemActivityDecorationStrategyDetailTabBarShare = ViewBindings.findChildViewById(rootView, id);
      if (itemActivityDecorationStrategyDetailTabBarShare == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as activityDecorationDetailTabBarRl, so callers
      // may use either name for the same bar.
      return new ItemActivityDecorationStrategyDetailTabBarBinding((RelativeLayout) rootView,
          activityDecorationDetailTabBarRl, activityDecorationDetailTabBarTitle,
          itemActivityDecorationStrategyDetailTabBarBack,
          itemActivityDecorationStrategyDetailTabBarShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
