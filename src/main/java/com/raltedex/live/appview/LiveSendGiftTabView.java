/*
 * Implements the gift panel of a live room, where the user picks a gift from tabbed pages and
 * sends it, once or in repeated clicks. loadGiftTabs fills one LiveSendGiftView page per tab, and
 * each page's selection callback writes selectedGift, which every later check, send and button
 * style reads. sendGift runs canSendGift, then either starts RoomContinueClickView for multi-send
 * gifts, whose click counts reach GiftSendListener through notifyGiftCallback, or calls the
 * listener once with isContinuous 0. Failed checks are reported as AppWidgetEvent. Diamond and
 * lucky-coin labels follow UserManager and are refreshed on each UserInfoEvent.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.lib.event.bus.EventDispatcher;
import lib.event.bus.core.EventSubscriber;
import core.kit.base.task.FHandlerTaskLite;
import core.live.room.state.LiveConfig;
import core.live.room.info.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.TabTextIndicator;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.dialog.BurstDialog;
import com.raltedex.live.event.GiftSelectEvent;
import com.raltedex.live.event.UserInfoEvent;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.roomui.appview.RoomContinueClickView;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.dialoger.c.o;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.selection.views.FTabText;
import com.sd.lib.utils.u;
import com.sd.lib.viewpager.FViewPager;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

public class LiveSendGiftTabView extends BaseAppView
{
    /**
     * Bound to viewPager and given its tab adapter only after the tab request succeeds in
     * loadGiftTabs.
     */
    private PagerIndicator tabIndicator;
    private FViewPager viewPager;

    private View chargeLayout;
    private View luckyLayout;
    private View burstLayout;

    private TextView diamondsText;
    private TextView burstText;
    private TextView luckyText;
    private TextView sendText;

    private RoomContinueClickView continueClickView;

    /**
     * Last gift reported by any page. Null means nothing is picked; it drives canSendGift, the
     * send button colors and the burst id read in sendGift.
     */
    private LiveGiftModel selectedGift;
    /**
     * Burst options handed to BurstDialog. Replaced only on the non-empty-check branch of a
     * selection, so otherwise it keeps the previous gift's list.
     */
    private List<LiveGiftModel.BurstBean> burstList = new ArrayList<>();
    private GiftSendListener giftListener;

    /**
     * Registered against this view. Each event re-reads UserManager instead of the event payload.
     */
    private final EventSubscriber<UserInfoEvent> userInfoSubscriber = new EventSubscriber<UserInfoEvent>()
    {
        @Override
        public void onEvent(final UserInfoEvent event)
        {
            refreshUser();
        }
    }.register(this);

    /**
     * initViews must run first because refreshUser writes into diamondsText and luckyText.
     */
    public LiveSendGiftTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
        refreshUser();
    }

    /**
     * Checks run in order (network, selection, balance), and the first failure shows its toast and
     * returns false. The balance check uses the price of one gift only.
     */
    private boolean canSendGift()
    {
        if (!FNetworkReceiver.e(getActivity()))
        {
            ToastUtil.show("无网络");
            return false;
        }

        if (getSelectedGiftModel() == null)
        {
            ToastUtil.show("还没选择礼物哦");
            return false;
        }

        if (!UserManager.hasEnoughDiamonds(getSelectedGiftModel().getDiamonds()))
        {
            ToastUtil.show("兔币余额不足");
            return false;
        }
        return true;
    }

    /**
     * The true branch hides the burst row, and the false branch does not bring it back, so callers
     * restore it themselves, as onCountDownTick does.
     */
    private void showContinueButton(boolean show)
    {
        if (show)
        {
            u.m(sendText, View.GONE);
            u.m(burstLayout, View.GONE);
            u.m(continueClickView, View.VISIBLE);
        } else
        {
            u.m(continueClickView, View.GONE);
            u.m(sendText, View.VISIBLE);
        }
    }

    public LiveGiftModel getSelectedGiftModel()
    {
        return selectedGift;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Clears only when something is selected. Event index -1 differs from every page index,
        // since pages use pager positions from 0, so each page's subscriber takes its mismatch
        // branch.
        if (getSelectedGiftModel() != null)
        {
            selectedGift = null;
            resetContinueSend();
            refreshSendButton();
            EventDispatcher.getInstance().post(new GiftSelectEvent(-1));
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(GiftSendListener callback)
    {
        this.giftListener = callback;
    }

    /**
     * Builds a new LiveSendGiftView per position. The position doubles as the tab index that the
     * page sends back and that is posted in GiftSelectEvent.
     */
    private FPagerAdapter<AppPropModel.GiftTabModel> giftPagerAdapter = new FPagerAdapter<AppPropModel.GiftTabModel>(getContext())
    {
        @Override
        public View getView(ViewGroup container, final int position)
        {
            final AppPropModel.GiftTabModel tabModel = getDataHolder().get(position);
            LiveSendGiftView view = new LiveSendGiftView(getContext(), null);
            view.setTabIndex(position);
            view.setDataGift(tabModel.getGift_list());
            view.setGiftCallback(new LiveSendGiftView.GiftSelectListener()
            {
                @Override
                public void onGiftSelect(LiveGiftModel model, int tabIndex)
                {
                    // The model is stored even when null, so a cleared page selection also clears
                    // the panel.
                    selectedGift = model;
                    if (getSelectedGiftModel() != null)
                    {
                        EventDispatcher.getInstance().post(new GiftSelectEvent(tabIndex));
                        // Gifts failing this check on their burst list get the burst row hidden;
                        // others show it and become the source for showBurstDialog.
                        if (com.sd.lib.utils.b_2.a(model.getBurst()))
                        {
                            u.m(burstLayout, View.GONE);
                        } else
                        {
                            u.m(burstLayout, View.VISIBLE);
                            burstList = model.getBurst();
                        }
                    } else
                    {
                        u.m(burstLayout, View.GONE);
                    }
                    // Any selection change ends continue mode and resets the burst id on the newly
                    // selected gift to null with the counter text "0", then restyles the send
                    // button.
                    resetContinueSend();
                    resetBurst();
                    refreshSendButton();
                }
            });
            return view;
        }
    };

    private void initViews()
    {
        setContentView(R.layout.view_live_send_gift_tab);
        tabIndicator = (PagerIndicator) findViewById(R.id.view_indicator);
        viewPager = (FViewPager) findViewById(R.id.vpg_content);

        chargeLayout = findViewById(R.id.ll_charge);
        luckyLayout = findViewById(R.id.ll_lucky);
        burstLayout = findViewById(R.id.ll_burst);

        luckyText = (TextView) findViewById(R.id.tv_lucky);
        diamondsText = (TextView) findViewById(R.id.tv_diamonds);
        burstText = (TextView) findViewById(R.id.tv_burst);
        sendText = (TextView) findViewById(R.id.tv_send);
        continueClickView = (RoomContinueClickView) findViewById(R.id.view_continue_send);

        viewPager.setAdapter(giftPagerAdapter);

        chargeLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openCoinCenter();
            }
        });

        burstLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showBurstDialog();
            }
        });

        sendText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sendGift();
            }
        });

        // Callbacks of the repeated-send control. interceptSend returning true blocks a send.
        continueClickView.setCallback(new RoomContinueClickView.ContinueClickCallback()
        {
            @Override
            public boolean interceptSend()
            {
                // Same checks as the send button. A failure is reported with widget uid
                // "resend_btn" instead of "send_btn".
                final boolean result = canSendGift();
                if (!result)
                {
                    AppWidgetEvent.build("sendGift")
                            .setWidgetUid("resend_btn")
                            .putString("author_type", LiveConfig.getInstance().getAuthorType())
                            .putInt("live_type", LiveConfig.getInstance().getLiveType())
                            .putString("live_class", LiveConfig.getInstance().getLiveClass())
                            .putInt("live_id", LiveConfig.getInstance().getLiveId())
                            .putInt("is_success", 0)
                            .putInt("total_amount", getSelectedGiftModel() != null ? getSelectedGiftModel().getDiamonds() : 0)
                            .report();
                }
                return !result;
            }

            @Override
            public void onClickCountChanged(int clickCount)
            {
                // Every count change reaches the listener, so a sequence of clicks produces one
                // onGiftSend per change.
                notifyGiftCallback(clickCount);
            }

            @Override
            public void onCountDownTick(int countDown)
            {
                if (countDown <= 0)
                {
                    resetContinueSend();
                    if (!com.sd.lib.utils.b_2.a(getSelectedGiftModel().getBurst()))
                    {
                        u.m(burstLayout, View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Null models are ignored, leaving the previous labels in place.
     */
    private void updateUserInfo(UserModel userModel)
    {
        if (userModel != null)
        {
            diamondsText.setText(String.valueOf(userModel.getDiamonds()));
            luckyText.setText(userModel.getLucky_coin());
        }
    }

    /**
     * 检查可以赠送礼物
     */
    private void sendGift()
    {
        final boolean checkResult = canSendGift();
        if (checkResult)
        {
            // Repeated-click mode needs is_much == 1 and either no burst id or a burst id of 1.
            // For example, is_much 1 with burst id "5" takes the single-send branch below with
            // isContinuous 0.
            if (getSelectedGiftModel().getIs_much() == 1 && (TextUtils.isEmpty(selectedGift.getBurstId()) || Integer.valueOf(selectedGift.getBurstId()) == 1))
            {
                showContinueButton(true);
                // Swaps the send button for the continue control before starting it.
                continueClickView.send();
            } else if (giftListener != null)
            {
                // Without a listener, a passing single send does nothing.
                giftListener.onGiftSend(getSelectedGiftModel(), 0);
            }
        } else
        {
            // Failure report for the plain send button. total_amount is the selected gift's price,
            // or 0 when none is selected.
            AppWidgetEvent.build("sendGift")
                    .setWidgetUid("send_btn")
                    .putString("author_type", LiveConfig.getInstance().getAuthorType())
                    .putInt("live_type", LiveConfig.getInstance().getLiveType())
                    .putString("live_class", LiveConfig.getInstance().getLiveClass())
                    .putInt("live_id", LiveConfig.getInstance().getLiveId())
                    .putInt("is_success", 0)
                    .putInt("total_amount", getSelectedGiftModel() != null ? getSelectedGiftModel().getDiamonds() : 0)
                    .report();
        }
    }

    /**
     * Writes null into the selected model itself, the same object held by the page's data, so the
     * choice is not kept when the same gift is selected again.
     */
    private void resetBurst()
    {
        if (getSelectedGiftModel() != null)
        {
            getSelectedGiftModel().setBurstId(null);
        }
        burstText.setText("0");
    }

    private void resetContinueSend()
    {
        continueClickView.reset();
        showContinueButton(false);
    }

    /**
     * Grey text on the normal background when nothing is selected, and white on the selected
     * background otherwise.
     */
    public void refreshSendButton()
    {
        if (getSelectedGiftModel() == null)
        {
            sendText.setTextColor(getActivity().getResources().getColor(R.color.colorCBCDD4));
            sendText.setBackgroundResource(R.drawable.bg_live_send_gift_normal);
        } else
        {
            sendText.setTextColor(getActivity().getResources().getColor(R.color.white));
            sendText.setBackgroundResource(R.drawable.bg_live_send_gift_selected);
        }
    }

    /**
     * 打开账户充值
     */
    protected void openCoinCenter()
    {
        // Reports the click before navigating to the coin center route.
        AppWidgetClickEvent.build()
                .setWidgetUid("add_coin_btn")
                .putString("author_type", LiveConfig.getInstance().getAuthorType())
                .putInt("live_type", LiveConfig.getInstance().getLiveType())
                .putString("live_class", LiveConfig.getInstance().getLiveClass())
                .putInt("live_id", LiveConfig.getInstance().getLiveId())
                .report();
        ARouter.getInstance().build("/ucenter/tubiCenter").navigation();
    }

    /**
     * 获取礼物数据
     */
    public void loadGiftTabs()
    {
        // User info is requested on every call. The tab request runs only while the adapter is
        // empty, so tabs load once and later calls just notify the adapter.
        AreaApi.requestUserInfo(null);
        if (giftPagerAdapter.getCount() <= 0)
        {
            AreaApi.requestAppProp(new HttpCallback<AppPropModel>()
            {
                @Override
                public void onSuccess()
                {
                    // Only an ok response fills the panel. Each indicator tab is labelled with its
                    // tab_name, and the data is set after the indicator is bound to the pager.
                    if (getActModel().isOk())
                    {
                        final List<AppPropModel.GiftTabModel> giftTabs = getActModel().getGiftTab();
                        com.sd.lib.indicator.b.a_2 adapter = new com.sd.lib.indicator.b.a_2()
                        {
                            @Override
                            protected com.sd.lib.indicator.c.a_2 b(int position, ViewGroup parent)
                            {
                                TabTextIndicator tab = new TabTextIndicator(LiveSendGiftTabView.this.getActivity());
                                FTabText tabUnderline = tab.getTabUnderline();
                                tabUnderline.a.setText(giftTabs.get(position).getTab_name());
                                tabUnderline.setSelected(false);
                                return tab;
                            }
                        };
                        tabIndicator.setViewPager(viewPager);
                        tabIndicator.setAdapter(adapter);
                        giftPagerAdapter.getDataHolder().a(giftTabs);
                    }
                }
            });
        } else
        {
            giftPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置赠送按钮状态
     */
    public void resetSendButton()
    {
        sendText.setTextColor(getActivity().getResources().getColor(R.color.colorCBCDD4));
        sendText.setBackgroundResource(R.drawable.bg_live_send_gift_normal);
        u.m(burstLayout, View.GONE);
        resetContinueSend();
    }

    /**
     * 显示连击列表
     */
    private void showBurstDialog()
    {
        // Uses the current burstList. The chosen burst's id goes onto the selected gift, where
        // sendGift's mode check reads it, and its count is shown in burstText.
        final BurstDialog dialog = new BurstDialog(getActivity(), burstList);
        dialog.setBurstCallback(new BurstDialog.BurstCallback()
        {
            @Override
            public void onBurstSelected(LiveGiftModel.BurstBean model)
            {
                getSelectedGiftModel().setBurstId(model.getBurst_id());
                burstText.setText(model.getNum());
                dialog.dismiss();
            }
        });
        dialog.a(new o());
        dialog.show();
    }

    public void refreshUser()
    {
        updateUserInfo(UserManager.getUserModel());
    }

    public void fetchUserInfo(final LiveGiftModel model)
    {
        if (model != null && model == null)
        {
            new FHandlerTaskLite()
            {
                @Override
                protected void onRun() throws Exception
                {
                    final UserModel userModel = UserManager.deductDiamonds(model.getDiamonds());
                    if (userModel != null)
                    {
                        LiveSendGiftTabView.this.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                updateUserInfo(userModel);
                            }
                        });
                    }
                }
            }.submit();
        }
    }

    private void notifyGiftCallback(int clickCount)
    {
        // A count above 1 marks a continuous send. For example, count 1 gives 0 and count 3 gives
        // 1.
        final int isContinue = clickCount > 1 ? 1 : 0;
        if (giftListener != null)
        {
            giftListener.onGiftSend(getSelectedGiftModel(), isContinue);
        }
    }

    public interface GiftSendListener
    {
        void onGiftSend(final LiveGiftModel object, int isContinuous);
    }
}
