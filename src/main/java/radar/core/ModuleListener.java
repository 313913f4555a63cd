package radar.core;

/**
 * Receives each record that a module collects.
 */
public interface ModuleListener {
    void onCollected(CollectedData data);
}
