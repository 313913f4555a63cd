/*
 * A bill filter with two mutually exclusive modes: a time range (start and end, in seconds) or a
 * child type code. A positive start or end time clears the code, and a non-empty code resets both
 * times. getSearchParams puts only the positive times and the non-empty code into a fresh map.
 */
package com.lorvelia.housekeeper.money.bean;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TBillFilterBeanParams {

    private long createTime_gte;
    private long createTime_lte;
    private String recordChildTypeCode;

    public String getRecordChildTypeCode() {
        return recordChildTypeCode;
    }

    public Map<String, Object> getSearchParams() {
        final Map<String, Object> map = new HashMap<>();
        long lte = createTime_lte;
        // With a start but no end, the end becomes the last day of the start's month at 23:59:59
        // in the default time zone. The start is in seconds, so it is multiplied by 1000 for Date.
        // Milliseconds are not reset, but dividing by 1000 drops them. For example, a start inside
        // a 30-day month yields day 30, 23:59:59.
        if (createTime_gte > 0 && lte <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(createTime_gte * 1000));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            // The derived end is kept local, so each call recomputes it from the current start.
            lte = calendar.getTimeInMillis() / 1000;
        }
        if (createTime_gte > 0) {
            map.put("createTime_gte", createTime_gte);
        }
        if (lte > 0) {
            map.put("createTime_lte", lte);
        }
        if (!TextUtils.isEmpty(recordChildTypeCode)) {
            map.put("recordChildTypeCode", recordChildTypeCode);
        }
        return map;
    }

    /**
     * Returns the filter to its empty state, after which getSearchParams returns an empty map.
     */
    public void reset() {
        createTime_gte = 0;
        createTime_lte = 0;
        recordChildTypeCode = null;
    }

    public void setCreateTime_gte(long createTime_gte) {
        this.createTime_gte = createTime_gte;
        if (createTime_gte > 0) {
            recordChildTypeCode = null;
        }
    }

    public void setCreateTime_lte(long createTime_lte) {
        this.createTime_lte = createTime_lte;
        if (createTime_lte > 0) {
            recordChildTypeCode = null;
        }
    }

    /**
     * reset runs before the assignment because it nulls recordChildTypeCode, so the new code is
     * stored last. An empty or null code skips the reset and leaves the times unchanged.
     */
    public void setRecordChildTypeCode(String recordChildTypeCode) {
        if (!TextUtils.isEmpty(recordChildTypeCode)) {
            reset();
        }
        this.recordChildTypeCode = recordChildTypeCode;
    }
}
