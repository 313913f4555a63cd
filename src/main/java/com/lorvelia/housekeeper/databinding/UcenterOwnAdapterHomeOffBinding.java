/*
 * Gives typed access to the home-off card layout. inflate builds its view tree and hands it to
 * bind. bind looks up six required children under the root in a fixed order and stops at the first
 * one absent. The LinearLayout root is reachable only through getRoot; no public field holds it.
 * All fields are final, so a binding always reflects the tree it was built from, and another tree
 * needs another bind call.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.newucenter.view.TShadowContainer;

public final class UcenterOwnAdapterHomeOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCustomPingFangMediumTextView myHouseDetailLocationTitle;

  @NonNull
  public final LinearLayout ucenterLlMyHouse1;

  @NonNull
  public final TCustomPingFangRegularTextView ucenterMyHouseOutlineTag;

  @NonNull
  public final TMUIRoundButton ucenterMyHouseProcessOffBeforeDecoration;

  @NonNull
  public final ConstraintLayout ucenterMyHouseProcessOffBg;

  @NonNull
  public final TShadowContainer ucenterMyHouseSeeMyHouseBtn;

  private UcenterOwnAdapterHomeOffBinding(@NonNull LinearLayout rootView,
      @NonNull TCustomPingFangMediumTextView myHouseDetailLocationTitle,
      @NonNull LinearLayout ucenterLlMyHouse1,
      @NonNull TCustomPingFangRegularTextView ucenterMyHouseOutlineTag,
      @NonNull TMUIRoundButton ucenterMyHouseProcessOffBeforeDecoration,
      @NonNull ConstraintLayout ucenterMyHouseProcessOffBg,
      @NonNull TShadowContainer ucenterMyHouseSeeMyHouseBtn) {
    this.rootView = rootView;
    this.myHouseDetailLocationTitle = myHouseDetailLocationTitle;
    this.ucenterLlMyHouse1 = ucenterLlMyHouse1;
    this.ucenterMyHouseOutlineTag = ucenterMyHouseOutlineTag;
    this.ucenterMyHouseProcessOffBeforeDecoration = ucenterMyHouseProcessOffBeforeDecoration;
    this.ucenterMyHouseProcessOffBg = ucenterMyHouseProcessOffBg;
    this.ucenterMyHouseSeeMyHouseBtn = ucenterMyHouseSeeMyHouseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterOwnAdapterHomeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterOwnAdapterHomeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout, not the parent.
    // The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ucenter_own_adapter_home_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the view is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static UcenterOwnAdapterHomeOffBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id that failed. For
      // example, if only ucenter_my_house_process_off_bg is absent, four lookups pass and the
      // fifth breaks with that id set.
      id = R.id.my_house_detail_location_title;
      TCustomPingFangMediumTextView myHouseDetailLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (myHouseDetailLocationTitle == null) {
        break missingId;
      }

      id = R.id.ucenter_ll_my_house_1;
      LinearLayout ucenterLlMyHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (ucenterLlMyHouse1 == null) {
        break missingId;
      }

      id = R.id.ucenter_my_house_outline_tag;
      TCustomPingFangRegularTextView ucenterMyHouseOutlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ucenterMyHouseOutlineTag == null) {
        break missingId;
      }

      id = R.id.ucenter_my_house_process_off_before_decoration;
      TMUIRoundButton ucenterMyHouseProcessOffBeforeDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ucenterMyHouseProcessOffBeforeDecoration == null) {
        break missingId;
      }

      id = R.id.ucenter_my_house_process_off_bg;
      // findChildViewById searches descendants of rootView, not rootView itself. This background
      // may sit at any depth below the root, not only as a direct child.
      ConstraintLayout ucenterMyHouseProcessOffBg = ViewBindings.findChildViewById(rootView, id);
      if (ucenterMyHouseProcessOffBg == null) {
        break missingId;
      }

      id = R.id.ucenter_my_house_see_my_house_btn;
      // The TShadowContainer type comes from this assignment. A view of another class under this
      // id throws ClassCastException rather than producing the missing-id message.
      TShadowContainer ucenterMyHouseSeeMyHouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ucenterMyHouseSeeMyHouseBtn == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout passes all six lookups and
      // then fails here with ClassCastException.
      return new UcenterOwnAdapterHomeOffBinding((LinearLayout) rootView,
          myHouseDetailLocationTitle, ucenterLlMyHouse1, ucenterMyHouseOutlineTag,
          ucenterMyHouseProcessOffBeforeDecoration, ucenterMyHouseProcessOffBg,
          ucenterMyHouseSeeMyHouseBtn);
    }
    // The message joins the fixed prefix with the full resource name of the missing id, for
    // example the entry ucenter_my_house_see_my_house_btn when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
