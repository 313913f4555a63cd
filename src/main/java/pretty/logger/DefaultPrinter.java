/*
 * Printer that keeps the log adapters registered through addAdapter in an insertion-ordered list
 * and rejects null adapters.
 */
package pretty.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

class DefaultPrinter implements Printer {
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<LogAdapter> adapters = new ArrayList<>();

    @Override
    public void addAdapter(@NonNull LogAdapter adapter) {
        // Preconditions.requireNonNull throws NullPointerException for a null adapter, so the list
        // never holds null; the same adapter added twice is kept twice.
        adapters.add(Preconditions.requireNonNull(adapter));
    }

    @Override
    public void log(@NonNull String tag, @NonNull String strategyTag, int priority,
                    @Nullable Object... param) {
        log(null, strategyTag, priority, param);
    }


}
