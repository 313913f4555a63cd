/*
 * Binds the view_room_creater_bottom layout, giving typed access to its LinearLayout root and
 * fourteen children: twelve RoomMenuView fields and two RelativeLayout fields, menuShopStore and
 * menuStarStore. inflate builds the tree and passes it to bind, which checks the children in the
 * fixed order of its lookups and builds the binding only after all fourteen are found. Because the
 * first null lookup breaks out of the labeled block, a layout missing several of these IDs reports
 * only the earliest one, and the children after it are never looked up.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomMenuView;

public final class ViewRoomCreaterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  @NonNull
  public final RoomMenuView menuCreaterPk;

  @NonNull
  public final RoomMenuView menuCreaterPlugin;

  @NonNull
  public final RoomMenuView menuCreaterRedPacket;

  @NonNull
  public final RoomMenuView menuOpenBanker;

  @NonNull
  public final RoomMenuView menuOpenBankerList;

  @NonNull
  public final RoomMenuView menuPayMode;

  @NonNull
  public final RoomMenuView menuPayModeUpgrade;

  @NonNull
  public final RoomMenuView menuShare;

  /**
   * This field is typed as a plain RelativeLayout rather than RoomMenuView, so only RelativeLayout
   * and View methods are available on it; the same holds for menuStarStore.
   */
  @NonNull
  public final RelativeLayout menuShopStore;

  @NonNull
  public final RelativeLayout menuStarStore;

  @NonNull
  public final RoomMenuView menuStart;

  @NonNull
  public final RoomMenuView menuStopBanker;

  @NonNull
  public final RoomMenuView menuWaiting;

  /**
   * Parameters follow the field order and the call in bind passes them positionally; since twelve
   * of them share the RoomMenuView type, swapping two arguments would still compile and silently
   * bind the wrong views.
   */
  private ViewRoomCreaterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMenuView menuBottomExtendSwitch, @NonNull RoomMenuView menuCreaterPk,
      @NonNull RoomMenuView menuCreaterPlugin, @NonNull RoomMenuView menuCreaterRedPacket,
      @NonNull RoomMenuView menuOpenBanker, @NonNull RoomMenuView menuOpenBankerList,
      @NonNull RoomMenuView menuPayMode, @NonNull RoomMenuView menuPayModeUpgrade,
      @NonNull RoomMenuView menuShare, @NonNull RelativeLayout menuShopStore,
      @NonNull RelativeLayout menuStarStore, @NonNull RoomMenuView menuStart,
      @NonNull RoomMenuView menuStopBanker, @NonNull RoomMenuView menuWaiting) {
    this.rootView = rootView;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuCreaterPk = menuCreaterPk;
    this.menuCreaterPlugin = menuCreaterPlugin;
    this.menuCreaterRedPacket = menuCreaterRedPacket;
    this.menuOpenBanker = menuOpenBanker;
    this.menuOpenBankerList = menuOpenBankerList;
    this.menuPayMode = menuPayMode;
    this.menuPayModeUpgrade = menuPayModeUpgrade;
    this.menuShare = menuShare;
    this.menuShopStore = menuShopStore;
    this.menuStarStore = menuStarStore;
    this.menuStart = menuStart;
    this.menuStopBanker = menuStopBanker;
    this.menuWaiting = menuWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is detached and the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own top view; when attachToParent is
    // true it is added to parent afterward, which then must not be null.
    View root = inflater.inflate(R.layout.view_room_creater_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCreaterBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "menuBottomExtendSwitch";
      // findViewById is generic, so the assignment casts implicitly to RoomMenuView; if the view
      // with this ID is of a different class, a ClassCastException is thrown here instead of the
      // missing-view error.
      RoomMenuView menuBottomExtendSwitch = rootView.findViewById(R.id.menu_bottom_extend_switch);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      missingId = "menuCreaterPk";
      RoomMenuView menuCreaterPk = rootView.findViewById(R.id.menu_creater_pk);
      if (menuCreaterPk == null) {
        break missingId;
      }

      missingId = "menuCreaterPlugin";
      RoomMenuView menuCreaterPlugin = rootView.findViewById(R.id.menu_creater_plugin);
      if (menuCreaterPlugin == null) {
        break missingId;
      }

      missingId = "menuCreaterRedPacket";
      RoomMenuView menuCreaterRedPacket = rootView.findViewById(R.id.menu_creater_red_packet);
      if (menuCreaterRedPacket == null) {
        break missingId;
      }

      missingId = "menuOpenBanker";
      RoomMenuView menuOpenBanker = rootView.findViewById(R.id.menu_open_banker);
      if (menuOpenBanker == null) {
        break missingId;
      }

      missingId = "menuOpenBankerList";
      RoomMenuView menuOpenBankerList = rootView.findViewById(R.id.menu_open_banker_list);
      if (menuOpenBankerList == null) {
        break missingId;
      }

      missingId = "menuPayMode";
      RoomMenuView menuPayMode = rootView.findViewById(R.id.menu_pay_mode);
      if (menuPayMode == null) {
        break missingId;
      }

      missingId = "menuPayModeUpgrade";
      RoomMenuView menuPayModeUpgrade = rootView.findViewById(R.id.menu_pay_mode_upgrade);
      if (menuPayModeUpgrade == null) {
        break missingId;
      }

      missingId = "menuShare";
      RoomMenuView menuShare = rootView.findViewById(R.id.menu_share);
      if (menuShare == null) {
        break missingId;
      }

      missingId = "menuShopStore";
      RelativeLayout menuShopStore = rootView.findViewById(R.id.menu_shop_store);
      if (menuShopStore == null) {
        break missingId;
      }

      missingId = "menuStarStore";
      RelativeLayout menuStarStore = rootView.findViewById(R.id.menu_star_store);
      if (menuStarStore == null) {
        break missingId;
      }

      missingId = "menuStart";
      RoomMenuView menuStart = rootView.findViewById(R.id.menu_start);
      if (menuStart == null) {
        break missingId;
      }

      missingId = "menuStopBanker";
      RoomMenuView menuStopBanker = rootView.findViewById(R.id.menu_stop_banker);
      if (menuStopBanker == null) {
        break missingId;
      }

      missingId = "menuWaiting";
      RoomMenuView menuWaiting = rootView.findViewById(R.id.menu_waiting);
      if (menuWaiting == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups returned views, so every field of the
      // binding is non-null; the root cast still requires rootView to be a LinearLayout.
      return new ViewRoomCreaterBottomBinding((LinearLayout) rootView, menuBottomExtendSwitch,
          menuCreaterPk, menuCreaterPlugin, menuCreaterRedPacket, menuOpenBanker, menuOpenBankerList,
          menuPayMode, menuPayModeUpgrade, menuShare, menuShopStore, menuStarStore, menuStart,
          menuStopBanker, menuWaiting);
    }
    // missingId holds the name of the field whose lookup failed, for example menuShare when the
    // first eight children exist but R.id.menu_share is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
