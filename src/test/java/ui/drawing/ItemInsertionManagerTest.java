package ui.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowContentBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Queued cards go into the feed each at the index it was given. */
@RunWith(RobolectricTestRunner.class)
public class ItemInsertionManagerTest {

    private static FlowItem card() {
        return new FlowItem() {
            @Override
            public FlowContentBean getContent() {
                return null;
            }
        };
    }

    @Test
    public void aCardQueuedBetweenTwoOthersKeepsEachAtItsIndex() {
        List<FlowItem> feed = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            feed.add(card());
        }
        FlowItem first = card();
        FlowItem last = card();
        FlowItem between = card();
        ItemInsertionManager manager = new ItemInsertionManager();
        manager.insertItem(5, first);
        manager.insertItem(30, last);
        assertEquals(15, manager.insertItem(15, between));

        manager.tryInsertPending(feed, new FlowCardAdapter<>(), null);
        assertEquals(43, feed.size());
        assertSame(first, feed.get(5));
        assertSame(between, feed.get(15));
        assertSame(last, feed.get(31));
    }
}
