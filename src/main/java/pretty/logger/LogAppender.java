/*
 * Log adapter that keeps the LogConfig it is constructed with.
 */
package pretty.logger;

import androidx.annotation.NonNull;

public class LogAppender implements LogAdapter {
    @NonNull
    private final LogConfig appenderConfig;

    public LogAppender(@NonNull LogConfig appenderConfig) {
        // A null config throws NullPointerException before the field is assigned.
        Preconditions.requireNonNull(appenderConfig);
        this.appenderConfig = appenderConfig;
    }
}
