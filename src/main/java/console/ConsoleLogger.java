package console;

import android.widget.TextView;

/**
 * The text of the floating debug console: events are appended one per line, newest last, and the
 * console keeps the last 200 lines.
 */
public class ConsoleLogger {
    private static final int MAX_LINES = 200;
    private final StringBuilder text = new StringBuilder();
    private int lines;

    public synchronized void append(String line) {
        text.append(line).append('\n');
        lines++;
        while (lines > MAX_LINES) {
            text.delete(0, text.indexOf("\n") + 1);
            lines--;
        }
    }

    public void attachTo(final TextView view) {
        final String shown;
        synchronized (this) {
            shown = text.toString();
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setText(shown);
            }
        });
    }
}
