/*
 * Abstracts creation of an Executor, so callers get one without choosing its implementation.
 */
package executor;

import java.util.concurrent.Executor;

public interface ExecutorProvider {

    Executor createExecutor();
}
