/*
 * Declares waiting and notifying calls plus two main-thread flags.
 */
package app.async;

public interface AsyncWaiter {

    void toWait();

    void toNotify();

    boolean  waitOnMainThread();

    boolean  callCreateOnMainThread();
}
