package imagesupport;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;

/**
 * Glide's connectivity monitor (restarts failed loads when the network returns) where the app
 * holds ACCESS_NETWORK_STATE, and a monitor that does nothing elsewhere.
 */
public class ConnectivityMonitorFactory implements com.bumptech.glide.manager.ConnectivityMonitorFactory {

    public static boolean isAvailable() {
        return true;
    }

    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            return new DefaultConnectivityMonitorFactory().build(context, listener);
        }
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
            }
        };
    }
}
