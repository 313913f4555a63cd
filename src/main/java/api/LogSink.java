package api;

/**
 * The reporting schedule: how long to wait between report cycles and how many events go in one
 * upload.
 */
public interface LogSink {
    long getReportInterval();

    int getReportSize();
}
