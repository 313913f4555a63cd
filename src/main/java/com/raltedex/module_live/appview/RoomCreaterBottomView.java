/*
 * Bottom bar for the broadcaster side of the live room. The constructor inflates the layout, sets
 * icons, routes every menu's clicks to this view's onClick, seeds the unread badge from
 * ConversationManager and registers a game state listener with PlaySDKRegistry. onClick reports
 * some taps through ReportManager and forwards each to the matching ClickListener method. Store,
 * shop, red packet and connect menus are shown when applyPlugins finds their plugin in the server
 * response, while game state callbacks toggle the start and waiting menus.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import core.kit.lib.listener.BaseListener;
import com.app.common.stream.PlaySDKRegistry;
import app.live.game.contract.GameStreamContract;
import app.live.game.contract.GameViewContract;

import com.raltedex.live.R;
import com.raltedex.live.module.im.manager.ConversationManager;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.report.ReportManager;

import java.util.List;

/**
 * 主播底部view
 */
public class RoomCreaterBottomView extends RoomBottomView implements GameViewContract.MenuView
{
    /**
     * Store and shop entries are plain layouts rather than RoomMenuView, so they get no icon setup
     * here.
     */
    private RelativeLayout menuStarStore;
    private RelativeLayout menuShopStore;
    private RoomMenuView menuRedPacket;
    private RoomMenuView menuPk;
    private RoomMenuView menuPlugin;
    private RoomMenuView menuShare;
    private RoomMenuView menuPayMode;
    private RoomMenuView menuPayModeUpgrade;
    private RoomMenuView menuStart;
    private RoomMenuView menuWaiting;

    private RoomMenuView menuOpenBanker;
    private RoomMenuView menuOpenBankerList;
    private RoomMenuView menuStopBanker;
    private RoomMenuView menuGame;

    /**
     * Null until setClickListener runs; while it is null onClick forwards nothing and sends no
     * report events either.
     */
    private ClickListener clickListener;

    /**
     * Kept in a final field and registered with PlaySDKRegistry in the constructor; each callback
     * sets the icon again before changing visibility.
     */
    private final GameStreamContract.GameStateListener gameListener = new GameStreamContract.GameStateListener()
    {
        @Override
        public void onCanStartChanged(boolean canStart, int minStartCount)
        {
            menuStart.setImageResId(R.drawable.ic_live_bottom_game_start);
            // The start menu is visible only while canStart is true.
            menuStart.setVisibility(canStart ? VISIBLE : GONE);
        }

        @Override
        public void onCanStopChanged(boolean canStop, int minStartCount)
        {

        }

        @Override
        public void onGamingChanged(boolean isGaming, int gameType)
        {
            menuWaiting.setImageResId(R.drawable.ic_live_bottom_game_waiting);
            // The waiting menu is visible only while a game is running, whatever the game type.
            menuWaiting.setVisibility(isGaming ? VISIBLE : GONE);
        }

        @Override
        public Object getTagForStream(Class<? extends BaseListener> listener)
        {
            // Every listener class gets the same tag, from getStreamTagActivity.
            return getStreamTagActivity();
        }
    };

    public RoomCreaterBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be set before the lookups below; a missing id gives null and the first
        // setter call on it throws.
        setContentView(R.layout.view_room_creater_bottom);
        menuStarStore = (RelativeLayout) findViewById(R.id.menu_star_store);
        menuShopStore = (RelativeLayout) findViewById(R.id.menu_shop_store);
        menuRedPacket = (RoomMenuView) findViewById(R.id.menu_creater_red_packet);
        menuPk = (RoomMenuView) findViewById(R.id.menu_creater_pk);
        menuPlugin = (RoomMenuView) findViewById(R.id.menu_creater_plugin);
        menuShare = (RoomMenuView) findViewById(R.id.menu_share);
        menuPayMode = (RoomMenuView) findViewById(R.id.menu_pay_mode);
        menuPayModeUpgrade = (RoomMenuView) findViewById(R.id.menu_pay_mode_upgrade);
        menuStart = (RoomMenuView) findViewById(R.id.menu_start);
        menuWaiting = (RoomMenuView) findViewById(R.id.menu_waiting);

        menuOpenBanker = (RoomMenuView) findViewById(R.id.menu_open_banker);
        menuOpenBankerList = (RoomMenuView) findViewById(R.id.menu_open_banker_list);
        menuStopBanker = (RoomMenuView) findViewById(R.id.menu_stop_banker);

        // menuStart and menuWaiting get their icons later, inside the game callbacks.
        menuRedPacket.setImageResId(R.drawable.raltedex_icon_red_packet);
        menuPk.setImageResId(R.drawable.raltedex_icon_lianmai);
        menuPlugin.setImageResId(R.drawable.raltedex_icon_more);

        menuShare.setImageResId(R.drawable.ic_live_bottom_share);
        menuPayMode.setImageResId(R.drawable.ic_live_bottom_switch_pay_mode);
        menuPayModeUpgrade.setImageResId(R.drawable.ic_live_bottom_pay_mode_upgrade);

        menuOpenBanker.setImageResId(R.drawable.ic_live_bottom_game_open_banker);
        menuOpenBankerList.setImageResId(R.drawable.ic_live_bottom_game_open_banker_list);
        menuStopBanker.setImageResId(R.drawable.ic_live_bottom_game_stop_banker);

