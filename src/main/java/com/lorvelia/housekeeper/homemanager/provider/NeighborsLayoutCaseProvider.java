/*
 * Binds the home-page card of neighbors' renovation cases: a title, a more link, a horizontally
 * paged recycler of case cards, three indicator buttons and a design button. On the first bind of
 * each bean it reports the more-button exposure and asks CompanyBookHelper whether IM chat is
 * available, keeping the answer in checkIm. A scroll listener turns the recycler's horizontal
 * offset into currentPosition and repaints the indicators. onDesignClick later reads
 * currentPosition to choose the case it passes to CompanyBookHelper. Both checkIm and
 * currentPosition live on the provider, not on a holder or bean.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.view.OutlineHelper;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.adapter.NeighborsLayoutCaseAdapter;
import com.lorvelia.housekeeper.homemanager.bean.NeighborCase;
import com.lorvelia.housekeeper.homemanager.bean.NeighborsLayoutCaseProviderBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.model.HousePicUpdateEvent;

import netcallback.ResponseCallback;

import app.toolkit.ScreenUtils;

import app.lib.event.bus.EventDispatcher;

public class NeighborsLayoutCaseProvider extends BaseItemProvider<NeighborsLayoutCaseProviderBean, BaseViewHolder> {
    /**
     * Filled in asynchronously by the IM check; until it arrives, events are built without a
     * widget_target value.
     */
    private  CheckImBean checkIm;
    private final  int spanCount = ScreenUtils.getScreenWidth();
    private RecyclerView contentRecycler;
    /**
     * The adapter is rebuilt on each bind with the item's case list, and the recycler is set up
     * again whenever the holder's view changes.
     */
    private NeighborsLayoutCaseAdapter caseAdapter;
    /**
     * Page index written by the scroll listener and read by onDesignClick; it starts at 0, so a
     * tap before any scroll uses the first case.
     */
    private int currentPosition;

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_neighbors_layout_case;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NeighborsLayoutCaseProviderBean itemData, int position) {

        helper.setText(R.id.item_title, "看邻居真实装修案例");
        helper.setOnClickListener(R.id.txt_more, (View.OnClickListener) view -> {
            onMoreClick(view);

        });
        // The bean's report flag makes the exposure event and the IM check run once per bean, even
        // though convert runs again each time the card is rebound.
        if (!itemData.isReport()) {
            itemData.setReport(true);
            AppWidgetShowEvent.build().setWidgetUid("v11_myhome_neighbor_case_more_btn").report();
            CompanyBookHelper.fetchImChatCheck(28, new ResponseCallback<CheckImBean>() {
                @Override
                public void onSuccess(CheckImBean bean) {
                    checkIm = bean;
                    // This exposure waits for the IM answer so it can carry widget_target: 1 when
                    // IM chat is available, 0 otherwise.
                    AppWidgetEvent itemEvent = AppWidgetShowEvent.build().setWidgetUid("v11_myhome_real_case_design_btn").setWidgetTitle("我要同款装修");
                    if (checkIm != null) {
                        itemEvent.putString("widget_target", checkIm.isImChat() ? "1" : "0");
                    }
                    // The event is handed to ExposureStatusHelper under this key instead of being
                    // reported here.
                    ExposureStatusHelper.getInstance().putEvent("NeighborsLayoutCaseProviderBean",itemEvent);
                }
                @Override
                public void onError(ApiError error) {

                }
            });
        }

        caseAdapter = new NeighborsLayoutCaseAdapter(itemData.caseContentList, "v11_myhome_neighbor_case_info_card");
        TMUIRoundButton firstButton = helper.getView(R.id.item_round_button_1);
        TMUIRoundButton secondButton = helper.getView(R.id.item_round_button_2);
        TMUIRoundButton threeButton = helper.getView(R.id.item_round_button_3);

        RecyclerView recycler = helper.getView(R.id.item_content_recycler_view);
        // Comparison is by reference: when the same recycler is bound again, only the adapter is
        // replaced, and its layout manager, listener and snap helper stay.
        if (contentRecycler != recycler) {
            contentRecycler = recycler;
            contentRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            // This listener is attached once per recycler view, because setup is guarded by
            // contentRecycler changing.
            contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // The first attached child's width is taken as the width of every page.
                        View childView = linearLayoutManager.getChildAt(0);
                        if (childView != null) {
                            int childWidth = childView.getMeasuredWidth();

                            // Before the child is measured its width is 0; skipping the division
                            // then avoids dividing by zero and leaves currentPosition unchanged,
                            // though the buttons are still repainted.
                            if (childWidth > 0) {
                                int scrollX = recyclerView.computeHorizontalScrollOffset();
                                // Example: pages 1000 px wide and an offset of 2000 px give
                                // position 2, which highlights the third button.
                                currentPosition = (int) Math.ceil(scrollX / childWidth);
                            }
                        }
                    }

                    // Exactly one button gets the highlight color when the position is 0 to 2; for
                    // any higher position all three show the other color.
                    firstButton.setBackgroundColor(currentPosition == 0 ? Color.parseColor("#FF22C787") : Color.parseColor("#FFE2E4E2"));
                    secondButton.setBackgroundColor(currentPosition == 1 ? Color.parseColor("#FF22C787") : Color.parseColor("#FFE2E4E2"));
                    threeButton.setBackgroundColor(currentPosition== 2 ? Color.parseColor("#FF22C787") : Color.parseColor("#FFE2E4E2"));

                }
            });
            OutlineHelper.setOutline(contentRecycler, OutlineHelper.CARD_OUTLINE);
            // Attaching inside the guard matters: SnapHelper.attachToRecyclerView throws
            // IllegalStateException when the recycler already has an OnFlingListener, which a
            // second PagerSnapHelper on the same recycler would hit.
            SnapHelper helper1 = new PagerSnapHelper();
            helper1.attachToRecyclerView(contentRecycler);
        }
        // Set on every bind, outside the guard, so a reused recycler still shows this bean's case
        // list.
        contentRecycler.setAdapter(caseAdapter);

        helper.setOnClickListener(R.id.home_my_btn, (View.OnClickListener) view -> {
            onDesignClick(itemData, view);
        });


    }


    /**
     * Reports the click and then opens IM or booking for the case now on screen. Any exception,
     * such as an index out of range or an empty cover list, is logged and the tap does nothing else.
     */
    private void onDesignClick(NeighborsLayoutCaseProviderBean itemData, View view) {
        try {
            // widget_status is read from ExposureStatusHelper at tap time.
            AppEvent event = AppWidgetClickEvent.build().setWidgetUid("v11_myhome_real_case_design_btn").setWidgetTitle("我要同款装修")
                    .putInt("widget_status", ExposureStatusHelper.getInstance().getStatus());
            if (checkIm != null) {
                event.putString("widget_target", checkIm.isImChat() ? "1" : "0");
            }
            event.report();

            // currentPosition is whatever page the scroll listener last computed for this
            // provider.
            NeighborCase chat = itemData.caseContentList.get(currentPosition);
            // Only the first cover image is used as the thumbnail; 28 matches the value passed to
            // fetchImChatCheck.
            ButtonConfig button = new ButtonConfig(chat.getCompanyId() + "", chat.getCover().get(0).getWebpThumb(),
                    chat.getDesignerName(), chat.getAuthorAvatar(),
                    chat.getTitle(), chat.getHouseType(), chat.getArea(),
                    chat.getStyle(), "Android_Same_Decoration", "57", 28);
            CompanyBookHelper.getInstance().checkImChatAndShow(view, button);
        } catch (Exception e) {
            Log.e("NeighborsLayoutCase", "design click failed", e);
        }
    }

    /**
     * Reports the more-button click and posts a HousePicUpdateEvent with 3 on the default event
     * dispatcher; the card does not navigate by itself.
     */
    private static void onMoreClick(View view) {
        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_neighbor_case_more_btn").report();
        EventDispatcher.getDefault().post(new HousePicUpdateEvent(3));
    }
}
