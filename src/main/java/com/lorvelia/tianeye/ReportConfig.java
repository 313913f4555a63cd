/*
 * Fixed reporting settings: wait 20000 ms between report runs and send at most 20 events per
 * request.
 */
package com.lorvelia.tianeye;

import api.LogSink;

class ReportConfig implements LogSink {
    @Override
    public long getReportInterval() {
        return 20000;
    }

    @Override
    public int getReportSize() {
        return 20;
    }
}