        // Every menu sends its clicks to this view, and onClick tells them apart by reference.
        menuPlugin.setOnClickListener(this);
        menuShare.setOnClickListener(this);
        menuStart.setOnClickListener(this);
        menuPayMode.setOnClickListener(this);
        menuPayModeUpgrade.setOnClickListener(this);
        menuOpenBanker.setOnClickListener(this);
        menuOpenBankerList.setOnClickListener(this);
        menuStopBanker.setOnClickListener(this);

        menuStarStore.setOnClickListener(this);
        menuShopStore.setOnClickListener(this);
        menuRedPacket.setOnClickListener(this);
        menuPk.setOnClickListener(this);


        // Seeds the badge with the current total; later changes arrive through the inherited IM
        // event subscriber.
        setUnreadMessageModel(ConversationManager.getTotalUnreadModel());
        PlaySDKRegistry.getInstance().register(gameListener, this);


    }


    @Override
    public void onClick(View v)
    {
        // super.onClick runs first, then the view is matched against each menu in turn; only the
        // star store, shop store, red packet and connect menus send a report event before the
        // listener call.
        super.onClick(v);
        if (clickListener != null)
        {
            if (v == menuStarStore)
            {
                ReportManager.reportClick("shopping_trolley_btn");
                clickListener.onShoppingTrolleyClick(v);
            } else if (v == menuShopStore)
            {
                ReportManager.reportClick("store_btn");
                clickListener.onStoreClick(v);
            } else if (v == menuRedPacket)
            {
                ReportManager.reportClick("anchor_redpocket_btn");
                clickListener.onRedPacketClick(v);
            } else if (v == menuPk)
            {
                ReportManager.reportClick("connect_btn");
                clickListener.onConnectClick(v);
            } else if (v == menuPlugin)
            {
                clickListener.onPluginClick(v);
            } else if (v == menuStart)
            {
                clickListener.onStartClick(v);
            } else if (v == menuShare)
            {
                clickListener.onShareClick(v);
            } else if (v == menuPayMode)
            {
                clickListener.onPayModeClick(v);
            } else if (v == menuPayModeUpgrade)
            {
                clickListener.onPayModeUpgradeClick(v);
            } else if (v == menuGame)
            {
                clickListener.onGameClick(v);
            } else if (v == menuOpenBanker)
            {
                clickListener.onOpenBankerClick(v);
            } else if (v == menuStopBanker)
            {
                clickListener.onStopBankerClick(v);
            } else if (v == menuOpenBankerList)
            {
                clickListener.onOpenBankerListClick(v);
            }
        }
    }

    public void setClickListener(ClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void setGameVisible(boolean show)
    {

    }

    @Override
    public void setShareVisible(boolean show)
    {
        // Share is hidden with GONE, so it gives up its space in the bar.
        menuShare.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setPkVisible(boolean show)
    {

    }

    @Override
    public void setLianmaiVisible(boolean show)
    {

    }

    @Override
    public void setBankerVisible(boolean show)
    {

    }

    /**
     * 设置上庄列表菜单的未读标记
     */
    public void setBankerListUnread(boolean open)
    {
        // true passes an empty string to setTextUnread and false passes null, so the two states
        // differ only by empty versus null text.
        if (open)
        {
            menuOpenBankerList.setTextUnread("");
        } else
        {
            menuOpenBankerList.setTextUnread(null);
        }
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }


    @Override
    protected void setUnreadText(String text)
    {
        super.setUnreadText(text);
    }

    /**
     * Does nothing unless the response is ok and carries a list. It only shows menus and never
     * hides them, so a later call with fewer plugins leaves earlier menus visible. Names match
     * ignoring case, so "RED" shows the red packet menu, and unknown names are skipped.
     */
    public void applyPlugins(App_plugin_initResponse actModel)
    {
        if (actModel.isOk())
        {
            final List<PluginModel> list = actModel.getList();
            if (list != null)
            {
                for (PluginModel item : list)
                {
                    final String className = item.getClass_name();
                    if ("shop".equalsIgnoreCase(className))
                    {
                        menuStarStore.setVisibility(View.VISIBLE);
                    } else if ("podcast_goods".equalsIgnoreCase(className))
                    {
                        menuShopStore.setVisibility(View.VISIBLE);
                    } else if ("anchor_push_goods".equalsIgnoreCase(className))
                    {

                    } else if ("red".equalsIgnoreCase(className))
                    {
                        menuRedPacket.setVisibility(View.VISIBLE);
                    } else if ("lianmai".equalsIgnoreCase(className))
                    {
                        menuPk.setVisibility(View.VISIBLE);
                        // The lianmai plugin model is stored as the connect menu's tag, so the
                        // listener can read it from the view passed to onConnectClick.
                        menuPk.setTag(item);
                    }
                }
            }
        }
    }

    public void setPkVisibleDummy(boolean show)
    {

    }

    public void setLianmaiVisibleDummy(boolean show)
    {

    }

    /**
     * Callbacks for the menu taps; each receives the clicked view.
     */
    public interface ClickListener
    {
        void onStoreClick(View v);

        void onShoppingTrolleyClick(View v);

        void onRedPacketClick(View v);

        void onConnectClick(View v);

        void onPluginClick(View v);

        void onStartClick(View v);

        void onPayModeClick(View v);

        void onGameClick(View v);

        void onPayModeUpgradeClick(View v);

        void onShareClick(View v);

        void onOpenBankerClick(View v);

        void onStopBankerClick(View v);

        void onOpenBankerListClick(View v);
    }
}
