package pretty.logger;

/**
 * An output that the printer hands log lines to.
 */
public interface LogAdapter {
}
