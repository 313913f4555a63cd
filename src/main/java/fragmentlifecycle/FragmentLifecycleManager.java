package fragmentlifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Relays the lifecycle of tracked fragments (TianEyeFragment and the UI kit's TMUIBaseFragment) to the
 * registered listeners.
 */
public class FragmentLifecycleManager {
    private static final FragmentLifecycleManager INSTANCE = new FragmentLifecycleManager();

    private final List<FragmentLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public interface FragmentLifecycleListener {
        void onFragmentCreated(Fragment fragment, Bundle bundle);

        void onFragmentStarted(Fragment fragment);

        void onFragmentResumed(Fragment fragment);

        void onFragmentPaused(Fragment fragment);

        void onFragmentStopped(Fragment fragment);

        void onFragmentDestroyed(Fragment fragment);

        void onUserVisibleHint(Fragment fragment);
    }

    public static FragmentLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(FragmentLifecycleListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchFragmentCreated(Fragment fragment, Bundle bundle) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentCreated(fragment, bundle);
        }
    }

    public void dispatchFragmentStarted(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentStarted(fragment);
        }
    }

    public void dispatchFragmentResumed(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentResumed(fragment);
        }
    }

    public void dispatchFragmentPaused(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentPaused(fragment);
        }
    }

    public void dispatchFragmentStopped(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentStopped(fragment);
        }
    }

    public void dispatchFragmentDestroyed(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onFragmentDestroyed(fragment);
        }
    }

    public void dispatchUserVisibleHint(Fragment fragment) {
        for (FragmentLifecycleListener l : listeners) {
            l.onUserVisibleHint(fragment);
        }
    }
}
