/*
 * Binds the view_room_viewer_bottom layout, whose LinearLayout root holds eleven views, each
 * exposed as a public final field. These are eight RoomMenuView entries, two ImageViews and one
 * EditText. The inflate overloads build the tree and delegate to bind. bind resolves the eleven
 * IDs in field declaration order and throws on the first one absent, so a binding exists only when
 * every view is present. Callers reach the views through the fields and the root through getRoot;
 * the binding adds no behaviour of its own.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomMenuView;

public final class ViewRoomViewerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoomMenuView menuApplyBanker;

  @NonNull
  public final RoomMenuView menuApplyLinkMic;

  @NonNull
  public final RoomMenuView menuBottomExtendSwitch;

  @NonNull
  public final RoomMenuView menuFullScreen;

  @NonNull
  public final ImageView menuLiveBottomPodcastOrder;

  @NonNull
  public final RoomMenuView menuSendGift;

  /**
   * Typed as EditText despite the menu prefix, so callers get text-input methods on it rather than
   * RoomMenuView ones.
   */
  @NonNull
  public final EditText menuSendMsg;

  @NonNull
  public final RoomMenuView menuShare;

  @NonNull
  public final ImageView menuShopIcMyStore;

  @NonNull
  public final RoomMenuView menuViewerAuctionPay;

  @NonNull
  public final RoomMenuView menuViewerPlugin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewRoomViewerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RoomMenuView menuApplyBanker, @NonNull RoomMenuView menuApplyLinkMic,
      @NonNull RoomMenuView menuBottomExtendSwitch, @NonNull RoomMenuView menuFullScreen,
      @NonNull ImageView menuLiveBottomPodcastOrder, @NonNull RoomMenuView menuSendGift,
      @NonNull EditText menuSendMsg, @NonNull RoomMenuView menuShare,
      @NonNull ImageView menuShopIcMyStore, @NonNull RoomMenuView menuViewerAuctionPay,
      @NonNull RoomMenuView menuViewerPlugin) {
    this.rootView = rootView;
    this.menuApplyBanker = menuApplyBanker;
    this.menuApplyLinkMic = menuApplyLinkMic;
    this.menuBottomExtendSwitch = menuBottomExtendSwitch;
    this.menuFullScreen = menuFullScreen;
    this.menuLiveBottomPodcastOrder = menuLiveBottomPodcastOrder;
    this.menuSendGift = menuSendGift;
    this.menuSendMsg = menuSendMsg;
    this.menuShare = menuShare;
    this.menuShopIcMyStore = menuShopIcMyStore;
    this.menuViewerAuctionPay = menuViewerAuctionPay;
    this.menuViewerPlugin = menuViewerPlugin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomViewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params come only from the layout, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // LinearLayout; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_room_viewer_bottom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomViewerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first required view that was not found.
    String missingId;
    // Each of the eleven steps first records its field name in missingId, then breaks out if
    // findViewById returns null. The throw below therefore reports exactly the first view that is
    // absent.
    missingId: {
      missingId = "menuApplyBanker";
      // findViewById looks through rootView and all its descendants, so each view may be nested at
      // any depth.
      RoomMenuView menuApplyBanker = (RoomMenuView) rootView.findViewById(R.id.menu_apply_banker);
      if (menuApplyBanker == null) {
        break missingId;
      }

      missingId = "menuApplyLinkMic";
      RoomMenuView menuApplyLinkMic =
          (RoomMenuView) rootView.findViewById(R.id.menu_apply_link_mic);
      if (menuApplyLinkMic == null) {
        break missingId;
      }

      missingId = "menuBottomExtendSwitch";
      RoomMenuView menuBottomExtendSwitch =
          (RoomMenuView) rootView.findViewById(R.id.menu_bottom_extend_switch);
      if (menuBottomExtendSwitch == null) {
        break missingId;
      }

      missingId = "menuFullScreen";
      RoomMenuView menuFullScreen = (RoomMenuView) rootView.findViewById(R.id.menu_full_screen);
      if (menuFullScreen == null) {
        break missingId;
      }

      missingId = "menuLiveBottomPodcastOrder";
      // Cast to ImageView, not RoomMenuView; a view of another type under this ID throws
      // ClassCastException rather than being reported as missing.
      ImageView menuLiveBottomPodcastOrder =
          (ImageView) rootView.findViewById(R.id.menu_live_bottom_podcast_order);
      if (menuLiveBottomPodcastOrder == null) {
        break missingId;
      }

      missingId = "menuSendGift";
      RoomMenuView menuSendGift = (RoomMenuView) rootView.findViewById(R.id.menu_send_gift);
      if (menuSendGift == null) {
        break missingId;
      }

      missingId = "menuSendMsg";
      // A view under menu_send_msg that is not an EditText throws ClassCastException here instead
      // of reaching the missing-view message.
      EditText menuSendMsg = (EditText) rootView.findViewById(R.id.menu_send_msg);
      if (menuSendMsg == null) {
        break missingId;
      }

      missingId = "menuShare";
      RoomMenuView menuShare = (RoomMenuView) rootView.findViewById(R.id.menu_share);
      if (menuShare == null) {
        break missingId;
      }

      missingId = "menuShopIcMyStore";
      ImageView menuShopIcMyStore = (ImageView) rootView.findViewById(R.id.menu_shop_ic_my_store);
      if (menuShopIcMyStore == null) {
        break missingId;
      }

      missingId = "menuViewerAuctionPay";
      RoomMenuView menuViewerAuctionPay =
          (RoomMenuView) rootView.findViewById(R.id.menu_viewer_auction_pay);
      if (menuViewerAuctionPay == null) {
        break missingId;
      }

      missingId = "menuViewerPlugin";
      RoomMenuView menuViewerPlugin =
          (RoomMenuView) rootView.findViewById(R.id.menu_viewer_plugin);
      if (menuViewerPlugin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Eight arguments share the RoomMenuView
      // type, so their order must match the constructor's parameter order; a swapped pair would
      // still compile and bind the wrong views.
      return new ViewRoomViewerBottomBinding((LinearLayout) rootView, menuApplyBanker,
          menuApplyLinkMic, menuBottomExtendSwitch, menuFullScreen, menuLiveBottomPodcastOrder,
          menuSendGift, menuSendMsg, menuShare, menuShopIcMyStore, menuViewerAuctionPay,
          menuViewerPlugin);
    }
    // Example: if every view up to menu_share exists but menu_shop_ic_my_store does not, eight
    // lookups pass, the ninth breaks, and the message ends with menuShopIcMyStore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
