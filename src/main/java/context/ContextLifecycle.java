/*
 * Lets an implementer be given a Context and later released from it.
 */
package context;

import android.content.Context;

public interface ContextLifecycle {
    void attachContext(Context context);

    void detachContext(Context context);
}
