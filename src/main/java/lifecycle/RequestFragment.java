package lifecycle;

import android.app.Fragment;

/**
 * Headless platform fragment that forwards its host's start, stop and destroy to one listener.
 */
public class RequestFragment extends Fragment {

    private LifecycleListener lifecycleListener;

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleListener != null) lifecycleListener.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleListener != null) lifecycleListener.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleListener != null) lifecycleListener.onDestroy();
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }
}
