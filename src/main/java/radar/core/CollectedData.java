package radar.core;

import java.io.Serializable;

/**
 * A record that a radar module collects (an HTTP call's metrics, ...) and hands to its ModuleListener.
 */
public abstract class CollectedData implements Serializable {
}
