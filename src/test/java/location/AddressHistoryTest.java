package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorvelia.api.entity.filter.TAddress;
import app.toolkit.AppContext;
import common.PreferenceStore;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressHistoryTest {

    private static TAddress address(String title) {
        TAddress a = new TAddress();
        a.setTitle(title);
        return a;
    }

    @Test
    public void addHistory_keepsNewestFirstAndMovesRepeatedTitleToFront() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        PreferenceStore.getInstance().putString("location_history", "");
        assertNull(AddressHistory.getLatestHistory());

        AddressHistory.addHistory(address("Park"), null);
        AddressHistory.addHistory(address("Office"), null);
        AddressHistory.addHistory(address("Park"), null);
        AddressHistory.addHistory(address(""), null);

        List<TAddress> history = AddressHistory.getHistory();
        assertEquals(2, history.size());
        assertEquals("Park", history.get(0).getTitle());
        assertEquals("Office", history.get(1).getTitle());
        assertEquals("Park", AddressHistory.getLatestHistory().getTitle());
    }
}
