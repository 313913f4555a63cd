package app.community.feed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FeedDividerDecorationsTest {

    @Test
    @Config(qualifiers = "mdpi")
    public void aHalfDpDividerKeepsOnePixelOnAnMdpiScreen() {
        assertEquals(1, FeedDividerDecorations.dpToPx(RuntimeEnvironment.getApplication(), 0.5f));
    }
}
