package com.lorvelia.housekeeper.base.flowcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.interaction.event.TLikeEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.toolkit.AppContext;
import app.lib.event.bus.EventDispatcher;
import flowcard.listener.FlowPageLoader;

/**
 * The feed lists' flow cards: a page that the loader hands back fills the list, each card's style
 * picks its provider (an unknown style shows the upgrade card) and shows the card's author and like
 * count, and a like event changes a card's count only when the like went through.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowCardManagerTest {

    private FlowCardManager<FlowCommonItem> manager;
    private RecyclerView list;
    private int firstLoads;

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (manager != null) manager.onDestroy();
    }

    private static FlowCommonItem card(String id, int style, int likes) {
        return new Gson().fromJson("{\"style\":" + style + ",\"content\":{\"id\":\"" + id + "\"},"
                + "\"bottom\":{\"title\":\"Lin" + id + "\"},"
                + "\"interaction\":{\"type\":1,\"num\":" + likes + ",\"status\":false}}", FlowCommonItem.class);
    }

    private FlowCardManager<FlowCommonItem> feed(List<FlowCommonItem> page) {
        return feed((pageIdx, pageSize, paging, adapter) -> manager.onPagingLoadSuccess(page, true));
    }

    private FlowCardManager<FlowCommonItem> feed(FlowPageLoader<FlowCommonItem> loader) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        activity.setContentView(list);
        manager = FlowCardManager.from(activity);
        manager.setPagingRequestCallback(loader, new FirstLoadListener() {
                    @Override
                    public void onFirstLoadSuccess() {
                        firstLoads++;
                    }

                    @Override
                    public void onFirstLoadEmpty() {
                    }

                    @Override
                    public void onFirstLoadFail() {
                    }
                }).bindRecyclerView(list, null).flowing();
        return manager;
    }

    @Test
    public void aLoadedPageFillsTheListAndEachStyleFindsItsCard() {
        List<FlowCommonItem> page = new ArrayList<>();
        page.add(card("11", UiTypeEnum.COMMON.style, 3));
        page.add(card("12", 999, 0));
        FlowCardManager<FlowCommonItem> manager = feed(page);

        assertEquals(1, firstLoads);
        assertEquals(2, manager.getAdapter().getData().size());
        assertEquals(UiTypeEnum.COMMON.style, manager.getAdapter().getData().get(0).getItemType());
        assertEquals(UiTypeEnum.UPGRADE_CARD.style, manager.getAdapter().getData().get(1).getItemType());
        for (UiTypeEnum type : UiTypeEnum.values()) {
            assertNotNull(type.name(), manager.getProvider(type.style));
        }
    }

    @Test
    public void theBlueSubtitleAndDiaryCardsShowTheirAuthorAndLikes() {
        List<FlowCommonItem> page = new ArrayList<>();
        page.add(card("21", UiTypeEnum.BLUE_SUB_TITLE.style, 7));
        page.add(card("22", UiTypeEnum.DIARY.style, 9));
        feed(page);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 640, 2000);

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView author = card.findViewById(R.id.tv_author);
            if (author == null) continue;
            assertEquals(View.VISIBLE, card.findViewById(R.id.iv_like_anim).getVisibility());
            shown.add(author.getText() + " " + ((TextView) card.findViewById(R.id.tv_liked)).getText());
        }
        // The list asks for the next page as it fills, and the loader answers each with the same cards.
        assertEquals("[Lin21 7, Lin22 9]", shown.subList(0, 2).toString());
    }

    @Test
    public void anAskCardWithTopicsButNoPicturesShows() {
        List<FlowCommonItem> page = new ArrayList<>();
        FlowCommonItem ask = card("31", UiTypeEnum.ASK.style, 0);
        ask.getCover().title = "客厅怎么选灯";
        ask.getCover().setContents(java.util.Arrays.asList("吊灯", "筒灯"));
        page.add(ask);
        feed(page);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 640, 2000);

        assertEquals("客厅怎么选灯", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLikeCountsOnlyWhenItWentThrough() {
        List<FlowCommonItem> page = new ArrayList<>();
        page.add(card("11", UiTypeEnum.COMMON.style, 3));
        FlowCommonItem item = feed(page).getAdapter().getData().get(0);

        EventDispatcher.getDefault().post(new TLikeEvent(true, 0, "", 11, "", false, 0, "CommonProvider", ""));
        assertTrue(item.getInteraction().isStatus());
        assertEquals(3, item.getInteraction().getNum());

        EventDispatcher.getDefault().post(new TLikeEvent(true, 0, "", 11, "", true, 0, "CommonProvider", ""));
        assertEquals(4, item.getInteraction().getNum());

        EventDispatcher.getDefault().post(new TLikeEvent(false, 0, "", 11, "", true, 0, "CommonProvider", ""));
        assertFalse(item.getInteraction().isStatus());
        assertEquals(3, item.getInteraction().getNum());
    }

    @Test
    public void aRestoredNetworkLoadsTheNextPageOnlyOnceTheFirstHasLoaded() {
        List<Integer> requested = new ArrayList<>();
        FlowCardManager<FlowCommonItem> manager = feed((pageIdx, pageSize, paging, adapter) -> requested.add(pageIdx));
        assertEquals(1, requested.size());

        FlowCardState.getInstance().getReceiver().onNetworkChanged(0);
        FlowCardState.getInstance().getReceiver().onNetworkChanged(1);
        assertEquals(1, requested.size());

        List<FlowCommonItem> page = new ArrayList<>();
        page.add(card("11", UiTypeEnum.COMMON.style, 0));
        manager.onPagingLoadSuccess(page, false);
        FlowCardState.getInstance().getReceiver().onNetworkChanged(0);
        FlowCardState.getInstance().getReceiver().onNetworkChanged(1);
        assertEquals(2, requested.size());
        assertEquals(2, (int) requested.get(1));
    }
}
