package lifebundle;

import android.os.Bundle;

/**
 * A page (Activity or Fragment) that adds its own fields to its page-cycle events.
 */
public interface LifeBundleProvider {
    Bundle onLifeBundle();
}
