package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The recording time reads seconds within the minute, then the tenths of a second.
 */
public class TimeFormatUtilsTest {

    @Test
    public void durationShowsSecondsAndTenths() {
        assertEquals("05:3", TimeFormatUtils.formatDuration(65300));
    }
}
