/*
 * Static entry point that forwards adapter registration and log calls to one DefaultPrinter shared
 * by every caller. Adapters added here are therefore seen by all later log calls.
 */
package pretty.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志调度器
 */
public final class LogDispatcher {
    @NonNull
    private static Printer printer = new DefaultPrinter();

    public static void addAdapter(@NonNull LogAdapter adapter) {
        // Null is rejected here, before the shared printer is reached.
        printer.addAdapter(Preconditions.requireNonNull(adapter));
    }

    public static void log(@NonNull String tag, @NonNull String strategyTag, int priority,
                           @Nullable Object... param) {
        printer.log(tag, strategyTag, priority, param);
    }

}
