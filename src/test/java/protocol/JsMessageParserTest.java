package protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages that a page posts to the bridge, read as the bridge reads them before it looks up the
 * method.
 */
@RunWith(RobolectricTestRunner.class)
public class JsMessageParserTest {

    @Test
    public void aPagesMessageGivesItsMethodParamsAndCallback() {
        ParsedMessage message = JsMessageParser.parse(
                "{\"method\":\"ui.toast\",\"params\":{\"content\":\"hi\"},\"callback\":\"cb_1\"}");
        assertEquals("ui.toast", message.method);
        assertEquals("hi", message.params.optString("content"));
        assertEquals("cb_1", message.callbackName);

        // Without params the handler still gets an object; without a callback nothing is answered.
        ParsedMessage bare = JsMessageParser.parse("{\"method\":\"biz.pageToTop\"}");
        assertEquals(0, bare.params.length());
        assertNull(bare.callbackName);
    }

    @Test
    public void aMessageThatIsNoObjectOrNamesNoMethodIsRefused() {
        assertNull(JsMessageParser.parse(null));
        assertNull(JsMessageParser.parse("not json"));
        assertNull(JsMessageParser.parse("{\"params\":{}}"));
    }
}
