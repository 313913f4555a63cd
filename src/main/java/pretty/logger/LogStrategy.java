package pretty.logger;

/**
 * Where formatted log lines are written.
 */
public interface LogStrategy {
}
