/*
 * Empty LogStrategy, filled in by LogConfigBuilder's build when no strategy was set.
 */
package pretty.logger;

public class DefaultLogStrategy implements LogStrategy {
}
