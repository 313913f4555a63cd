package lifecycle;

/**
 * Lifecycle events of a screen that requests are bound to.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
