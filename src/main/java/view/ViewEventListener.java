/*
 * Callbacks an implementer receives when a View is attached or detached.
 */
package view;

import android.view.View;

/**
 * View 监听
 *
 */
public interface ViewEventListener {

    void onViewAttached(View view);

    void onViewDetached(View view);
}
