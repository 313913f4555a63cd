/*
 * Single-method sink that takes a priority, a tag, a colour value and variable message parts.
 */
package media.player;

public interface LogSink {
    void log(int priority, String tag, int typeColor, Object... message);
}
