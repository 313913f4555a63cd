/*
 * Inflates and binds the activity_live_to8to_create_room layout, holding references to its fifteen
 * named views. These include a count label, wrappers for category, cover and location, a cover
 * image with a delete icon, a tab bar with a back icon, a title edit text and several labels.
 * inflate builds the tree from the resource and bind resolves each view by ID in a fixed order.
 * Building the binding fails with an exception on the first view that is missing.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

/**
 * The constructor is private and only bind calls it, after checking every view for null. Because
 * of this, each public field of a binding holds a view that was found under the layout root.
 */
public final class ActivityLiveTo8toCreateRoomBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated layout, which getRoot returns to callers that set it as
   * content or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has a custom text view type. A view found under this ID with another type fails
   * with ClassCastException at the lookup in bind, not when the field is later used.
   */
  @NonNull
  public final TCustomPingFangRegularTextView activityLiveTo8toCreateRoomBottomTvNum;

  @NonNull
  public final RelativeLayout activityLiveTo8toCreateRoomBottomWrapper;

  @NonNull
  public final LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper;

  @NonNull
  public final CardView activityLiveTo8toCreateRoomCoverWrapper;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomIvCover;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomIvCoverDelete;

  @NonNull
  public final LinearLayout activityLiveTo8toCreateRoomLocationWrapper;

  /**
   * This field is resolved by its own ID and kept apart from rootView. Because findViewById also
   * checks the view it is called on, both fields refer to the same object if the top view carries
   * this ID.
   */
  @NonNull
  public final ConstraintLayout activityLiveTo8toCreateRoomRootView;

  @NonNull
  public final RelativeLayout activityLiveTo8toCreateRoomTabBar;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomTabBarIvBack;

  /**
   * Holds the title input. The binding only stores the reference, so reading or limiting its text
   * is up to the caller.
   */
  @NonNull
  public final EditText activityLiveTo8toCreateRoomTitleEt;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvCateName;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvCoverTip;

  @NonNull
  public final TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvLocation;

  /**
   * The argument order must match the order of the arguments in the call from bind. Two views of
   * the same type in swapped positions would compile but bind to the wrong fields.
   */
  private ActivityLiveTo8toCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCustomPingFangRegularTextView activityLiveTo8toCreateRoomBottomTvNum,
      @NonNull RelativeLayout activityLiveTo8toCreateRoomBottomWrapper,
      @NonNull LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper,
      @NonNull CardView activityLiveTo8toCreateRoomCoverWrapper,
      @NonNull ImageView activityLiveTo8toCreateRoomIvCover,
      @NonNull ImageView activityLiveTo8toCreateRoomIvCoverDelete,
      @NonNull LinearLayout activityLiveTo8toCreateRoomLocationWrapper,
      @NonNull ConstraintLayout activityLiveTo8toCreateRoomRootView,
      @NonNull RelativeLayout activityLiveTo8toCreateRoomTabBar,
      @NonNull ImageView activityLiveTo8toCreateRoomTabBarIvBack,
      @NonNull EditText activityLiveTo8toCreateRoomTitleEt,
      @NonNull TextView activityLiveTo8toCreateRoomTvCateName,
      @NonNull TextView activityLiveTo8toCreateRoomTvCoverTip,
      @NonNull TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate,
      @NonNull TextView activityLiveTo8toCreateRoomTvLocation) {
    this.rootView = rootView;
    this.activityLiveTo8toCreateRoomBottomTvNum = activityLiveTo8toCreateRoomBottomTvNum;
    this.activityLiveTo8toCreateRoomBottomWrapper = activityLiveTo8toCreateRoomBottomWrapper;
    this.activityLiveTo8toCreateRoomChooseCateWrapper = activityLiveTo8toCreateRoomChooseCateWrapper;
    this.activityLiveTo8toCreateRoomCoverWrapper = activityLiveTo8toCreateRoomCoverWrapper;
    this.activityLiveTo8toCreateRoomIvCover = activityLiveTo8toCreateRoomIvCover;
    this.activityLiveTo8toCreateRoomIvCoverDelete = activityLiveTo8toCreateRoomIvCoverDelete;
    this.activityLiveTo8toCreateRoomLocationWrapper = activityLiveTo8toCreateRoomLocationWrapper;
    this.activityLiveTo8toCreateRoomRootView = activityLiveTo8toCreateRoomRootView;
    this.activityLiveTo8toCreateRoomTabBar = activityLiveTo8toCreateRoomTabBar;
    this.activityLiveTo8toCreateRoomTabBarIvBack = activityLiveTo8toCreateRoomTabBarIvBack;
    this.activityLiveTo8toCreateRoomTitleEt = activityLiveTo8toCreateRoomTitleEt;
    this.activityLiveTo8toCreateRoomTvCateName = activityLiveTo8toCreateRoomTvCateName;
    this.activityLiveTo8toCreateRoomTvCoverTip = activityLiveTo8toCreateRoomTvCoverTip;
    this.activityLiveTo8toCreateRoomTvCreate = activityLiveTo8toCreateRoomTvCreate;
    this.activityLiveTo8toCreateRoomTvLocation = activityLiveTo8toCreateRoomTvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, so callers can call it repeatedly without inflating
    // again.
    return rootView;
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout parameters from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root, not the parent. When a
    // parent is given, it still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_live_to8to_create_room, parent, false);
    // When attachToParent is true, the caller must also pass a non-null parent, because addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Every lookup first records its ID and field name, then leaves the block on null. The throw
    // after the block therefore reports the first missing view in this order. For example, if only
    // R.id.activity_live_to8to_create_room_tab_bar is absent, the eight views before it are found
    // and the message names "activityLiveTo8toCreateRoomTabBar".
    missingId: {
      id = R.id.activity_live_to8to_create_room_bottom_tv_num;
      missingName = "activityLiveTo8toCreateRoomBottomTvNum";
      // findViewById is generic, so this assignment casts to the declared type.
      TCustomPingFangRegularTextView activityLiveTo8toCreateRoomBottomTvNum = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomBottomTvNum == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_bottom_wrapper;
      missingName = "activityLiveTo8toCreateRoomBottomWrapper";
      RelativeLayout activityLiveTo8toCreateRoomBottomWrapper = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomBottomWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_choose_cate_wrapper;
      missingName = "activityLiveTo8toCreateRoomChooseCateWrapper";
      LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomChooseCateWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_cover_wrapper;
      missingName = "activityLiveTo8toCreateRoomCoverWrapper";
      CardView activityLiveTo8toCreateRoomCoverWrapper = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomCoverWrapper == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_iv_cover;
      missingName = "activityLiveTo8toCreateRoomIvCover";
      ImageView activityLiveTo8toCreateRoomIvCover = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomIvCover == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_iv_cover_delete;
      missingName = "activityLiveTo8toCreateRoomIvCoverDelete";
      ImageView activityLiveTo8toCreateRoomIvCoverDelete = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomIvCoverDelete == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_location_wrapper;
      missingName = "activityLiveTo8toCreateRoomLocationWrapper";
      LinearLayout activityLiveTo8toCreateRoomLocationWrapper = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomLocationWrapper == null) {
        break missingId;
      }

      // The ID is looked up from rootView itself, so the top view with this ID also counts as
      // found.
      id = R.id.activity_live_to8to_create_room_root_view;
      missingName = "activityLiveTo8toCreateRoomRootView";
      ConstraintLayout activityLiveTo8toCreateRoomRootView = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomRootView == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tab_bar;
      missingName = "activityLiveTo8toCreateRoomTabBar";
      RelativeLayout activityLiveTo8toCreateRoomTabBar = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTabBar == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tab_bar_iv_back;
      missingName = "activityLiveTo8toCreateRoomTabBarIvBack";
      ImageView activityLiveTo8toCreateRoomTabBarIvBack = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTabBarIvBack == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_title_et;
      missingName = "activityLiveTo8toCreateRoomTitleEt";
      EditText activityLiveTo8toCreateRoomTitleEt = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTitleEt == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tv_cate_name;
      missingName = "activityLiveTo8toCreateRoomTvCateName";
      TextView activityLiveTo8toCreateRoomTvCateName = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTvCateName == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tv_cover_tip;
      missingName = "activityLiveTo8toCreateRoomTvCoverTip";
      TextView activityLiveTo8toCreateRoomTvCoverTip = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTvCoverTip == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tv_create;
      missingName = "activityLiveTo8toCreateRoomTvCreate";
      TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTvCreate == null) {
        break missingId;
      }

      id = R.id.activity_live_to8to_create_room_tv_location;
      missingName = "activityLiveTo8toCreateRoomTvLocation";
      TextView activityLiveTo8toCreateRoomTvLocation = rootView.findViewById(id);
      if (activityLiveTo8toCreateRoomTvLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's top view must be that type or a
      // subclass. Otherwise the cast throws ClassCastException even when all fifteen views were
      // found.
      return new ActivityLiveTo8toCreateRoomBinding((ConstraintLayout) rootView,
          activityLiveTo8toCreateRoomBottomTvNum, activityLiveTo8toCreateRoomBottomWrapper,
          activityLiveTo8toCreateRoomChooseCateWrapper, activityLiveTo8toCreateRoomCoverWrapper,
          activityLiveTo8toCreateRoomIvCover, activityLiveTo8toCreateRoomIvCoverDelete,
          activityLiveTo8toCreateRoomLocationWrapper, activityLiveTo8toCreateRoomRootView,
          activityLiveTo8toCreateRoomTabBar, activityLiveTo8toCreateRoomTabBarIvBack,
          activityLiveTo8toCreateRoomTitleEt, activityLiveTo8toCreateRoomTvCateName,
          activityLiveTo8toCreateRoomTvCoverTip, activityLiveTo8toCreateRoomTvCreate,
          activityLiveTo8toCreateRoomTvLocation);
    }
    // This is reached only through a break, so missingName always holds a field name set by one of
    // the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
