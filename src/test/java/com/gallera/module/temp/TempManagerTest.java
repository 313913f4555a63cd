package com.gallera.module.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TempManagerTest {

    @Test
    public void reportPlaceholdersTakeTheDataValues() {
        JSONObject data = TempManager.jsonToJSONObject("{\"title\":\"Kitchen\",\"position\":\"3\","
                + "\"tempReport\":{\"widget_title\":\"$$title\",\"widget_index\":\"$$position\","
                + "\"widget_tag\":\"$$missing\",\"widget_uid\":\"own_temp\"},"
                + "\"entrances\":[{\"name\":\"Bath\",\"tempReport\":{\"widget_title\":\"$$name\"}}]}");

        JSONObject report = data.getJSONObject("tempReport");
        assertEquals("Kitchen", report.getString("widget_title"));
        assertEquals("2", report.getString("widget_index"));
        assertEquals("$$missing", report.getString("widget_tag"));
        assertEquals("own_temp", report.getString("widget_uid"));
        assertEquals("Bath", data.getJSONArray("entrances").getJSONObject(0)
                .getJSONObject("tempReport").getString("widget_title"));
    }

    @Test
    public void trackReportTakesNumbersAsTextAndLeavesOutPlaceholders() {
        AppWidgetEvent event = AppWidgetEvent.build();
        TempManager.buildReport(event, JSONObject.parseObject("{\"widget_index\":3,\"widget_tag\":\"$$missing\"}"));

        String report = event.getJSONObject().toString();
        assertTrue(report.contains("\"widget_index\":\"3\""));
        assertFalse(report.contains("widget_tag"));
    }
}
