/*
 * Callbacks a step-by-step fragment flow uses to report each pushed fragment, each step change,
 * and its result.
 */
package ui.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface NavigationCallback2 {
    void onFragmentPushed(Fragment fragment, Bundle params);

    void onStepChanged(int step, Bundle params);

    void onResult(boolean continueNavigation, Bundle result);
}
