package pretty.logger;

/**
 * Settings of a log appender: method count and offset, thread info, strategy and tag.
 */
public interface LogConfig {
}
