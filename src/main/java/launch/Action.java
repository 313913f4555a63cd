/*
 * Single parameterless task that can be run.
 */
package launch;

public interface Action {
    void run();
}
