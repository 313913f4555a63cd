package collector;

import radar.core.CollectedData;
import radar.core.ModuleListener;

/**
 * A reporter the radar hands every record its modules collect (network calls, ...).
 */
public abstract class ReporterBase implements ModuleListener {

    public abstract void onEvent(CollectedData event);

    @Override
    public void onCollected(CollectedData data) {
        onEvent(data);
    }
}
