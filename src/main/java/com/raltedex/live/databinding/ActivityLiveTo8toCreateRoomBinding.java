/*
 * Collects final, typed references to the twelve views that bind requires in the
 * activity_live_to8to_create_room layout under a ConstraintLayout root: two LinearLayouts, a
 * CardView, a RelativeLayout, three ImageViews, an EditText, three TextViews and a
 * TCustomPingFangMediumTextView. Each inflate overload ends in bind, which finds the views one by
 * one in declaration order and stops at the first absent one by throwing with its field name.
 * Because construction only happens after every lookup succeeds, an existing binding never holds a
 * null view, and callers use the public fields rather than repeated findViewById calls.
 */
package com.raltedex.live.databinding;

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

import com.raltedex.live.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class ActivityLiveTo8toCreateRoomBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose ConstraintLayout return type
   * matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper;

  /**
   * Declared as CardView, so the layout must use that class or a subclass at this id;
   * findViewById's generic result is cast on assignment in bind.
   */
  @NonNull
  public final CardView activityLiveTo8toCreateRoomCoverWrapper;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomIvCover;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomIvCoverDelete;

  @NonNull
  public final LinearLayout activityLiveTo8toCreateRoomLocationWrapper;

  @NonNull
  public final RelativeLayout activityLiveTo8toCreateRoomTabBar;

  @NonNull
  public final ImageView activityLiveTo8toCreateRoomTabBarIvBack;

  @NonNull
  public final EditText activityLiveTo8toCreateRoomTitleEt;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvCateName;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvCoverTip;

  /**
   * Typed as TCustomPingFangMediumTextView, so the layout must declare that class for this id. A plain
   * TextView there would fail the assignment in bind() with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate;

  @NonNull
  public final TextView activityLiveTo8toCreateRoomTvLocation;

  private ActivityLiveTo8toCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper,
      @NonNull CardView activityLiveTo8toCreateRoomCoverWrapper,
      @NonNull ImageView activityLiveTo8toCreateRoomIvCover,
      @NonNull ImageView activityLiveTo8toCreateRoomIvCoverDelete,
      @NonNull LinearLayout activityLiveTo8toCreateRoomLocationWrapper,
      @NonNull RelativeLayout activityLiveTo8toCreateRoomTabBar,
      @NonNull ImageView activityLiveTo8toCreateRoomTabBarIvBack,
      @NonNull EditText activityLiveTo8toCreateRoomTitleEt,
      @NonNull TextView activityLiveTo8toCreateRoomTvCateName,
      @NonNull TextView activityLiveTo8toCreateRoomTvCoverTip,
      @NonNull TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate,
      @NonNull TextView activityLiveTo8toCreateRoomTvLocation) {
    this.rootView = rootView;
    this.activityLiveTo8toCreateRoomChooseCateWrapper = activityLiveTo8toCreateRoomChooseCateWrapper;
    this.activityLiveTo8toCreateRoomCoverWrapper = activityLiveTo8toCreateRoomCoverWrapper;
    this.activityLiveTo8toCreateRoomIvCover = activityLiveTo8toCreateRoomIvCover;
    this.activityLiveTo8toCreateRoomIvCoverDelete = activityLiveTo8toCreateRoomIvCoverDelete;
    this.activityLiveTo8toCreateRoomLocationWrapper = activityLiveTo8toCreateRoomLocationWrapper;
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
    // Returns the same view that bind received, so it is the root of the subtree that every field
    // points into.
    return rootView;
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false; a non-null parent still makes the inflater create
    // LayoutParams for the root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_live_to8to_create_room, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // parent.addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTo8toCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The labelled block takes the place of twelve nested ifs: the first null lookup breaks out
    // past the return, and missingId then still holds the name assigned just before it.
    missingId: {
      missingId = "activityLiveTo8toCreateRoomChooseCateWrapper";
      // Lookups run in the same order as the constructor parameters, which decides which name is
      // reported when several views are missing at once.
      LinearLayout activityLiveTo8toCreateRoomChooseCateWrapper = rootView.findViewById(R.id.activity_live_to8to_create_room_choose_cate_wrapper);
      if (activityLiveTo8toCreateRoomChooseCateWrapper == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomCoverWrapper";
      CardView activityLiveTo8toCreateRoomCoverWrapper = rootView.findViewById(R.id.activity_live_to8to_create_room_cover_wrapper);
      if (activityLiveTo8toCreateRoomCoverWrapper == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomIvCover";
      ImageView activityLiveTo8toCreateRoomIvCover = rootView.findViewById(R.id.activity_live_to8to_create_room_iv_cover);
      if (activityLiveTo8toCreateRoomIvCover == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomIvCoverDelete";
      ImageView activityLiveTo8toCreateRoomIvCoverDelete = rootView.findViewById(R.id.activity_live_to8to_create_room_iv_cover_delete);
      if (activityLiveTo8toCreateRoomIvCoverDelete == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomLocationWrapper";
      LinearLayout activityLiveTo8toCreateRoomLocationWrapper = rootView.findViewById(R.id.activity_live_to8to_create_room_location_wrapper);
      if (activityLiveTo8toCreateRoomLocationWrapper == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTabBar";
      RelativeLayout activityLiveTo8toCreateRoomTabBar = rootView.findViewById(R.id.activity_live_to8to_create_room_tab_bar);
      if (activityLiveTo8toCreateRoomTabBar == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTabBarIvBack";
      ImageView activityLiveTo8toCreateRoomTabBarIvBack = rootView.findViewById(R.id.activity_live_to8to_create_room_tab_bar_iv_back);
      if (activityLiveTo8toCreateRoomTabBarIvBack == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTitleEt";
      EditText activityLiveTo8toCreateRoomTitleEt = rootView.findViewById(R.id.activity_live_to8to_create_room_title_et);
      if (activityLiveTo8toCreateRoomTitleEt == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTvCateName";
      TextView activityLiveTo8toCreateRoomTvCateName = rootView.findViewById(R.id.activity_live_to8to_create_room_tv_cate_name);
      if (activityLiveTo8toCreateRoomTvCateName == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTvCoverTip";
      TextView activityLiveTo8toCreateRoomTvCoverTip = rootView.findViewById(R.id.activity_live_to8to_create_room_tv_cover_tip);
      if (activityLiveTo8toCreateRoomTvCoverTip == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTvCreate";
      TCustomPingFangMediumTextView activityLiveTo8toCreateRoomTvCreate = rootView.findViewById(R.id.activity_live_to8to_create_room_tv_create);
      if (activityLiveTo8toCreateRoomTvCreate == null) {
        break missingId;
      }

      missingId = "activityLiveTo8toCreateRoomTvLocation";
      TextView activityLiveTo8toCreateRoomTvLocation = rootView.findViewById(R.id.activity_live_to8to_create_room_tv_location);
      if (activityLiveTo8toCreateRoomTvLocation == null) {
        break missingId;
      }

      // Built only after all twelve views are non-null; casting rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout, even though every child was found.
      return new ActivityLiveTo8toCreateRoomBinding((ConstraintLayout) rootView,
          activityLiveTo8toCreateRoomChooseCateWrapper, activityLiveTo8toCreateRoomCoverWrapper,
          activityLiveTo8toCreateRoomIvCover, activityLiveTo8toCreateRoomIvCoverDelete,
          activityLiveTo8toCreateRoomLocationWrapper, activityLiveTo8toCreateRoomTabBar,
          activityLiveTo8toCreateRoomTabBarIvBack, activityLiveTo8toCreateRoomTitleEt,
          activityLiveTo8toCreateRoomTvCateName, activityLiveTo8toCreateRoomTvCoverTip,
          activityLiveTo8toCreateRoomTvCreate, activityLiveTo8toCreateRoomTvLocation);
    }
    // Example: with the layout missing only the location TextView, the first eleven checks pass
    // and the message ends in activityLiveTo8toCreateRoomTvLocation; if both the cover image and
    // the location are missing, only activityLiveTo8toCreateRoomIvCover is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
